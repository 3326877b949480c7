/*
 * Immutable step record. @JvmField exposes orderIndex to Java as a field without a getter.
 */
package app.task.db

data class TaskStepEntity (
    val id: Long,
    val taskId: Long,
    @JvmField
    val orderIndex: Int,
    val title: String,
    val durationMinutes: Int
)
