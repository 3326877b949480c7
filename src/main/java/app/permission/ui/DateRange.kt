/*
 * Lists the to-do date ranges with their labels; two aliases reuse the enum.
 */
package app.permission.ui

/** 待办列表显示的日期范围：今天、明天、三天内，或自定义天数。 */
enum class DateRange(val label: String) {
    TODAY("今天"),
    TOMORROW("明天"),
    THREE_DAYS("三天"),
    CUSTOM("自定义")
}

/** 视图模型里对同一日期范围的叫法。 */
typealias DayOption = DateRange
typealias TodoRange = DateRange
