// Adapter: x4.e_2 is R8's name for the app's own holiday table, calendar.HolidayCalendar (read by
// ScreenItemLambda's day header): b(date) is isOffDay, c the holiday periods.
package x4

import calendar.Holiday
import calendar.HolidayCalendar
import java.time.LocalDate

object e_2 {
    @JvmStatic
    fun b(date: LocalDate): Boolean = HolidayCalendar.isOffDay(date)

    @JvmStatic
    val c: List<Holiday> get() = HolidayCalendar.holidays
}
