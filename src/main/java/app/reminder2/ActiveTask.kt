package app.reminder2

/**
 * Pairs a task with its current phase and its window bounds in milliseconds.
 */
data class ActiveTask(
    val task: Task,
    val phase: ProgressStatus,
    val windowStartMillis: Long,
    val windowEndMillis: Long
)
