/*
 * Totals for one summary range from start to end, with per-category rows and trend points.
 */
package calendar

import java.time.LocalDate

data class SummaryStats(
    val range: SummaryRange,
    val anchor: LocalDate,
    val start: LocalDate,
    val end: LocalDate,
    val completed: Int,
    val skipped: Int,
    val open: Int,
    val categories: List<SummaryCategory>,
    val trend: List<SummaryTrendPoint>
)
