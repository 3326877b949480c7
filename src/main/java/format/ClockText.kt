package format

import app.util.formatTimeOfDay

/** Clock texts of the settings rows. */
object ClockText {
    /** A minute of the day as HH:mm (app.util.formatTimeOfDay). */
    @JvmStatic
    fun minuteOfDay(minute: Int): String = formatTimeOfDay(minute)
}
