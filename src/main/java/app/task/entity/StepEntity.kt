package app.task.entity

/** A task step row, as TaskListQuery names it. */
typealias StepEntity = app.task.db.TaskStepEntity
