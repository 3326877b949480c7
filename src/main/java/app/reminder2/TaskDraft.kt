package app.reminder2

import java.time.LocalDate
import java.time.LocalTime

/**
 * Unlike Task, it has no status or seriesId, and priority and fromTemplate have defaults.
 */
data class TaskDraft(
    val id: Long = 0,
    val title: String,
    val shortTitle: String = "",
    val date: LocalDate,
    val startTime: LocalTime,
    val durationMinutes: Int,
    val prepareMinutes: Int,
    val category: Category,
    val customCategory: String = "",
    val priority: Priority = Priority.NORMAL,
    val note: String = "",
    val steps: List<String> = emptyList(),
    val repeat: RepeatMode = RepeatMode.ONCE,
    val repeatDays: Set<Int> = emptySet(),
    val repeatCount: Int = 0,
    val skipHolidays: Boolean = false,
    val fromTemplate: Boolean = false,
    val groupId: Long = 0,
    val planId: Long = 0,
    val kind: Kind = Kind.NORMAL
)
