/*
 * Room DAO that implements TemplateSaver's abstract inserts with replace-on-conflict and adds a
 * block lookup by template type and a template count.
 */
package app.task.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class TemplateDao : TemplateSaver() {
    /**
     * type is the template's primary key, so saving the same type again overwrites its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun insertTemplates(values: List<TemplateEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract override suspend fun insertBlocks(values: List<TemplateBlockEntity>)

    @Query("SELECT * FROM template_blocks WHERE templateType = :templateType ORDER BY orderIndex ASC")
    abstract suspend fun getBlocks(templateType: String): List<TemplateBlockEntity>

    @Query("SELECT COUNT(*) FROM schedule_templates")
    abstract suspend fun countTemplates(): Int
}
