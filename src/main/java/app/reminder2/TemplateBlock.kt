/*
 * Describes one timed block: title, start time, duration, preparation minutes and category.
 */
package app.reminder2

import java.time.LocalTime

data class TemplateBlock(
    val title: String,
    val startTime: LocalTime,
    val durationMinutes: Int,
    val prepareMinutes: Int,
    val category: Category
)
