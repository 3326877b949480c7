/*
 * Immutable record of one calendar entry: id, begin and end times, and title.
 */
package app.monitor

data class CalendarEvent(val id: Long, @JvmField val beginMillis: Long, @JvmField val endMillis: Long, @JvmField val title: String)
