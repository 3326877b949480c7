/*
 * Drives a date dialog. Kind 0 emits its dismiss button content, and any other kind takes a year
 * and month, hides the dialog and reports the first day of that month.
 */
package app.ui
import v0.*
import h5.a

import java.time.LocalDate
import s0.*

class DatePickerHandler(
    @JvmField val kind: Int,
    @JvmField val dialogVisible: v0.y0_2<Any?>,
    @JvmField val onDateSelected: v5.c_2<Any?, Any?>,
) : v5.e_2 {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val tmp0 = onDateSelected
                    val tmpObj1 = composer.f(tmp0)
                    var dismissAction = composer.O()
                    // ClickActionHolder is rebuilt only when composer.f reports that
                    // onDateSelected changed or the slot holds v0.n_2.a.
                    if (tmpObj1 || dismissAction === v0.n_2.a) {
                        dismissAction = ClickActionHolder(2, dialogVisible, tmp0)
                        composer.j0(dismissAction)
                    }
                    s0.e4_2.e(dismissAction as v5.a_2<Any?>, null, false, null, null, null, ComposeUi.textButtonContent, composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }
            else -> {
                val year = p1 as Int
                val month = p2 as Int
                // The dialog is hidden before the date is built. A month outside 1..12 still hides
                // it, but LocalDate.of then throws DateTimeException before onDateSelected runs.
                // Year 2024 and month 3 give 2024-03-01.
                dialogVisible.setValue(java.lang.Boolean.FALSE)
                val date = LocalDate.of(year, month, 1)
                onDateSelected.invoke(date)
                return h5.o_2.a
            }
        }
    }
}
