package app.task.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

/** Plans: list, insert, archive, delete, target day, and closing the tasks of ended PERIOD plans. */
@Dao
abstract class PlanDao {
    /** Saving a plan with an existing id replaces that row. Returns the row id. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPlan(plan: PlanEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPlans(plans: List<PlanEntity>)

    /** Open plans first; within them dated plans by target day, then the newest. */
    @Query("SELECT * FROM plans ORDER BY archived ASC, CASE WHEN targetEpochDay = 0 THEN 1 ELSE 0 END, targetEpochDay ASC, createdAtEpochDay DESC, id DESC")
    abstract suspend fun getPlans(): List<PlanEntity>

    @Query("SELECT * FROM plans ORDER BY archived ASC, CASE WHEN targetEpochDay = 0 THEN 1 ELSE 0 END, targetEpochDay ASC, createdAtEpochDay DESC, id DESC")
    abstract fun observePlans(): Flow<List<PlanEntity>>

    @Query("UPDATE plans SET archived = :archived WHERE id = :id")
    abstract suspend fun setArchived(id: Long, archived: Boolean)

    @Query("DELETE FROM plans WHERE id = :id")
    abstract suspend fun deletePlanRow(id: Long)

    @Query("UPDATE tasks SET planId = 0 WHERE planId = :planId")
    abstract suspend fun detachTasks(planId: Long)

    /** Deletes the plan; its tasks stay, without a plan. */
    @Transaction
    open suspend fun deletePlan(id: Long) {
        detachTasks(id)
        deletePlanRow(id)
    }

    @Query("SELECT targetEpochDay FROM plans WHERE id = :id")
    abstract suspend fun targetEpochDay(id: Long): Long?

    /** Marks SKIPPED the open tasks of PERIOD plans whose target day is before [todayEpochDay]. */
    @Query("UPDATE tasks SET status = 'SKIPPED' WHERE status IN ('IDLE', 'PREPARE_WINDOW', 'IN_PROGRESS') AND planId IN (SELECT id FROM plans WHERE type = 'PERIOD' AND targetEpochDay > 0 AND targetEpochDay < :todayEpochDay)")
    abstract suspend fun materializeForDate(todayEpochDay: Long): Int

    @Query("DELETE FROM plans")
    abstract suspend fun deleteAllPlans()

    /** Replaces every plan (restore). */
    @Transaction
    open suspend fun replacePlans(plans: List<PlanEntity>) {
        deleteAllPlans()
        if (plans.isNotEmpty()) insertPlans(plans)
    }
}
