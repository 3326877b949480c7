/*
 * Formats a minute of the day as a zero-padded 24-hour HH:mm clock.
 */
package app.util

fun formatTimeOfDay(minuteOfDay: Int): String {
    // 1500 gives "23:59" and -5 gives "00:00".
    val clamped = minuteOfDay.coerceIn(0, 23 * 60 + 59)
    return "%02d:%02d".format(*arrayOf<Any>(clamped / 60, clamped % 60))
}
