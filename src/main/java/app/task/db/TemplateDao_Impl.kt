/*
 * Room-backed storage for schedule templates and their blocks. Each write goes through
 * performSuspending as a non-read-only call inside a transaction, and each read as a read-only
 * call outside one. saveTemplate instead wraps the inherited body in a single transaction.
 */
package app.task.db

import androidx.room.RoomDatabase
import androidx.room.support.f_2
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import app.reminder2.ScheduleType
import app.reminder2.TemplateBlock
import com.milevo.app.data.db.CapsuleDatabase_Impl

/** Generated implementation of the schedule-template DAO. */
@Suppress("UNCHECKED_CAST")
public class TemplateDao_Impl(
    `__db`: CapsuleDatabase_Impl,
) : TemplateDao() {
    /**
     * The database every call below runs against; db returns this same instance.
     */
    public val __db: RoomDatabase = `__db`

    /** schedule_templates insert adapter (REPLACE). */
    public val templateInserter: TableInsertAdapter = TableInsertAdapter(10)

    /** template_blocks insert adapter (REPLACE). */
    public val blockInserter: TableInsertAdapter = TableInsertAdapter(11)

    public val db: RoomDatabase get() = __db

    override suspend fun insertTemplates(values: List<TemplateEntity>) {
        performSuspending(__db, false, true, DaoCallback(10, this, values))
    }

    override suspend fun insertBlocks(values: List<TemplateBlockEntity>) {
        // Copies the list first, so changes the caller makes to it afterwards cannot reach the
        // insert.
        performSuspending(__db, false, true, DaoCallback(9, this, ArrayList(values)))
    }

    override suspend fun deleteTemplateBlocks(templateType: String) {
        performSuspending(__db, false, true, f_2(templateType, 3))
    }

    /**
     * The inherited body is reached through saveTemplateBody, because calling saveTemplate on this
     * object would land back in this override.
     */
    override suspend fun saveTemplate(type: ScheduleType, blocks: List<TemplateBlock>): Unit =
        performInTransactionSuspending(__db, ScheduleSuspendAction(this, type, blocks, 1))

    /** [TemplateSaver.saveTemplate]'s own body, which ScheduleSuspendAction runs inside the transaction. */
    internal suspend fun saveTemplateBody(type: ScheduleType, blocks: List<TemplateBlock>) =
        super.saveTemplate(type, blocks)

    override suspend fun getBlocks(templateType: String): List<TemplateBlockEntity> =
        performSuspending(__db, true, false, f_2(templateType, 2)) as List<TemplateBlockEntity>

    override suspend fun countTemplates(): Int =
        performSuspending(__db, true, false, StorageQueryFunction(13)) as Int
}
