/*
 * Pairs a task with its steps, where Room loads every step whose taskId equals the task's id.
 */
package app.task.db

import androidx.room.Embedded
import androidx.room.Relation

data class TaskWithSteps(
    @Embedded val task: TaskEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "taskId"
    )
    val steps: List<TaskStepEntity>
)
