/*
 * Draws the sheet for ordering and deleting targets: a draggable handle, a title and hint, the
 * height-capped target list, an optional error line, an optional delete-confirmation card, and a
 * bottom action row. The behaviour lives in handler objects that capture the state holders passed
 * to the constructor, so drag, edit, delete and done actions all write into state shared with the
 * list rows and the caller. Each handler is read back from the composer and rebuilt only when that
 * read returns the `empty` marker or one of the inputs it is compared on has changed. The root
 * column, handle box, content column and action row each follow the same c0 / policy / locals /
 * hash / modifier sequence and are each matched by a later p(true), in reverse nesting order.
 */
package app.ui
import v0.*
import h5.a

import app.reminder2.CustomTarget
import app.permission.ui.ScreenLambda as SheetContent
import app.decor.Components as UiKit
import s0.*
import o1.*
import m1.*
import g2.*

// ── Add / edit panel ──────────────────────────────────────────────────────────
// The panel holds no state of its own: every state object it reads or writes
// is passed in through the constructor.

class TodoEditPanelContent(
    val dragState: r.l0_2,
    val dismissDistance: Float,
    val onDismiss: v5.a_2<Any?>,
    val dragOffset: v0.y0_2<Any?>,
    val sheetHeight: v0.c1_2,
    val sheetVisible: v0.y0_2<Any?>,
    val orderedTargets: f1.t_2<Any?>,
    val keyboardController: g2.m2_2,
    val focusRequester: m1.n_2,
    val editingKey: v0.y0_2<Any?>,
    val positionInput: v0.y0_2<Any?>,
    val inputError: v0.y0_2<Any?>,
    val pendingDelete: v0.y0_2<Any?>,
    val applyChanges: Boolean,
    val originalTargets: List<*>,
    val onSave: v5.e_2,
) : v5.e_2 {

    // The body runs unless `(changed and 3) == 2`: with changed = 2 or 6 the else branch calls U()
    // and nothing below is emitted, while with 0, 1 or 3 everything is drawn.
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as v0.r_2
        val changed = changedArg as Int
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            val companion = h1.o_2.a
            val rootModifier = h1.a_2.a(
                v.c_2.k(androidx.compose.foundation.layout.c_2.e(companion, 1.0f)),
                v.k1_2(0)
            )
            val verticalArrangement = v.i_2.c
            val horizontalAlignment = h1.c_2.p
            val rootPolicy = v.o_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val rootHash = composer.T.hashCode()
            val rootLocals = composer.l()
            val rootMaterialized = h1.a_2.c(rootModifier, composer)
            val nodeFactory = f2.j_2.b
            // Every node in both row and panel uses this order: c0, then k(nodeFactory) when S is
            // set or m0 otherwise, then policy, locals, hash and modifier. The nodeFactory and
            // setter values read here are reused for all of them.
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            val setPolicy = f2.j_2.f
            v0.b_2.w(rootPolicy, composer, setPolicy)
            val setLocals = f2.j_2.e
            v0.b_2.w(rootLocals, composer, setLocals)
            val setHash = f2.j_2.g
            // The hash setter runs on a pass where S is set, or when the value read back differs
            // from this node's hash; otherwise it is skipped.
            if (composer.S || composer.O() != rootHash) {
                androidx.room.j_2.u(rootHash, composer, rootHash, setHash)
            }
            val setModifier = f2.j_2.d
            v0.b_2.w(rootMaterialized, composer, setModifier)

            // Drag handle area: dragging it vertically moves and dismisses the sheet
            val handleRow = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
            // 44f sets the handle area's height and is also passed to the done button below, so
            // changing it affects both.
            val controlHeight = 44f
            val handleArea = androidx.compose.foundation.layout.c_2.g(handleRow, controlHeight)
            val orientation = r.a1_2.Vertical
            var dragStart = composer.O()
            val offset = this.dragOffset
            val empty = v0.n_2.a
            // The start handler only captures dragOffset and is compared on nothing, so it is
            // built once and then reused.
            if (dragStart === empty) {
                dragStart = DragStartHandler(offset, null, 0)
                composer.j0(dragStart)
            }
            val onDragStarted = dragStart as v5.f_2
            val distance = dismissDistance
            val distanceChanged = composer.c(distance)
            val dismiss = this.onDismiss
            // A new dismissDistance or onDismiss rebuilds the stop handler. Offset, sheetHeight
            // and sheetVisible are captured but not compared, so the handler keeps the holder
            // instances it was first built with.
            val stopChanged = distanceChanged or composer.f(dismiss)
            var dragStop = composer.O()
            val visible = sheetVisible
            if (stopChanged || dragStop === empty) {
                dragStop = DragStopHandler(distance, dismiss, offset, sheetHeight, visible, null, 0)
                composer.j0(dragStop)
            }
            val onDragStopped = dragStop as v5.f_2
            // Both drag handlers and dragState are attached to the handle area with a Vertical
            // orientation, so only that strip responds to drags, not the list below it.
            val dragModifier = r.i0_2.a(
                handleArea, dragState, orientation, false, null, false,
                onDragStarted, onDragStopped, false, 156
            )
            val boxPolicy = v.l_2.d(h1.c_2.h, false)
            val boxHash = composer.T.hashCode()
            val boxLocals = composer.l()
            val boxMaterialized = h1.a_2.c(dragModifier, composer)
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
            val handleWidth = androidx.compose.foundation.layout.c_2.s(38f)
            val smallSpacing = 4f
            v.l_2.a(
                androidx.compose.foundation.a_2.b(
                    x1.d_2.p(androidx.compose.foundation.layout.c_2.g(handleWidth, smallSpacing), c0.e_2.a),
                    o1.p_2.c(0.45f, s0.e4_2.g(composer).A),
                    o1.f0_2.a
                ),
                composer, 0
            )
            // This p(true) matches the handle box's c0, so the box is finished before the content
            // column starts and sits above it in the root column.
            composer.p(true)

            val contentModifier = androidx.compose.foundation.layout.b_2.l(
                androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.c_2.e(companion, 1.0f), 20f, 0.0f, 2
                ),
                0.0f, 0.0f, 0.0f, 28f, 7
            )
            val contentPolicy = v.o_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val contentHash = composer.T.hashCode()
            val contentLocals = composer.l()
            val contentMaterialized = h1.a_2.c(contentModifier, composer)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            v0.b_2.w(contentPolicy, composer, setPolicy)
            v0.b_2.w(contentLocals, composer, setLocals)
            if (composer.S || composer.O() != contentHash) {
                androidx.room.j_2.u(contentHash, composer, contentHash, setHash)
            }
            v0.b_2.w(contentMaterialized, composer, setModifier)
            val titleStyle = s0.e4_2.h(composer).g
            s0.t5.b(
                "\u5206\u7c7b\u7f16\u8f91", null, s0.e4_2.g(composer).q, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, titleStyle, composer, 6, 0, 65530
            )
            v.c_2.c(androidx.compose.foundation.layout.c_2.g(companion, 6f), composer)
            val targets = orderedTargets
            // The hint puts the current targets.size between two fixed text pieces, so the range
            // it shows follows the list length.
            val hint = androidx.room.j_2.n(
                targets.size,
                "\u5de6\u4fa7\u662f\u663e\u793a\u987a\u5e8f\uff0c\u524d 7 \u4e2a\u4f1a\u76f4\u63a5\u51fa\u73b0\u5728\u65b0\u589e\u5f85\u529e\u91cc\u3002\u70b9\u6392\u5e8f\u6309\u94ae\u8f93\u5165 1\u2013",
                " \u540e\u56de\u8f66\u79fb\u52a8\uff1b0 \u5f53\u7b2c 1 \u4f4d\uff0c\u8d85\u51fa\u8303\u56f4\u653e\u5230\u6700\u540e\u3002"
            )
            val hintStyle = s0.e4_2.h(composer).l
            s0.t5.b(
                hint, null, s0.e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                hintStyle, composer, 0, 0, 65530
            )
            val sectionSpacing = 10f
            v.c_2.c(androidx.compose.foundation.layout.c_2.g(companion, sectionSpacing), composer)

            // Reorderable list of targets, capped in height
            val listModifier = androidx.compose.foundation.layout.c_2.i(companion, 0.0f, 400f, 1)
            val keyboard = this.keyboardController
            val keyboardChanged = composer.f(keyboard)
            var listContent = composer.O()
            val editing = this.editingKey
            val error = inputError
            val deleting = this.pendingDelete
            // Only a new keyboardController rebuilds the list content. The list, focus requester
            // and the four state holders are captured as instances, so rows read current values
            // through them.
            if (keyboardChanged || listContent === empty) {
                listContent = CategoryListContent(targets, this.focusRequester, keyboard, editing, positionInput, error, deleting)
                composer.j0(listContent)
            }
            m2.i_2.e(listModifier, null, null, null, null, null, false, null, listContent as v5.c_2<Any?, Any?>, composer, 6, 510)
            // inputError must hold a non-null Boolean because of this cast. When it is true, a
            // small spacer and the fixed error text appear under the list.
            if (error.value as Boolean) {
                composer.Z(867764634)
                v.c_2.c(androidx.compose.foundation.layout.c_2.g(companion, smallSpacing), composer)
                val errorStyle = s0.e4_2.h(composer).o
                s0.t5.b(
                    "\u8f93\u5165\u4e00\u4e2a\u6570\u5b57\u540e\u518d\u56de\u8f66", null, s0.e4_2.g(composer).w, 0L, null,
                    0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 6, 0, 65530
                )
            } else {
                // Each branch makes exactly one Z call, and both rely on the single p(false) that
                // follows the if/else.
                composer.Z(798879813)
            }
            composer.p(false)

            // Confirmation card for a custom target that is about to be deleted
            val toDelete = deleting.value as CustomTarget?
            if (toDelete == null) {
                composer.Z(868093047)
                composer.p(false)
            } else {
                // The card is shown only while pendingDelete holds a CustomTarget. Its content
                // gets that target, the pendingDelete holder and the list.
                composer.Z(868093048)
                v.c_2.c(androidx.compose.foundation.layout.c_2.g(companion, sectionSpacing), composer)
                val cardShape = c0.e_2.a(14f)
                val cardColor = s0.e4_2.g(composer).y
                val cardContent = d1.j_2.d(-1553617308, SheetContent(toDelete, deleting, targets, 15), composer)
                s0.l5_2.a(null, cardShape, cardColor, 0L, 0.0f, 0.0f, null, cardContent, composer, 12582912, 121)
                composer.p(false)
            }
            v.c_2.c(androidx.compose.foundation.layout.c_2.g(companion, 8f), composer)

            // Bottom action row
            val rowModifier = androidx.compose.foundation.layout.c_2.e(companion, 1.0f)
            val rowPolicy = v.a1_2.a(v.i_2.f, h1.c_2.n, composer, 54)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = h1.a_2.c(rowModifier, composer)
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            v0.b_2.w(rowPolicy, composer, setPolicy)
            v0.b_2.w(rowLocals, composer, setLocals)
            if (composer.S || composer.O() != rowHash) {
                androidx.room.j_2.u(rowHash, composer, rowHash, setHash)
            }
            v0.b_2.w(rowMaterialized, composer, setModifier)
            var secondaryAction = composer.O()
            // The secondary action is compared on nothing, so it is built once from the list,
            // editingKey and pendingDelete.
            if (secondaryAction === empty) {
                secondaryAction = a0.e_2(targets, editing, deleting, 11)
                composer.j0(secondaryAction)
            }
            SettingsComponents.e(
                secondaryAction as v5.a_2<Any?>, null, false, null, null, null,
                SettingsComponents.secondaryButtonContent, composer, 805306374, 510
            )
            val apply = this.applyChanges
            val applyChanged = composer.g(apply)
            val originals = this.originalTargets
            val originalsChanged = applyChanged or composer.h(originals)
            val save = this.onSave
            // The done handler is rebuilt when applyChanges, originalTargets or onSave changes.
            // The list and sheetVisible holders are captured without being compared.
            val doneChanged = originalsChanged or composer.f(save)
            var doneAction = composer.O()
            if (doneChanged || doneAction === empty) {
                doneAction = DoneClickHandler(apply, originals, save, targets, visible)
                composer.j0(doneAction)
            }
            UiKit.primaryButton(
                "\u5b8c\u6210", doneAction as v5.a_2<Any?>, androidx.compose.foundation.layout.c_2.s(120f), false, false,
                0L, 0L, controlHeight, composer, 12583302, 376
            )
            // These three calls match the c0 calls of the action row, content column and root
            // column, in that order.
            composer.p(true)
            composer.p(true)
            composer.p(true)
        } else {
            composer.U()
        }
        return Unit
    }
}
