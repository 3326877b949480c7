/*
 * Emits the local-data section as a lazy list item. When the R check on the changed flags passes,
 * it calls ScreenComposables.section with a title chosen by clearing and a ClearDataContent body
 * built from all six captured values; otherwise it calls U.
 */
package app.ui
import v0.*

import viewmodel.AppViewModel

/** Lazy list item holding the local data section; the title depends on [clearing]. */
class ClearDataItem(
    val clearing: Boolean,
    val settings: v4.c_2,
    val viewModel: AppViewModel,
    val listState: v0.o2_2<Any?>,
    val statusState: v0.y0_2<Any?>,
    val progressState: v0.y0_2<Any?>
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as v0.r_2
        val changed = changedArg as Int
        if (composer.R(changed and 1, (changed and 0x11) != 16)) {
            val clearing = this.clearing
            // The body receives clearing as well, so the section content follows the same flag as
            // the title.
            ScreenComposables.section(
                if (clearing) "清理与判定" else "本机数据", null,
                d1.j_2.d(1862358729, ClearDataContent(clearing, settings, viewModel, listState, statusState, progressState), composer),
                composer, 384, 2
            )
        } else {
            composer.U()
        }
        return Unit
    }
}
