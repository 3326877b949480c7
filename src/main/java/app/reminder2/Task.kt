package app.reminder2

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

data class Task(
    val id: Long = 0,
    val title: String,
    val shortTitle: String = "",
    val date: LocalDate,
    val startTime: LocalTime,
    val durationMinutes: Int,
    val prepareMinutes: Int,
    val category: Category,
    val customCategory: String = "",
    @JvmField val priority: Priority,
    val status: TaskStatus,
    val note: String = "",
    val steps: List<TaskStep> = emptyList(),
    val repeat: RepeatMode = RepeatMode.ONCE,
    val repeatDays: Set<DayOfWeek> = emptySet(),
    val repeatCount: Int = 0,
    val skipHolidays: Boolean = false,
    @JvmField
    val seriesId: Long = 0,
    val fromTemplate: Boolean,
    val groupId: Long = 0,
    val planId: Long = 0,
    val kind: Kind = Kind.NORMAL
) {
    /**
     * Computed in the device's current time zone on every read, so the value changes if that zone
     * changes.
     */
    val startMillis: Long get() = date.atTime(startTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    /** The day and minute the task is due (its start). */
    val dueAt: java.time.LocalDateTime get() = date.atTime(startTime)

    /**
     * The Long literal keeps the product in Long; 15 minutes gives 900,000 ms before start.
     */
    val prepareStartMillis: Long get() = startMillis - prepareMinutes * 60_000L
    val endMillis: Long get() = startMillis + durationMinutes * 60_000L

    val isPending: Boolean get() = status == TaskStatus.IDLE || status == TaskStatus.PREPARE_WINDOW || status == TaskStatus.IN_PROGRESS

    // 其它文件按别的名字读同一批字段。
    val taskId: Long get() = id
    val prepMinutes: Int get() = prepareMinutes
    val weekdays: Set<DayOfWeek> get() = repeatDays
    val consecutiveDays: Int get() = repeatCount
}
