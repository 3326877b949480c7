/*
 * Turns epoch millis, times, dates, minute counts and elapsed millis into short Chinese display
 * strings, sharing one HH:mm formatter.
 */
package calendar

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** 时间 / 时长的纯展示格式化工具。 */
object TimeFormats {
    private val formatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * Converts in the device's current default zone.
     */
    fun formatClock(epochMillis: Long): String = Instant.ofEpochMilli(epochMillis)
        .atZone(ZoneId.systemDefault())
        .toLocalTime()
        .format(formatter)

    fun formatTime(time: LocalTime): String = time.format(formatter)

    /** 日期写成「3月8日」。 */
    fun formatDate(date: LocalDate): String = "${date.monthValue}月${date.dayOfMonth}日"

    /** 把分钟数格式化为「1 小时 30 分」等展示文本。 */
    @JvmStatic
    fun formatDuration(minutes: Int): String = when {
        minutes < 60 -> "$minutes 分钟"
        // Whole hours drop the minutes: 120 gives 2 小时, while 90 falls through to 1 小时 30 分.
        minutes % 60 == 0 -> "${minutes / 60} 小时"
        else -> "${minutes / 60} 小时 ${minutes % 60} 分"
    }

    fun formatElapsedMinutes(millis: Long): String {
        // Clamps negatives to zero, then rounds up: 61,000 ms gives 2, and zero gives 0, which is
        // shown as 1 minute.
        val minutes = ((maxOf(0L, millis) + 59_999L) / 60_000L).toInt()
        return if (minutes <= 1) "1 分钟" else "$minutes 分钟"
    }

    /**
     * Any date other than today, tomorrow or yesterday, even weeks away, shows only its weekday.
     */
    fun relativeDayName(date: LocalDate, today: LocalDate): String = when {
        date == today -> "今天"
        date == today.plusDays(1) -> "明天"
        date == today.minusDays(1) -> "昨天"
        else -> when (date.dayOfWeek) {
            DayOfWeek.MONDAY -> "周一"
            DayOfWeek.TUESDAY -> "周二"
            DayOfWeek.WEDNESDAY -> "周三"
            DayOfWeek.THURSDAY -> "周四"
            DayOfWeek.FRIDAY -> "周五"
            DayOfWeek.SATURDAY -> "周六"
            DayOfWeek.SUNDAY -> "周日"
        }
    }
}
