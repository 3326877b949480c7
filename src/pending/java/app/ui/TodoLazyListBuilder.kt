/*
 * Wraps one section's six inputs so that a lazy list item can pass them unchanged to
 * SettingsComponents.sectionContent; scopeArg is ignored.
 */
package app.ui
import v0.*

import app.screen.SectionState

// Lazy list item that renders one settings section.
class SectionBody(
    val selection: SectionState,
    val onFilterTargets: v5.a_2<Any?>,
    val onAdd: v5.a_2<Any?>,
    val isOwned: Boolean,
    val canFilter: Boolean,
    val onOpenSearch: v5.a_2<Any?>,
) : v5.f_2 {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as v0.r_2
        val changed = changedArg as Int
        // With changed = 16 the mask gives 16 and the else branch runs, while changed = 17 gives
        // 17 and the section is drawn.
        if (composer.R(changed and 1, (changed and 0x11) != 16)) {
            SettingsComponents.sectionContent(selection, onFilterTargets, onAdd, isOwned, canFilter, onOpenSearch, composer, 0)
        } else {
            composer.U()
        }
        return Unit
    }
}
