/*
 * Marks which end of a date range is currently being picked.
 */
package screens

/** 日期范围选择里正在选的一端。 */
enum class DateBoundary {
    START,
    END
}
