/*
 * Holds one step: an id that defaults to 0, an order, a title and a duration in minutes.
 */
package app.reminder2

data class TaskStep(
    val id: Long = 0L,
    @JvmField
    val order: Int,
    val title: String,
    val durationMinutes: Int
)
