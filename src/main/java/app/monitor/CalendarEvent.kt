package app.monitor

/**
 * Times are milliseconds as named; nothing here checks that begin precedes end.
 */
data class CalendarEvent(val id: Long, val beginMillis: Long, val endMillis: Long, val title: String)
