/*
 * Mirrors Task's fields but has no status or seriesId and takes draft steps. It defaults priority
 * to NORMAL and fromTemplate to false, so only title, date, startTime, durationMinutes,
 * prepareMinutes and category must be supplied.
 */
package app.reminder2

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime

data class TaskDraft(
    val id: Long = 0,
    @JvmField
    val title: String,
    val shortTitle: String = "",
    @JvmField
    val date: LocalDate,
    val startTime: LocalTime,
    @JvmField
    val durationMinutes: Int,
    val prepareMinutes: Int,
    @JvmField
    val category: Category,
    val customCategory: String = "",
    val priority: Priority = Priority.NORMAL,
    @JvmField
    val note: String = "",
    val steps: List<TaskStepDraft> = emptyList(),
    val repeat: RepeatMode = RepeatMode.ONCE,
    val repeatDays: Set<DayOfWeek> = emptySet(),
    val repeatCount: Int = 0,
    val skipHolidays: Boolean = false,
    val fromTemplate: Boolean = false,
    val groupId: Long = 0,
    val planId: Long = 0,
    val kind: Kind = Kind.NORMAL
)
