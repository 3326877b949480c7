package app.task.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.reminder2.Task
import app.util.toStorageRow

/** 任务读写：整体替换任务与步骤、保存单个任务及其步骤。 */
@Dao
abstract class PlanRepository {

    /**
     * One transaction, so readers never see the tables emptied but not yet refilled.
     */
    @Transaction
    open suspend fun replacePlanTasks(tasks: List<TaskEntity>, steps: List<TaskStepEntity>) {
        deleteAllTasks(); deleteAllSteps()
        if (tasks.isNotEmpty()) insertTasks(tasks)
        // Step ids are reset to 0 while task ids are kept, so steps still point at the given
        // tasks.
        if (steps.isNotEmpty()) insertSteps(steps.map { it.copy(id = 0) })
    }

    /** 保存任务并重写其步骤；已存在的任务沿用库中的 kind 与 sortOrder。返回任务行 id。 */
    @Transaction
    open suspend fun saveTask(task: Task): Long {
        // Id 0 means a new task and skips the lookup; otherwise the stored kind and sortOrder win.
        val existing = if (task.id == 0L) null else findPlanById(task.id)?.task
        val row = task.toStorageRow().copy(
            kind = existing?.kind ?: task.kind.name,
            sortOrder = existing?.sortOrder ?: 0,
        )
        // REPLACE overwrites any row with the same id; the returned row id becomes each step's
        // taskId.
        val taskId = insertTask(row)
        // Old steps are removed first, so an empty step list leaves the task with none.
        deleteStepsForTask(taskId)
        if (task.steps.isNotEmpty()) {
            insertSteps(task.steps.map { TaskStepEntity(it.id, taskId, it.position, it.title, it.state) })
        }
        return taskId
    }

    @Transaction @Query("SELECT * FROM tasks WHERE id = :id") abstract suspend fun findPlanById(id: Long): TaskWithSteps?

    @Query("UPDATE tasks SET planId = :planId WHERE id = :taskId")
    abstract suspend fun setTaskPlan(taskId: Long, planId: Long)

    @Query("DELETE FROM tasks") abstract suspend fun deleteAllTasks()

    @Query("DELETE FROM task_steps") abstract suspend fun deleteAllSteps()

    @Query("DELETE FROM task_steps WHERE taskId = :taskId") abstract suspend fun deleteStepsForTask(taskId: Long)

    @Insert abstract suspend fun insertTasks(tasks: List<TaskEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE) abstract suspend fun insertTask(task: TaskEntity): Long

    @Insert abstract suspend fun insertSteps(steps: List<TaskStepEntity>)
}
