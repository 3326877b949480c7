/*
 * Room DAO over the tasks and task_steps tables. Two open @Transaction methods, replacePlanTasks
 * and saveTask, chain the abstract queries into atomic writes. The other members are single SQL
 * statements that read TaskWithSteps rows once or as a Flow, or count, move or delete tasks.
 * "Pending" always means status IDLE, PREPARE_WINDOW or IN_PROGRESS. Several id-select and delete
 * queries share one WHERE clause, so calling the select first with the same arguments yields
 * exactly the ids the delete will remove, as long as nothing writes in between.
 */
package app.task.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import app.reminder2.Task
import app.util.toStorageRow

/** 任务读写：整体替换任务与步骤、保存单个任务及其步骤。 */
@Dao
abstract class PlanRepository {

    /**
     * Both tables are cleared first, so passing two empty lists leaves them empty. Task ids are
     * inserted as given, but each step's id is set to 0 before insert. The isNotEmpty checks skip
     * the insert calls entirely for empty lists.
     */
    @Transaction
    open suspend fun replacePlanTasks(tasks: List<TaskEntity>, steps: List<TaskStepEntity>) {
        deleteAllTasks(); deleteAllSteps()
        if (tasks.isNotEmpty()) insertTasks(tasks)
        if (steps.isNotEmpty()) insertSteps(steps.map { it.copy(id = 0) })
    }

    /** 保存任务并重写其步骤；已存在的任务沿用库中的 kind 与 awardedXp。返回任务行 id。 */
    @Transaction
    open suspend fun saveTask(task: Task): Long {
        // Id 0 means a new task and skips the lookup; otherwise the stored kind and awardedXp win.
        val existing = if (task.id == 0L) null else findPlanById(task.id)?.task
        // The task's own kind is used only when no stored row is found. awardedXp from the
        // incoming task is never used: a new task gets 0, and an existing one keeps the stored
        // value.
        val row = task.toStorageRow().copy(
            kind = existing?.kind ?: task.kind.name,
            awardedXp = existing?.awardedXp ?: 0,
        )
        // The REPLACE insert overwrites a row with the same id. It returns the row id, which
        // becomes the owner of the steps below. For id 0, this is a freshly assigned id.
        val taskId = insertTask(row)
        // Old steps are removed before the current list is written, so steps the caller dropped do
        // not linger. For a new task this deletes nothing.
        deleteStepsForTask(taskId)
        if (task.steps.isNotEmpty()) {
            // Each step keeps its own id and order, but its taskId is set to the id returned above
            // rather than the one on the incoming task.
            insertSteps(task.steps.map { TaskStepEntity(it.id, taskId, it.order, it.title, it.durationMinutes) })
        }
        return taskId
    }

    /**
     * Returns null when no task has this id. saveTask depends on that null to treat the task as
     * new.
     */
    @Transaction @Query("SELECT * FROM tasks WHERE id = :id") abstract suspend fun findPlanById(id: Long): TaskWithSteps?

    @Query("UPDATE tasks SET planId = :planId WHERE id = :taskId")
    abstract suspend fun setTaskPlan(taskId: Long, planId: Long)

    @Query("DELETE FROM tasks") abstract suspend fun deleteAllTasks()

    @Query("DELETE FROM task_steps") abstract suspend fun deleteAllSteps()

    @Query("DELETE FROM task_steps WHERE taskId = :taskId") abstract suspend fun deleteStepsForTask(taskId: Long)

    /**
     * Room's default conflict strategy is ABORT, so a duplicate id fails the insert. Inside
     * replacePlanTasks, that rolls back the deletes too.
     */
    @Insert abstract suspend fun insertTasks(tasks: List<TaskEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE) abstract suspend fun insertTask(task: TaskEntity): Long

    @Insert abstract suspend fun insertSteps(steps: List<TaskStepEntity>)

    /** The same write as [saveTask], under the name the task store's continuation calls. */
    open suspend fun insertPlanWithTasks(task: Task): Long = saveTask(task)

    @Transaction @Query("SELECT * FROM tasks WHERE epochDay = :epochDay ORDER BY startMinute ASC")
    abstract suspend fun getTasksForDay(epochDay: Long): List<TaskWithSteps>

    /**
     * The Flow runs the query again and emits each time Room sees the observed tables change.
     */
    @Transaction @Query("SELECT * FROM tasks WHERE epochDay = :epochDay ORDER BY startMinute ASC")
    abstract fun observeTasksForDay(epochDay: Long): Flow<List<TaskWithSteps>>

    /**
     * The seriesId != 0 guard means a call with 0 returns null. Ties on epochDay go to the highest
     * id.
     */
    @Transaction @Query("SELECT * FROM tasks WHERE seriesId = :seriesId AND seriesId != 0 ORDER BY epochDay DESC, id DESC LIMIT 1")
    abstract suspend fun lastOfSeries(seriesId: Long): TaskWithSteps?

    @Transaction @Query("SELECT * FROM tasks WHERE epochDay < :epochDay AND status IN ('IDLE', 'PREPARE_WINDOW', 'IN_PROGRESS')")
    abstract suspend fun pendingBefore(epochDay: Long): List<TaskWithSteps>

    @Transaction @Query("SELECT * FROM tasks WHERE planId = :planId ORDER BY epochDay ASC, startMinute ASC")
    abstract suspend fun tasksForPlan(planId: Long): List<TaskWithSteps>

    /**
     * Only epochDay orders the rows, so among tasks on the earliest day, any one of them may come
     * back.
     */
    @Transaction @Query("SELECT * FROM tasks WHERE seriesId = :seriesId ORDER BY epochDay ASC LIMIT 1")
    abstract suspend fun firstOfSeries(seriesId: Long): TaskWithSteps?

    @Transaction @Query("SELECT * FROM tasks WHERE seriesId = 0 AND repeatRule != 'ONCE'")
    abstract suspend fun repeatingWithoutSeries(): List<TaskWithSteps>

    @Transaction @Query("SELECT * FROM tasks ORDER BY epochDay ASC, startMinute ASC")
    abstract suspend fun allTasks(): List<TaskWithSteps>

    @Transaction @Query("SELECT * FROM tasks ORDER BY epochDay ASC, startMinute ASC")
    abstract fun observeAllTasks(): Flow<List<TaskWithSteps>>

    @Transaction @Query("SELECT * FROM tasks WHERE status IN ('IDLE', 'PREPARE_WINDOW', 'IN_PROGRESS') ORDER BY epochDay ASC, startMinute ASC")
    abstract suspend fun pendingTasks(): List<TaskWithSteps>

    /**
     * BETWEEN includes both ends: fromDay 100 and toDay 106 cover seven days. When fromDay is
     * greater than toDay, the result is empty.
     */
    @Transaction @Query("SELECT * FROM tasks WHERE epochDay BETWEEN :fromDay AND :toDay ORDER BY epochDay ASC, startMinute ASC")
    abstract suspend fun tasksInRange(fromDay: Long, toDay: Long): List<TaskWithSteps>

    @Transaction @Query("SELECT * FROM tasks WHERE epochDay BETWEEN :fromDay AND :toDay ORDER BY epochDay ASC, startMinute ASC")
    abstract fun observeTasksInRange(fromDay: Long, toDay: Long): Flow<List<TaskWithSteps>>

    /**
     * afterDay is exclusive: with afterDay 100, tasks on day 100 are not returned.
     */
    @Transaction @Query("SELECT * FROM tasks WHERE seriesId = :seriesId AND seriesId != 0 AND epochDay > :afterDay")
    abstract suspend fun seriesTasksAfter(seriesId: Long, afterDay: Long): List<TaskWithSteps>

    /**
     * Returns how many rows were deleted. Tasks on epochDay itself are kept.
     */
    @Query("DELETE FROM tasks WHERE epochDay < :epochDay")
    abstract suspend fun deleteBefore(epochDay: Long): Int

    @Query("DELETE FROM tasks WHERE seriesId = :seriesId AND seriesId != 0")
    abstract suspend fun deleteSeriesTasks(seriesId: Long): Int

    /**
     * Finds another task with the same title, start minute and repeat settings and returns the
     * seriesId of the one nearest in days. With epochDay 100 and matches on days 97 and 104, the
     * distances are 3 and 4, so day 97's seriesId wins. Returns null when there is no match.
     */
    @Query("SELECT seriesId FROM tasks WHERE seriesId != 0 AND id != :taskId AND title = :title AND startMinute = :startMinute AND repeatRule = :repeatRule AND repeatDays = :repeatDays ORDER BY ABS(epochDay - :epochDay) ASC LIMIT 1")
    abstract suspend fun findSimilarSeries(taskId: Long, title: String, startMinute: Int, repeatRule: String, repeatDays: String, epochDay: Long): Long?

    @Query("UPDATE tasks SET epochDay = :epochDay, startMinute = :startMinute, status = 'IN_PROGRESS' WHERE id = :id")
    abstract suspend fun rescheduleStart(id: Long, epochDay: Long, startMinute: Int)

    /**
     * Status and awardedXp are always written together in one statement.
     */
    @Query("UPDATE tasks SET status = :status, awardedXp = :awardedXp WHERE id = :id")
    abstract suspend fun updateStatus(id: Long, status: String, awardedXp: Int)

    /**
     * planId comes before seriesId in the parameter list. Every task sharing the seriesId gets the
     * planId.
     */
    @Query("UPDATE tasks SET planId = :planId WHERE seriesId = :seriesId")
    abstract suspend fun setSeriesPlan(planId: Long, seriesId: Long)

    /**
     * Same WHERE clause as deleteSeriesAfter: it lists the ids that call would remove.
     */
    @Query("SELECT id FROM tasks WHERE seriesId = :seriesId AND seriesId != 0 AND epochDay > :afterDay")
    abstract suspend fun seriesIdsAfter(seriesId: Long, afterDay: Long): List<Long>

    @Query("SELECT COUNT(*) FROM tasks WHERE seriesId = :seriesId AND epochDay = :epochDay")
    abstract suspend fun countSeriesOnDay(seriesId: Long, epochDay: Long): Int

    /**
     * "After" is strictly later, while deleteSeriesFrom uses >=. With day 100, this keeps day 100
     * and deleteSeriesFrom removes it.
     */
    @Query("DELETE FROM tasks WHERE seriesId = :seriesId AND seriesId != 0 AND epochDay > :afterDay")
    abstract suspend fun deleteSeriesAfter(seriesId: Long, afterDay: Long): Int

    @Query("DELETE FROM tasks WHERE seriesId = :seriesId AND seriesId != 0 AND epochDay >= :fromDay")
    abstract suspend fun deleteSeriesFrom(seriesId: Long, fromDay: Long): Int

    @Query("SELECT id FROM tasks WHERE seriesId = :seriesId AND seriesId != 0 AND epochDay >= :fromDay")
    abstract suspend fun seriesIdsFrom(seriesId: Long, fromDay: Long): List<Long>

    /**
     * Resets the status to IDLE and leaves startMinute unchanged.
     */
    @Query("UPDATE tasks SET epochDay = :epochDay, status = 'IDLE' WHERE id = :id")
    abstract suspend fun moveToDate(id: Long, epochDay: Long)

    /**
     * Writes only the seriesId column of one task.
     */
    @Query("UPDATE tasks SET seriesId = :seriesId WHERE id = :id")
    abstract suspend fun updatePlanDates(id: Long, seriesId: Long)

    /**
     * Same WHERE clause as deleteSameDayConflicts. Only IDLE and PREPARE_WINDOW tasks match, so
     * in-progress tasks and the excluded id are never listed or deleted.
     */
    @Query("SELECT id FROM tasks WHERE seriesId = :seriesId AND seriesId != 0 AND epochDay = :epochDay AND id != :excludedId AND status IN ('IDLE', 'PREPARE_WINDOW')")
    abstract suspend fun sameDayConflicts(seriesId: Long, epochDay: Long, excludedId: Long): List<Long>

    @Query("DELETE FROM tasks WHERE seriesId = :seriesId AND seriesId != 0 AND epochDay = :epochDay AND id != :excludedId AND status IN ('IDLE', 'PREPARE_WINDOW')")
    abstract suspend fun deleteSameDayConflicts(seriesId: Long, epochDay: Long, excludedId: Long): Int

    @Query("SELECT DISTINCT seriesId FROM tasks WHERE seriesId != 0")
    abstract suspend fun seriesIds(): List<Long>

    /**
     * canAddTask compares this count with MAX_PENDING_TASKS: 4999 pending gives true and 5000
     * gives false.
     */
    @Query("SELECT COUNT(*) FROM tasks WHERE status IN ('IDLE', 'PREPARE_WINDOW', 'IN_PROGRESS')")
    abstract suspend fun countPending(): Int

    /**
     * Returns null when no task has this id, and 0 for a task that has earned nothing.
     */
    @Query("SELECT awardedXp FROM tasks WHERE id = :id")
    abstract suspend fun awardedXp(id: Long): Int?

    @Query("SELECT COUNT(*) FROM tasks WHERE seriesId = :seriesId")
    abstract suspend fun countInSeries(seriesId: Long): Int

    /**
     * MAX over no rows yields SQL NULL, so a series with no tasks returns null.
     */
    @Query("SELECT MAX(epochDay) FROM tasks WHERE seriesId = :seriesId")
    abstract suspend fun lastDayOfSeries(seriesId: Long): Long?

    @Query("SELECT COUNT(*) FROM tasks WHERE epochDay < :epochDay")
    abstract suspend fun countBefore(epochDay: Long): Int

    @Query("DELETE FROM tasks WHERE id = :id")
    abstract suspend fun deleteById(id: Long)

    @Query("SELECT id FROM tasks WHERE seriesId = :seriesId")
    abstract suspend fun idsInSeries(seriesId: Long): List<Long>

    @Query("SELECT id FROM tasks WHERE planId = :planId")
    abstract suspend fun taskIdsForPlan(planId: Long): List<Long>

    @Query("DELETE FROM tasks WHERE planId = :planId")
    abstract suspend fun deleteByPlan(planId: Long): Int

    /**
     * fromTemplate is stored as an integer, so 1 stands for true.
     */
    @Query("SELECT id FROM tasks WHERE fromTemplate = 1 AND epochDay = :epochDay")
    abstract suspend fun templateTaskIdsOn(epochDay: Long): List<Long>

    @Query("DELETE FROM tasks WHERE fromTemplate = 1 AND epochDay = :epochDay")
    abstract suspend fun deleteTemplateTasksOn(epochDay: Long): Int

    /** True while fewer than [MAX_PENDING_TASKS] tasks are still to do ("待办数量已达上限（5000）"). */
    open suspend fun canAddTask(): Boolean = countPending() < MAX_PENDING_TASKS

    companion object {
        /** The most unfinished tasks the list keeps. */
        const val MAX_PENDING_TASKS = 5000

        /** The static form of [replacePlanTasks] that ScheduleSuspendAction's branch 0 calls. */
        suspend fun replacePlanTasks(dao: PlanRepository, tasks: List<TaskEntity>, steps: List<TaskStepEntity>) =
            dao.replacePlanTasks(tasks, steps)
    }
}
