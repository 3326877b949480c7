/*
 * One labelled trend point: completed count out of a total.
 */
package calendar

data class SummaryTrendPoint(
    val label: String,
    val completed: Int,
    val total: Int
)
