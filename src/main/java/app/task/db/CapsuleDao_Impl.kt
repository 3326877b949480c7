/*
 * Room-style implementation of CapsuleDao that sends every plan operation through one
 * RoomDatabase. Writes call performSuspending with read-only false and in-transaction true, and
 * reads use read-only true with no transaction. Most calls hand the statement work to a callback
 * object built from a numeric code and the arguments. observePlans wraps a query in createFlow
 * over the "plans" table, so the Flow emits again whenever that table changes. deletePlan and
 * replacePlans run the base class's own body inside performInTransactionSuspending, so its several
 * calls commit or roll back together.
 */
package app.task.db

import androidx.room.RoomDatabase
import com.milevo.app.data.db.CapsuleDatabase_Impl
import androidx.room.coroutines.createFlow
import androidx.room.support.d_2
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CapsuleDao_Impl(
    `__db`: CapsuleDatabase_Impl,
) : CapsuleDao() {
    public val __db: RoomDatabase

    public val __insertAdapterOfSettingEntity: TableInsertAdapter

    /**
     * The constructor parameter has the same name as the property, so "this." is needed to store
     * the database that every call below uses. Both fields are set only here.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfSettingEntity = TableInsertAdapter(7)
    }

    public val db: RoomDatabase get() = __db

    /** The plans insert adapter (REPLACE), as DaoCallback names it. */
    public val insertAdapter: TableInsertAdapter get() = __insertAdapterOfSettingEntity

    override suspend fun insertPlan(plan: PlanEntity): Long =
        performSuspending(__db, false, true, DaoCallback(4, this, plan)) as Long

    override suspend fun insertPlans(plans: List<PlanEntity>) {
        // ArrayList(plans) passes a copy, so later changes to the caller's list do not reach the
        // callback.
        performSuspending(__db, false, true, DaoCallback(3, this, ArrayList(plans)))
    }

    override suspend fun getPlans(): List<PlanEntity> =
        performSuspending(__db, true, false, StorageQueryFunction(7)) as List<PlanEntity>

    override fun observePlans(): Flow<List<PlanEntity>> =
        createFlow(__db, false, arrayOf("plans"), StorageQueryFunction(8)) as Flow<List<PlanEntity>>

    override suspend fun setArchived(id: Long, archived: Boolean) {
        performSuspending(__db, false, true, PlanArchiveTransaction(id, archived))
    }

    override suspend fun deletePlanRow(id: Long) {
        performSuspending(__db, false, true, d_2(20, id))
    }

    override suspend fun detachTasks(planId: Long) {
        performSuspending(__db, false, true, d_2(27, planId))
    }

    override suspend fun deletePlan(id: Long): Unit = performInTransactionSuspending(__db) {
        super@CapsuleDao_Impl.deletePlan(id)
    }

    override suspend fun targetEpochDay(id: Long): Long? =
        performSuspending(__db, true, false, d_2(18, id)) as Long?

    override suspend fun materializeForDate(todayEpochDay: Long): Int =
        performSuspending(__db, false, true, d_2(19, todayEpochDay)) as Int

    override suspend fun deleteAllPlans() {
        performSuspending(__db, false, true, StorageQueryFunction(6))
    }

    override suspend fun replacePlans(plans: List<PlanEntity>): Unit = performInTransactionSuspending(__db) {
        super@CapsuleDao_Impl.replacePlans(plans)
    }
}
