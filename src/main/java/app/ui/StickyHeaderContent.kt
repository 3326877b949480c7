/*
 * Draws a full-width header row for a lazy list: a back button, a weighted spacer, and then one of
 * two trailing parts chosen by the Boolean in expandedState. When it is true, two buttons follow,
 * one running TwoValueAction over selections and that state, the other running StateToggleAction
 * over onClear with a label built from selections; when it is false, a chip shows how many rules
 * in summary are active. Both button actions are cached through O and j0.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui
import v0.*
import h5.a

import actions.TwoValueAction
import androidx.compose.foundation.layout.LayoutWeightElement
import components.CardComponents
import lambdas.ContentLambda
import app.reminder2.AppSettings
import model.Rule
import model.RuleSource
import app.theme.AppColors
import s0.*
import o1.*
import theme.*

class StickyHeaderContent(
    @JvmField val onBack: () -> Unit,
    @JvmField val selections: f1.t_2<Any?>,
    @JvmField val summary: AppSettings,
    @JvmField val expandedState: v0.y0_2<Any?>,
    @JvmField val onClear: v0.y0_2<Any?>,
    @JvmField val multiSelect: Boolean
) : v5.g_2 {
    // The four arguments arrive untyped and are cast to the lazy item scope, the index, the
    // composer and the flag word; a wrong type throws ClassCastException. The body runs only when
    // R returns true, otherwise U is called.
    override fun invoke(scope: Any?, index: Any?, composerObject: Any?, changedObject: Any?): Any? {
        scope as androidx.compose.foundation.lazy.a_2
        index as Int
        val composer = composerObject as v0.r_2
        val changed = changedObject as Int
        if (composer.R(changed and 1, (changed and 0x81) != 128)) {
            val modifier: h1.r_2 = androidx.compose.foundation.layout.b_2.l(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.e(h1.o_2.a, 1.0f),
                    (composer.j(s0.s0_2.a) as s0.q0).n, o1.f0_2.a
                ),
                0.0f, 10f, 0.0f, 4f, 5
            )
            val centerVertically: h1.i_2 = h1.c_2.n
            val rowPolicy: v.b1_2 = v.a1_2.a(v.i_2.a, centerVertically, composer, 48)
            val hashCode = composer.T.hashCode()
            val localMap: v0.l1_2 = composer.l()
            val materialized: h1.r_2 = h1.a_2.c(modifier, composer)
            val factory: f2.i_2 = f2.j_2.b
            composer.c0()
            if (composer.S) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            v0.b_2.w(rowPolicy, composer, f2.j_2.f)
            v0.b_2.w(localMap, composer, f2.j_2.e)
            val setKeyHash: f2.h_2 = f2.j_2.g
            if (composer.S || composer.O() != hashCode) {
                androidx.room.j_2.u(hashCode, composer, hashCode, setKeyHash)
            }
            v0.b_2.w(materialized, composer, f2.j_2.d)
            CalendarComponents.textButton("返回", false, onBack, composer, 6, 2)
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1.0 with fill true takes the free width of the row, so whatever follows sits
            // at its far end.
            v.c_2.c(LayoutWeightElement(1.0f, true), composer)
            val selectionMode: v0.o2_2<Any?> = this.expandedState
            if (selectionMode.value as Boolean) {
                composer.Z(1527475502)
                var cancelAction = composer.O()
                val selections = this.selections
                val empty: v0.u0_2 = v0.n_2.a
                // Both actions are created only when O returns v0.n_2.a, so the cached objects
                // keep the selections and state they were first built with.
                if (cancelAction === empty) {
                    cancelAction = TwoValueAction(13, selections, selectionMode)
                    composer.j0(cancelAction)
                }
                s0.e4_2.e(
                    cancelAction as () -> Unit, null, false, null, null, null,
                    CalendarComponents.selectionCancelLabel, composer, 805306374, 510
                )
                // hasSelection goes in the third argument of the second button call, where the
                // first call passes a constant false; it is recomputed from selections on every
                // pass through this branch.
                val hasSelection = !selections.isEmpty()
                var confirmAction = composer.O()
                if (confirmAction === empty) {
                    confirmAction = StateToggleAction(17, onClear)
                    composer.j0(confirmAction)
                }
                s0.e4_2.e(
                    confirmAction as () -> Unit, null, hasSelection, null, null, null,
                    d1.j_2.d(-803725340, ContentLambda(8, selections), composer), composer,
                    805306374, 506
                )
                composer.p(false)
            } else {
                composer.Z(1528443818)
                // Enabled rules; outside multi-select only custom ones count
                val rules: List<*> = summary.rules
                // A rule counts when enabled and, outside multi-select, also CUSTOM: for rules
                // [enabled CUSTOM, enabled other source, disabled CUSTOM] the count is 1 when
                // multiSelect is false and 2 when it is true.
                val activeCount = rules.count {
                    val rule = it as Rule
                    rule.enabled && (multiSelect || rule.source == RuleSource.CUSTOM)
                }
                CardComponents.chip(
                    "$activeCount 条生效", null, AppColors.chipContainer(composer),
                    AppColors.chipContent(composer), null, composer, 0, 18
                )
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.U()
        }
        return Unit
    }
}
