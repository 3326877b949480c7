package app.format

/*
 * The display formats of app.util (MiscUtilKt) in the extension form the battery cards call:
 * minutes as "45 分" / "1 小时 15 分", watts as "3.1 W".
 */

fun Int.formatDurationMinutes(): String = app.util.formatDurationMinutes(this)

fun Float.formatPowerWatts(): String = app.util.formatPowerWatts(this)
