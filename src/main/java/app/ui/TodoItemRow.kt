/*
 * Renders one row of the target list for a lazy-list index: the target's 1-based position in
 * orderedTargets, an icon and a label chosen by target type, and then either a position text field
 * or a sort button, plus a delete button for custom targets. Which controls appear is decided by
 * comparing editingKey with the row's target key, so only rows matching that single key are in
 * input mode. The sort, submit, delete and text-change handlers capture the constructor's shared
 * state holders. As a result, whatever they write is seen by every other row and by the edit
 * panel. Each handler is stored in the composer and rebuilt only when it reads back `empty` or its
 * compared inputs change.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui
import v0.*
import h5.a

import androidx.compose.foundation.layout.LayoutWeightElement
import app.icon.CategoryIcons
import app.reminder2.BuiltInTarget
import app.reminder2.CustomTarget
import app.model.TodoTarget
import app.decor.Components as UiKit
import com.milevo.app.R
import s0.*
import q2.*
import u2.*
import m1.*
import g2.*

// One row of the reorderable target list: position number, icon, name and
// either the position input or the sort / delete buttons.
class TodoItemRow(
    val items: List<*>,
    val orderedTargets: f1.t_2<Any?>,
    val focusRequester: m1.n_2,
    val keyboardController: g2.m2_2,
    val editingKey: v0.y0_2<Any?>,
    val positionInput: v0.y0_2<Any?>,
    val inputError: v0.y0_2<Any?>,
    val pendingDelete: v0.y0_2<Any?>,
) : v5.g_2 {

    // dirty merges the caller's flags with local checks. When bits 6 are clear, f(itemScope) adds
    // 4 or 2. When bits 0x30 are clear, d(index) adds 32 or 16. Example: changed = 0 with both
    // checks false gives 2 | 16 = 18.
    override fun c(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as v0.r_2
        val changed = (changedArg as Number).toInt()
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // The row body is skipped only when the masked value is exactly 146. For example, changed
        // = 128 becomes 130 and then 146, so U() runs; with changed = 0 the value 18 draws the
        // row.
        if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
            val target = items[index] as TodoTarget
            composer.Z(-153890715)
            val targets = this.orderedTargets
            // The displayed position comes from orderedTargets, not from the lazy index. A target
            // missing there gives -1, which is shown as "0" and counts as highlighted.
            val position = targets.indexOf(target)
            val companion = h1.o_2.a
            val rowModifier = androidx.compose.foundation.layout.c_2.g(
                androidx.compose.foundation.layout.c_2.e(companion, 1.0f), 48f
            )
            val centerVertically = h1.c_2.n
            val rowPolicy = v.a1_2.a(v.i_2.a, centerVertically, composer, 48)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = h1.a_2.c(rowModifier, composer)
            val nodeFactory = f2.j_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            val setPolicy = f2.j_2.f
            v0.b_2.w(rowPolicy, composer, setPolicy)
            val setLocals = f2.j_2.e
            v0.b_2.w(rowLocals, composer, setLocals)
            val setHash = f2.j_2.g
            if (composer.S || composer.O() != rowHash) {
                androidx.room.j_2.u(rowHash, composer, rowHash, setHash)
            }
            val setModifier = f2.j_2.d
            v0.b_2.w(rowMaterialized, composer, setModifier)

            // The first 7 positions are highlighted
            val numberText = (position + 1).toString()
            // Example: position 6 shows "7" with the highlighted weight and color, while position
            // 7 shows "8" plainly.
            val numberStyle = q2.l0_2.a(
                s0.e4_2.h(composer).n, 0L, 0L, if (position < 7) u2.m_2.i else u2.m_2.f, null, 0L, null, 0L,
                null, 16777211
            )
            val numberColor: Long
            // Each color branch opens and closes its own group, so the two paths never share a p
            // call.
            if (position < 7) {
                composer.Z(1762924927)
                numberColor = s0.e4_2.g(composer).w
                composer.p(false)
            } else {
                composer.Z(1763025460)
                numberColor = s0.e4_2.g(composer).s
                composer.p(false)
            }
            s0.t5.b(
                numberText, androidx.compose.foundation.layout.c_2.s(24f), numberColor, 0L, null, 0L, null,
                b3.k_2(3), 0L, 0, false, 0, 0, numberStyle, composer, 48, 0, 65016
            )
            v.c_2.c(androidx.compose.foundation.layout.c_2.s(6f), composer)
            val iconRes = when (target) {
                is BuiltInTarget -> CategoryIcons.iconFor(target.category)
                is CustomTarget -> R.drawable.ic_cat_custom
            }
            val icon = a.a_2.U(iconRes, composer, 0)
            val iconTint = s0.e4_2.g(composer).s
            val iconSize = 18f
            s0.f3_2.a(icon, null, androidx.compose.foundation.layout.c_2.o(companion, iconSize), iconTint, composer, 432, 0)
            v.c_2.c(androidx.compose.foundation.layout.c_2.s(10f), composer)
            val label = when (target) {
                is BuiltInTarget -> target.category.displayName
                is CustomTarget -> target.name
            }
            val labelStyle = s0.e4_2.h(composer).k
            val labelColor = s0.e4_2.g(composer).q
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            // Weight 1 gives the label whatever width remains after the fixed-width number, the
            // icon, the spacers and the trailing controls.
            s0.t5.b(
                label, LayoutWeightElement(1.0f, true), labelColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                labelStyle, composer, 0, 3120, 55288
            )
            val editing = this.editingKey
            // A null editingKey puts no row into input mode, unless targetKey returns null.
            val isEditing = (editing.value as String?) == SettingsComponents.targetKey(target)
            val input = this.positionInput
            val empty = v0.n_2.a
            if (isEditing) {
                // Position input: a number followed by Enter moves the target
                composer.Z(1764275070)
                val text = input.value as String?
                val fieldModifier = androidx.compose.ui.focus.a_2.a(
                    androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.s(64f), 40f),
                    this.focusRequester
                )
                val fieldStyle = q2.l0_2.a(
                    s0.e4_2.h(composer).k, s0.e4_2.g(composer).q, 0L, null, null, 0L, null, 0L, null, 16744446
                )
                val keyboardOptions = d0.e1_2(115)
                // The submit handler is rebuilt when the keyboard controller or this row's target
                // changes. It captures the target, input, error, list, keyboard and editingKey, so
                // one Enter can update all of them.
                val submitChanged = composer.f(this.keyboardController) or composer.h(target)
                var submit = composer.O()
                if (submitChanged || submit === empty) {
                    val errorState = inputError
                    val keyboard = this.keyboardController
                    val currentInput = positionInput
                    val handler = PositionSubmitHandler(target, currentInput, errorState, targets, keyboard, editing)
                    composer.j0(handler)
                    submit = handler
                }
                val keyboardActions = d0.d1_2(submit as v5.c_2<Any?, Any?>, 62)
                var valueChange = composer.O()
                val error = inputError
                // The value-change handler is compared on nothing, so it is built once with the
                // positionInput and inputError holders.
                if (valueChange === empty) {
                    valueChange = d0.p0(14, input, error)
                    composer.j0(valueChange)
                }
                // The field is tied to the shared focusRequester through fieldModifier, and its
                // trailing content is built from the inputError holder.
                d0.o_2.a(
                    text, valueChange as v5.c_2<Any?, Any?>, fieldModifier, false, fieldStyle, keyboardOptions, keyboardActions,
                    true, 0, 0, null, null, null, null,
                    d1.j_2.d(-572983620, d0.i2(1, error), composer), composer, 102236208, 32280
                )
                composer.p(false)
            } else {
                composer.Z(1766959887)
                val targetChanged = composer.h(target)
                var startEdit = composer.O()
                // The sort button's handler is rebuilt per target and receives editingKey and
                // positionInput, the same holders the input branch reads.
                if (targetChanged || startEdit === empty) {
                    startEdit = PositionEditStarter(target, editing, input)
                    composer.j0(startEdit)
                }
                SettingsComponents.sortButton(startEdit as v5.a_2<Any?>, composer, 0)
                // Only custom targets can be deleted
                if (target is CustomTarget) {
                    composer.Z(1767275250)
                    val deleteArea = androidx.compose.foundation.layout.c_2.o(companion, 44f)
                    val shape = c0.e_2.a
                    val deleteChanged = composer.h(target)
                    var deleteClick = composer.O()
                    // The delete handler is rebuilt when the target changes and gets the
                    // pendingDelete holder that the panel's confirmation card reads.
                    if (deleteChanged || deleteClick === empty) {
                        val pending = this.pendingDelete
                        deleteClick = TargetClickAction(2, target, pending)
                        composer.j0(deleteClick)
                    }
                    // A 44-unit pressable box surrounds the 18-unit icon, so the touch area is
                    // larger than the icon.
                    val deleteModifier = UiKit.pressable(deleteArea, false, shape, null, deleteClick as v5.a_2<Any?>, 5)
                    val boxPolicy = v.l_2.d(h1.c_2.h, false)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxMaterialized = h1.a_2.c(deleteModifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(boxPolicy, composer, setPolicy)
                    v0.b_2.w(boxLocals, composer, setLocals)
                    if (composer.S || composer.O() != boxHash) {
                        androidx.room.j_2.u(boxHash, composer, boxHash, setHash)
                    }
                    v0.b_2.w(boxMaterialized, composer, setModifier)
                    val deleteIcon = a.a_2.U(R.drawable.ic_ui_delete, composer, 0)
                    // The icon's description joins a fixed prefix with the custom target's name,
                    // so each delete button's description names its own target.
                    val description = "\u5220\u9664" + target.name
                    val deleteTint = s0.e4_2.g(composer).w
                    s0.f3_2.a(
                        deleteIcon, description, androidx.compose.foundation.layout.c_2.o(companion, iconSize),
                        deleteTint, composer, 384, 0
                    )
                    composer.p(true)
                } else {
                    composer.Z(1699380414)
                }
                // This p(false) matches the inner Z from either delete branch; the next one
                // matches the Z that opened the button branch.
                composer.p(false)
                composer.p(false)
            }
            // The p(true) matches the row's c0, and the p(false) matches the Z made right after
            // the target was read.
            composer.p(true)
            composer.p(false)
        } else {
            composer.U()
        }
        return Unit
    }
}
