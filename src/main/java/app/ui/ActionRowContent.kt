/*
 * Builds the action row as a two-argument lambda: the first argument is cast to v0.r_2 and the
 * second to an Int of change flags. Both variant branches have the same shape. A flag check
 * decides whether anything is emitted. Compact mode then prepares a node from layout values and
 * makes two s0.e4_2.e calls, confirm then dismiss, while the other mode makes one. Click handlers
 * are ActionRowClick objects kept through composer.O and j0, and each of the six call sites passes
 * its own index from 0 to 5.
 */
package app.ui
import v0.*
import h5.a

import model.ScheduleDraft
import s0.*

/**
 * Action row of the schedule card: two buttons when [compact], otherwise a single button.
 * [variant] selects the group keys, click actions and button labels used.
 */
class ActionRowContent(
    @JvmField val compact: Boolean,
    @JvmField val onConfirm: Function1<*, *>,
    @JvmField val state: ScheduleDraft,
    @JvmField val onDismiss: Function1<*, *>,
    @JvmField val model: v0.y0_2<*>,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only 0 takes the first branch. Every other value, negative ones included, falls into the
        // else branch with the alt labels, so a further variant needs its own case placed before
        // else.
        when (variant) {
            0 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                // The second argument to R is false only when the low two bits of changed equal 2.
                // For example, changed = 6 gives 6 and 3 = 2, so false is passed, while changed =
                // 7 gives 3 and true is passed. When R returns false the else branch calls
                // composer.U() instead of emitting content.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val compact = this.compact
                    val action = onConfirm
                    val state1 = state
                    val model1 = model
                    // v0.n_2.a is compared by identity with each value read from composer.O. A
                    // match forces a new ActionRowClick to be built and stored even when neither
                    // the action nor the state reports a change.
                    val empty = v0.n_2.a

                    if (compact) {
                        composer.Z(-674621725)
                        val rowPolicy = v.a1_2.a(v.i_2.a, h1.c_2.m, composer, 0)
                        val hashCode = composer.T.hashCode()
                        val localMap = composer.l()
                        val materialized = h1.a_2.c(h1.o_2.a, composer)
                        val nodeFactory = f2.j_2.b
                        composer.c0()
                        // When composer.S is true the factory f2.j_2.b is handed to k, otherwise
                        // m0 is called. Either way, the same w calls for the layout values, the
                        // local map and the materialized value follow.
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        v0.b_2.w(rowPolicy, composer, f2.j_2.f)
                        v0.b_2.w(localMap, composer, f2.j_2.e)
                        val setHash = f2.j_2.g
                        // The u call runs when S is true or when the value read from composer.O
                        // differs from the hash of composer.T, so an unchanged hash skips it.
                        if (composer.S || composer.O() != hashCode) {
                            androidx.room.j_2.u(hashCode, composer, hashCode, setHash)
                        }
                        v0.b_2.w(materialized, composer, f2.j_2.d)
                        // Boolean or does not short-circuit, so both composer.f(action) and
                        // composer.h(state1) run every time. Switching to || would skip the h call
                        // whenever f returns true, changing the sequence of calls made on the
                        // composer.
                        val changedConfirm = composer.f(action) or composer.h(state1)
                        var confirmClick = composer.O()
                        if (changedConfirm || confirmClick === empty) {
                            // Only action and state1 feed the change check. model1 is captured
                            // when the handler is built, so a new model with the same action and
                            // state keeps the stored handler.
                            confirmClick = ActionRowClick(action, state1, model1, 0)
                            composer.j0(confirmClick)
                        }
                        // The literal flags 805306368 and 510 are the same at all six call sites;
                        // only the click handler and the label differ.
                        s0.e4_2.e(confirmClick as () -> Unit, null, false, null, null, null, TaskUi.confirmLabel, composer,
                            805306368, 510)
                        val action1 = onDismiss
                        val changedDismiss = composer.f(action1) or composer.h(state1)
                        var dismissClick = composer.O()
                        if (changedDismiss || dismissClick === empty) {
                            dismissClick = ActionRowClick(action1, state1, model1, 1)
                            composer.j0(dismissClick)
                        }
                        s0.e4_2.e(dismissClick as () -> Unit, null, false, null, null, null, TaskUi.dismissLabel, composer,
                            805306368, 510)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.Z(-673903889)
                        val changedConfirm = composer.f(action) or composer.h(state1)
                        var confirmClick = composer.O()
                        if (changedConfirm || confirmClick === empty) {
                            confirmClick = ActionRowClick(action, state1, model1, 2)
                            composer.j0(confirmClick)
                        }
                        s0.e4_2.e(confirmClick as () -> Unit, null, false, null, null, null, TaskUi.singleConfirmLabel,
                            composer, 805306368, 510)
                        composer.p(false)
                    }
                } else {
                    // Reached when R returns false, so no buttons are emitted and Unit is
                    // returned.
                    composer.U()
                }
                return Unit
            }
            else -> {
                // Mirrors the variant 0 branch with different Z keys, ActionRowClick indices 3 to
                // 5 and the alt labels from TaskUi. A layout change made in one branch has to be
                // repeated in the other to keep the two alike.
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val compact = this.compact
                    val action = onConfirm
                    val state1 = state
                    val model1 = model
                    val empty = v0.n_2.a

                    if (compact) {
                        composer.Z(2125606120)
                        val rowPolicy = v.a1_2.a(v.i_2.a, h1.c_2.m, composer, 0)
                        val hashCode = composer.T.hashCode()
                        val localMap = composer.l()
                        val materialized = h1.a_2.c(h1.o_2.a, composer)
                        val nodeFactory = f2.j_2.b
                        composer.c0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        v0.b_2.w(rowPolicy, composer, f2.j_2.f)
                        v0.b_2.w(localMap, composer, f2.j_2.e)
                        val setHash = f2.j_2.g
                        if (composer.S || composer.O() != hashCode) {
                            androidx.room.j_2.u(hashCode, composer, hashCode, setHash)
                        }
                        v0.b_2.w(materialized, composer, f2.j_2.d)
                        val changedConfirm = composer.f(action) or composer.h(state1)
                        var confirmClick = composer.O()
                        if (changedConfirm || confirmClick === empty) {
                            // Indices 3, 4 and 5 here line up with 0, 1 and 2 in the first branch:
                            // compact confirm, compact dismiss and single confirm.
                            confirmClick = ActionRowClick(action, state1, model1, 3)
                            composer.j0(confirmClick)
                        }
                        s0.e4_2.e(confirmClick as () -> Unit, null, false, null, null, null, TaskUi.altConfirmLabel, composer,
                            805306368, 510)
                        val action1 = onDismiss
                        val changedDismiss = composer.f(action1) or composer.h(state1)
                        var dismissClick = composer.O()
                        if (changedDismiss || dismissClick === empty) {
                            dismissClick = ActionRowClick(action1, state1, model1, 4)
                            composer.j0(dismissClick)
                        }
                        s0.e4_2.e(dismissClick as () -> Unit, null, false, null, null, null, TaskUi.altDismissLabel, composer,
                            805306368, 510)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.Z(2126323956)
                        val changedConfirm = composer.f(action) or composer.h(state1)
                        var confirmClick = composer.O()
                        if (changedConfirm || confirmClick === empty) {
                            confirmClick = ActionRowClick(action, state1, model1, 5)
                            composer.j0(confirmClick)
                        }
                        s0.e4_2.e(confirmClick as () -> Unit, null, false, null, null, null, TaskUi.altSingleConfirmLabel,
                            composer, 805306368, 510)
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
