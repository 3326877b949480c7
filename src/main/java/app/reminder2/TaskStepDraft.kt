/*
 * Carries a step's id, title and duration in minutes, with no order field.
 */
package app.reminder2

data class TaskStepDraft(
    val id: Long,
    val title: String,
    val durationMinutes: Int
)
