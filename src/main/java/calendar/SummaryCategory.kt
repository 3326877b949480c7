/*
 * Counts of completed, skipped and open items for one category.
 */
package calendar

import app.reminder2.Category

data class SummaryCategory(
    val category: Category,
    @JvmField
    val label: String,
    val completed: Int,
    val skipped: Int,
    val open: Int
) {
    /**
     * Sum recomputed on each read.
     */
    val total: Int get() = completed + skipped + open
}
