package app.ui

/** Which end of a date range the date picker is setting. */
enum class DateRangeSide {
    START,
    END,
}
