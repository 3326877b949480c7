package calendar

import java.time.LocalDate

/**
 * endInclusive is inside the range, so a one-day holiday has start == endInclusive.
 */
data class Holiday(
    val name: String,
    val start: LocalDate,
    val endInclusive: LocalDate,
    val estimated: Boolean
) {
    /** 假期的第一天。 */
    val date: LocalDate get() = start
}
