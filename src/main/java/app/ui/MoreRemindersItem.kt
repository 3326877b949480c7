/*
 * Shows a titled section headed 更多提醒. Its content is a DualReminderContent built from all seven
 * constructor values and wrapped by d1.j_2.d under a fixed key. The first invoke argument is
 * unused; the composer and the changed mask come from the second and third.
 */
package app.ui
import v0.*
import d.S

import android.content.Context
import app.permission.ui.ScheduleViewModel
import app.reminder2.AppSettings as ReminderSettings

/** List item that shows the "更多提醒" section with its content. */
class MoreRemindersItem(
    val settingsRef: () -> Any?,
    val reminderSettings: ReminderSettings,
    val viewModel: ScheduleViewModel,
    val reminderStore: d.j_2,
    val context: Context,
    val focusColor: Int,
    val secondaryColor: v0.y0_2<*>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val composer = p2 as v0.r_2
        val changed = p3 as Int
        // The flag passed with bit 0 is false only when changed has bit 0 clear and bit 4 set,
        // e.g. 16; the else branch calls composer.U().
        if (composer.R(changed and 1, (changed and 0x11) != 16)) {
            SharedContent.TitledSection(
                "更多提醒",
                null,
                d1.j_2.d(
                    -104788175,
                    DualReminderContent(
                        settingsRef as () -> Unit,
                        reminderSettings,
                        viewModel,
                        reminderStore,
                        context,
                        focusColor,
                        secondaryColor
                    ),
                    composer
                ),
                composer,
                390,
                2
            )
        } else {
            composer.U()
        }
        return Unit
    }
}
