// Adapter: x4.t_2 is R8's name for the app's own time texts, calendar.TimeFormats: e(date, today) is
// relativeDayName (今天, 明天, 昨天 or the weekday).
package x4

import calendar.TimeFormats
import java.time.LocalDate

object t_2 {
    @JvmStatic
    fun e(date: LocalDate, today: LocalDate): String = TimeFormats.relativeDayName(date, today)
}
