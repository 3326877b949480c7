/*
 * Builds one list entry for day and picks the body by kind: kinds 0 and 1 both pass day to
 * DayContent, and any other kind makes a label naming the schedule template for day.date and
 * passes it to s0.t5.b. The test on changed uses the mask 0x11, so changed = 16 gives a false
 * second argument, 0 or 17 give true, and on false only composer.U() runs.
 */
package app.ui
import v0.*

import app.permission.ui.CapsuleUiState
import app.reminder2.ScheduleSpec
import calendar.HolidayCalendar
import java.time.LocalDate
import s0.*

class ReminderListItem(@JvmField val day: CapsuleUiState, @JvmField val kind: Int) : Function3<Any, v0.r_2, Int, Unit> {

    override fun invoke(scope: Any, composer: v0.r_2, changed: Int) {
        when (kind) {
            0 -> {
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    DayContent(day, composer, 0)
                } else {
                    composer.U()
                }
            }
            1 -> {
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    DayContent(day, composer, 0)
                } else {
                    composer.U()
                }
            }
            else -> {
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val date: LocalDate = day.date
                    // Any date that HolidayCalendar.isRestDay reports as a rest day gets
                    // ScheduleSpec.WEEKEND, whatever its day of the week; every other date gets
                    // WEEKDAY, whose label is placed between "按" and "模板补几件".
                    val template = if (HolidayCalendar.isRestDay(date)) ScheduleSpec.WEEKEND else ScheduleSpec.WEEKDAY
                    val label = androidx.room.j_2.o("按", template.label, "模板补几件")
                    // Both values read through composer.j are cast, and each cast throws
                    // ClassCastException if the value has another type.
                    val style = (composer.j(s0.y5_2.a) as s0.x5_2).n
                    s0.t5.b(label, null, (composer.j(s0.s0_2.a) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 0, 65530)
                } else {
                    composer.U()
                }
            }
        }
    }
}
