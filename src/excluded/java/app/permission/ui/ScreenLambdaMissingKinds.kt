// Not built: kinds 0, 2-10 and 14-24 of app.permission.ui.ScreenLambda (src/main/java/app/permission/ui/ScreenLambda.kt),
// moved here unchanged with the private functions and the imports only they used (below); kind 1 (library) is in
// ScreenLambdaLibraryKinds.kt; kinds 11-13 (the month picker) are back in the class. Nothing in the tree builds these
// kinds, and each calls app pieces that nothing in the tree defines under any name: app.ui.PlannerComponents
// (ItemEditorDialog, RecordEditorDialog, ListEditorDialog, ListPickerDialog, OptionListDialog, SelectionDialog,
// DetailDialog, PermissionItemCard and their button/field labels; kinds 3-9, 14, 15, 17-20),
// app.common.CommonComponents and ResetAction (2, 16), app.island.IslandComponents (22-24), TextDialogKt (0),
// app.ui.InfoDialogKt (21), app.model.AppSettings/EditableItem/RecordEntry/TaskDetail, app.task.IslandTask,
// app.actions.TripleAction (kind 8: DispatchFunction's opcode 6, which is out too),
// app.ui.AddAction/ApplyAction/FlagLambda/TextLambda/ClickLambda. Each block is listed with the lines it had.
// imports:
// line 5
import a6.d
// line 6
import a6.e
// line 8
import androidx.compose.foundation.layout.LayoutWeightElement
// line 9
import app.actions.TripleAction
// line 10
import app.common.CommonComponents
// line 11
import app.common.ResetAction
// line 12
import app.island.IslandComponents
// line 13
import app.model.AppSettings
// line 14
import app.model.EditableItem
// line 15
import app.model.RecordEntry
// line 16
import app.model.TaskCategory
// line 17
import app.model.TaskDetail
// line 18
import app.model.UiMode
// line 19
import app.task.IslandTask
// line 20
import app.ui.AddAction
// line 21
import app.ui.ApplyAction
// line 22
import app.ui.FlagLambda
// line 23
import app.ui.InfoDialogKt
// line 24
import app.ui.PlannerComponents
// line 25
import app.ui.TextLambda
// line 26
import com.milevo.app.R
// line 28
import s0.a4_2
// line 29
import s0.e4_2
// line 30
import s0.f3_2
// line 31
import s0.t5
// line 32
import s0.x5_2
// line 33
import s0.y5_2
// lines 63-71
            0 -> {
                val message = first as String
                val onConfirm = second as () -> Unit
                val onDismiss = third as () -> Unit
                val composer = p1 as v0.r_2
                // Dialog kinds such as this one ignore p2 and pass fixed masks, so a change to
                // their inputs is not reported by this call.
                TextDialogKt.TextDialog(message, onConfirm, onDismiss, composer, v0.b_2.z(385))
            }
// lines 72-146
            2 -> {
                val designCapacity = first as Int?
                val onCapacityChange = second as (Any?) -> Unit
                // Holds the raw field text. designCapacity only feeds the note below the field and
                // is never written back here.
                val capacityText = third as v0.y0_2<*>
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val root = h1.o_2.a
                    val materialized = h1.a_2.c(root, composer)
                    val nodeConstructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(columnPolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(materialized, composer, f2.j_2.d)
                    val typographyKey = y5_2.a
                    val bodyStyle = (composer.j(typographyKey) as x5_2).l
                    val colorsKey = s0.s0_2.a
                    t5.b("\u989d\u5b9a\u5bb9\u91cf\u7528\u4e8e\u4f30\u7b97\u7535\u6c60\u5065\u5eb7\u5ea6\u3002\u81ea\u52a8\u6a21\u5f0f\u4f18\u5148\u8bfb\u53d6\u7cfb\u7edf\u8bbe\u8ba1\u5bb9\u91cf\uff0c\u8bfb\u4e0d\u5230\u65f6\u6309 5000 mAh \u8ba1\u7b97\u3002",
                        null, (composer.j(colorsKey) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 65530)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(root, 10f), composer)
                    val capacityValue = capacityText.value as String
                    val keyboardOptions = d0.e1_2(123)
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
                    // Built on the first pass only, so a later capacityText is never captured by
                    // this handler.
                    var onValueChange = composer.O()
                    val empty = v0.n_2.a
                    if (onValueChange === empty) {
                        onValueChange = StateSetter(4, capacityText)
                        composer.j0(onValueChange)
                    }
                    a4_2.a(capacityValue, onValueChange as (Any?) -> Unit, fieldModifier, false, null,
                        CommonComponents.capacityLabel, CommonComponents.capacitySuffix, null, null, false, null,
                        keyboardOptions, null, true, 0, 0, null, null, composer, 14156208, 12779520, 8224568)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(root, 6f), composer)
                    // With a null designCapacity the fixed fallback string is shown. Otherwise the
                    // value is joined between the prefix and " mAh", so 4500 yields the prefix
                    // followed by "4500 mAh".
                    val capacityNote = designCapacity?.let {
                        androidx.room.j_2.n(it, "\u7cfb\u7edf\u8bbe\u8ba1\u5bb9\u91cf\uff1a", " mAh")
                    } ?: "\u672a\u8bfb\u5230\u7cfb\u7edf\u8bbe\u8ba1\u5bb9\u91cf\uff0c\u5f53\u524d\u56de\u843d 5000 mAh"
                    val captionStyle = (composer.j(typographyKey) as x5_2).o
                    t5.b(capacityNote, null, (composer.j(colorsKey) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, captionStyle, composer, 0, 0, 65530)
                    val callbackChanged = composer.f(onCapacityChange)
                    var onAuto = composer.O()
                    // The reset action is keyed on onCapacityChange only and is rebuilt when that
                    // callback changes.
                    if (callbackChanged || onAuto === empty) {
                        onAuto = ResetAction(onCapacityChange, 0)
                        composer.j0(onAuto)
                    }
                    e4_2.e(onAuto as () -> Unit, null, false, null, null,
                        androidx.compose.foundation.layout.b_2.a(0f, 0.0f, 2), CommonComponents.autoButtonContent,
                        composer, 817889280, 382)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
// lines 147-155
            3 -> {
                val item = first as PermissionItem
                // This kind reads onToggle from third and onOpen from second, the reverse of the
                // slot order used by most kinds.
                val onToggle = third as (Any?) -> Unit
                val onOpen = second as () -> Unit
                val composer = p1 as v0.r_2
                PlannerComponents.PermissionItemCard(item, onToggle, onOpen, composer, v0.b_2.z(385))
            }
// lines 156-176
            4 -> {
                val onAdd = first as (Any?) -> Unit
                val items = second as List<*>
                val draft = third as v0.y0_2<*>
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // items is checked with h while the callbacks use f. Any change to onAdd,
                    // items or draft rebuilds the click action.
                    val invalid = composer.f(onAdd) or composer.h(items) or composer.f(draft)
                    var onClick = composer.O()
                    if (invalid || onClick === v0.n_2.a) {
                        onClick = AddAction(onAdd, items, draft, 0)
                        composer.j0(onClick)
                    }
                    e4_2.e(onClick as () -> Unit, null, false, null, null, null, PlannerComponents.addButtonContent,
                        composer, 805306368, 510)
                } else {
                    composer.U()
                }
            }
// lines 177-183
            5 -> {
                val item = first as EditableItem
                val onDismiss = second as () -> Unit
                val onSave = third as (Any?) -> Unit
                val composer = p1 as v0.r_2
                PlannerComponents.ItemEditorDialog(item, onDismiss, onSave, composer, v0.b_2.z(49))
            }
// lines 184-190
            6 -> {
                val items = first as List<*>
                val onDismiss = second as () -> Unit
                val onConfirm = third as () -> Unit
                val composer = p1 as v0.r_2
                PlannerComponents.ListPickerDialog(items, onDismiss, onConfirm, composer, v0.b_2.z(49))
            }
// lines 191-197
            7 -> {
                val entry = first as RecordEntry
                val onDismiss = second as () -> Unit
                val onSave = third as (Any?) -> Unit
                val composer = p1 as v0.r_2
                PlannerComponents.RecordEditorDialog(entry, onDismiss, onSave, composer, v0.b_2.z(49))
            }
// lines 198-218
            8 -> {
                val onSave = first as (Any?) -> Unit
                val scope = second as a6.d_2
                val draft = third as v0.y0_2<*>
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Only onSave and scope are keys. draft is taken from whichever call built the
                    // action.
                    val invalid = composer.f(onSave) or composer.h(scope)
                    var onClick = composer.O()
                    if (invalid || onClick === v0.n_2.a) {
                        onClick = TripleAction(onSave, scope, draft, 6)
                        composer.j0(onClick)
                    }
                    e4_2.e(onClick as () -> Unit, null, false, null, null, null, PlannerComponents.saveButtonContent,
                        composer, 805306368, 510)
                } else {
                    composer.U()
                }
            }
// lines 219-225
            9 -> {
                val selection = first as Set<*>
                val onDismiss = second as () -> Unit
                val onConfirm = third as (Any?) -> Unit
                val composer = p1 as v0.r_2
                PlannerComponents.SelectionDialog(selection, onDismiss, onConfirm, composer, v0.b_2.z(433))
            }
// lines 226-237
            10 -> {
                // This kind is not composable: p1 and p2 are the name and address strings.
                val onSettingsChange = first as (Any?) -> Unit
                val settings = second as AppSettings
                val pickerVisible = third as v0.y0_2<Boolean>
                val name = p1 as String
                val address = p2 as String
                // The settings callback runs before the picker is hidden, so the new name and
                // address are already passed on when pickerVisible turns false.
                onSettingsChange(settings.copy(deviceName = name, deviceAddress = address))
                pickerVisible.value = false
            }
// lines 322-329
            14 -> {
                val items = first as List<*>
                // This kind reads onChange from third and onDismiss from second.
                val onChange = third as (Any?, Any?) -> Unit
                val onDismiss = second as () -> Unit
                val composer = p1 as v0.r_2
                PlannerComponents.ListEditorDialog(items, onChange, onDismiss, composer, v0.b_2.z(385))
            }
// lines 330-394
            15 -> {
                val category = first as TaskCategory
                val confirmVisible = second as v0.y0_2<*>
                val controller = third as f1.t_2<Any?>
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val rowModifier = androidx.compose.foundation.layout.b_2.l(
                        androidx.compose.foundation.layout.c_2.e(h1.o_2.a, 1.0f), 12f, 0.0f, 4f, 0.0f, 10)
                    val centerVertically = h1.c_2.n
                    val rowPolicy = v.a1_2.a(v.i_2.a, centerVertically, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = h1.a_2.c(rowModifier, composer)
                    val nodeConstructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(rowPolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(materialized, composer, f2.j_2.d)
                    // The prompt is the category name wrapped between two fixed strings.
                    val prompt = androidx.room.j_2.o("\u5220\u9664\u300c", category.name,
                        "\u300d\uff1f\u5df2\u7528\u8fc7\u7684\u5f85\u529e\u4f1a\u4fdd\u7559\u539f\u540d\u79f0")
                    val promptStyle = (composer.j(y5_2.a) as x5_2).n
                    val promptColor = (composer.j(s0.s0_2.a) as s0.q0).z
                    // LayoutWeightElement needs a weight above zero. The constant 1.0 always
                    // passes this check; keep the check if the weight becomes variable.
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    t5.b(prompt, LayoutWeightElement(1.0f, true), promptColor, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, promptStyle, composer, 0, 0, 65528)
                    var onCancel = composer.O()
                    val empty = v0.n_2.a
                    // The cancel action is built once and only ever refers to the first
                    // confirmVisible.
                    if (onCancel === empty) {
                        onCancel = FlagLambda(18, confirmVisible)
                        composer.j0(onCancel)
                    }
                    e4_2.e(onCancel as () -> Unit, null, false, null, null, null,
                        PlannerComponents.cancelButtonContent, composer, 805306374, 510)
                    // Only category is a key. controller and confirmVisible are taken from the
                    // build that created the action.
                    val categoryChanged = composer.f(category)
                    var onConfirm = composer.O()
                    if (categoryChanged || onConfirm === empty) {
                        onConfirm = TripleAction(controller, category, confirmVisible, 12)
                        composer.j0(onConfirm)
                    }
                    e4_2.e(onConfirm as () -> Unit, null, false, null, null, null,
                        PlannerComponents.deleteButtonContent, composer, 805306368, 510)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
// lines 395-603
            16 -> {
                // currentMode drives the highlight and check icon. activeMode separately drives
                // the badge, so a card can be highlighted without the badge and the other way
                // round.
                val currentMode = first as UiMode
                val onModeSelected = second as (Any?) -> Unit
                val activeMode = third as UiMode
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                val start = h1.c_2.p
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val root = h1.o_2.a
                    // The mode list sits in one column. Its c0() is closed by the p(true) after
                    // the loop, and the Z call before the loop by the p(false) just before it.
                    val columnModifier = m3.a_2.D(androidx.compose.foundation.layout.c_2.i(root, 0.0f, 430f, 1),
                        m3.a_2.C(composer), true)
                    val columnPolicy = v.o_2.a(v.i_2.g(8f), start, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = h1.a_2.c(columnModifier, composer)
                    val nodeConstructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(columnPolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(materialized, composer, f2.j_2.d)
                    val bodyStyle = (composer.j(y5_2.a) as x5_2).l
                    t5.b("\u5207\u6362\u540e\u7acb\u5373\u751f\u6548\uff0c\u4e0d\u7528\u91cd\u542f\uff1b\u6570\u636e\u4e0d\u4f1a\u4e22\u5931\uff0c\u9690\u85cf\u7684\u6a21\u5757\u505c\u6b62\u8bb0\u5f55\u4f46\u5df2\u6709\u6570\u636e\u4fdd\u7559\u3002",
                        null, (composer.j(s0.s0_2.a) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 65530)
                    composer.Z(807879341)
                    // Each mode opens three nested nodes: the card row, the text column and the
                    // title row. They close in reverse order, title row first and card row last.
                    for (mode in UiMode.entries) {
                        val selected = mode == currentMode
                        val cornerRadius = 14f
                        val shape = c0.e_2.a(cornerRadius)
                        val clipped = x1.d_2.p(androidx.compose.foundation.layout.c_2.e(root, 1.0f), shape)
                        val background: Long
                        // Each branch passes its own number to Z and closes with p(false), so
                        // selected and unselected cards stay paired the same way.
                        if (selected) {
                            composer.Z(49288856)
                            background = (composer.j(s0.s0_2.a) as s0.q0).c
                            composer.p(false)
                        } else {
                            composer.Z(49407834)
                            background = (composer.j(s0.s0_2.a) as s0.q0).r
                            composer.p(false)
                        }
                        val withBackground = androidx.compose.foundation.a_2.b(clipped, background, o1.f0_2.a)
                        // Selected cards get a 1.5 border in the first colour, others a 1 border
                        // in the second colour. Both use the same 14-radius shape as the clip.
                        val borderWidth = if (selected) 1.5f else 1f
                        val borderColor: Long
                        if (selected) {
                            composer.Z(49711169)
                            borderColor = (composer.j(s0.s0_2.a) as s0.q0).a
                            composer.p(false)
                        } else {
                            composer.Z(49821498)
                            borderColor = (composer.j(s0.s0_2.a) as s0.q0).B
                            composer.p(false)
                        }
                        val bordered = m3.a_2.i(withBackground, borderWidth, borderColor, shape)
                        // The mode's ordinal is part of the key, so each card keeps a click action
                        // bound to its own mode. It is also rebuilt when onModeSelected changes.
                        val invalid = composer.f(onModeSelected) or composer.d(mode.ordinal)
                        var onClick = composer.O()
                        if (invalid || onClick === v0.n_2.a) {
                            onClick = ClickLambda(18, onModeSelected, mode)
                            composer.j0(onClick)
                        }
                        // The clickable area wraps the bordered modifier before padding, so the
                        // padding lies inside the clickable border.
                        val cardModifier = androidx.compose.foundation.layout.b_2.j(
                            CommonComponents.clickableArea(bordered, false, null, null, onClick as () -> Unit, 7),
                            cornerRadius, 11f)
                        val centerVertically = h1.c_2.n
                        val startArrangement = v.i_2.a
                        val rowPolicy = v.a1_2.a(startArrangement, centerVertically, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.l()
                        val rowModifier = h1.a_2.c(cardModifier, composer)
                        val rowConstructor = f2.j_2.b
                        composer.c0()
                        if (composer.S) {
                            composer.k(rowConstructor)
                        } else {
                            composer.m0()
                        }
                        val setMeasurePolicy = f2.j_2.f
                        v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
                        val setLocals = f2.j_2.e
                        v0.b_2.w(rowLocals, composer, setLocals)
                        val setRowKeyHash = f2.j_2.g
                        if (composer.S || composer.O() != rowKeyHash) {
                            androidx.room.j_2.u(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                        }
                        val setModifier = f2.j_2.d
                        v0.b_2.w(rowModifier, composer, setModifier)
                        if (!(1.0f > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero")
                        }
                        // The text column takes the row width that remains once the check icon is
                        // placed.
                        val weight = LayoutWeightElement(1.0f, true)
                        val textColumnPolicy = v.o_2.a(v.i_2.c, start, composer, 0)
                        val textColumnKeyHash = composer.T.hashCode()
                        val textColumnLocals = composer.l()
                        val textColumnModifier = h1.a_2.c(weight, composer)
                        composer.c0()
                        if (composer.S) {
                            // The same node constructor serves all three nested nodes. The
                            // measure, locals, key-hash and modifier setters are also reused.
                            composer.k(rowConstructor)
                        } else {
                            composer.m0()
                        }
                        v0.b_2.w(textColumnPolicy, composer, setMeasurePolicy)
                        v0.b_2.w(textColumnLocals, composer, setLocals)
                        if (composer.S || composer.O() != textColumnKeyHash) {
                            androidx.room.j_2.u(textColumnKeyHash, composer, textColumnKeyHash, setRowKeyHash)
                        }
                        v0.b_2.w(textColumnModifier, composer, setModifier)
                        val titleRowPolicy = v.a1_2.a(startArrangement, centerVertically, composer, 48)
                        val titleRowKeyHash = composer.T.hashCode()
                        val titleRowLocals = composer.l()
                        val titleRowModifier = h1.a_2.c(root, composer)
                        composer.c0()
                        if (composer.S) {
                            composer.k(rowConstructor)
                        } else {
                            composer.m0()
                        }
                        v0.b_2.w(titleRowPolicy, composer, setMeasurePolicy)
                        v0.b_2.w(titleRowLocals, composer, setLocals)
                        if (composer.S || composer.O() != titleRowKeyHash) {
                            androidx.room.j_2.u(titleRowKeyHash, composer, titleRowKeyHash, setRowKeyHash)
                        }
                        v0.b_2.w(titleRowModifier, composer, setModifier)
                        val title = mode.title
                        val titleStyle = e4_2.h(composer).h
                        t5.b(title, null, e4_2.g(composer).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 0, 0, 65530)
                        // The Z call for the badge, or for its absence, is closed by the p(false)
                        // after this branch. The p(true) that follows closes the title row opened
                        // above.
                        if (mode == activeMode) {
                            composer.Z(650078046)
                            v.c_2.c(androidx.compose.foundation.layout.c_2.s(6f), composer)
                            CommonComponents.StatusBadge("\u4f7f\u7528\u4e2d", null, e4_2.g(composer).h,
                                e4_2.g(composer).i, null, composer, 6, 18)
                        } else {
                            composer.Z(596457036)
                        }
                        composer.p(false)
                        composer.p(true)
                        v.c_2.c(androidx.compose.foundation.layout.c_2.g(root, 2f), composer)
                        val description = mode.description
                        val descriptionStyle = e4_2.h(composer).l
                        t5.b(description, null, e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            descriptionStyle, composer, 0, 0, 65530)
                        v.c_2.c(androidx.compose.foundation.layout.c_2.g(root, 4f), composer)
                        // The visible modules are joined with the same separator the hidden line
                        // uses.
                        val visibleText = "\u5df2\u6709 \u00b7 " + mode.visibleModules().joinToString(" \u00b7 ")
                        val visibleStyle = e4_2.h(composer).o
                        t5.b(visibleText, null, e4_2.g(composer).a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            visibleStyle, composer, 0, 0, 65530)
                        // An empty hidden list shows the fixed label instead of a prefix with
                        // nothing after it. Two modules A and B give the prefix followed by A,
                        // separator, B.
                        val hiddenText = if (mode.hiddenModules().isEmpty()) "\u9690\u85cf \u00b7 \u65e0"
                        else "\u9690\u85cf \u00b7 " + mode.hiddenModules().joinToString(" \u00b7 ")
                        val hiddenStyle = e4_2.h(composer).o
                        t5.b(hiddenText, null, e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            hiddenStyle, composer, 0, 0, 65530)
                        // Closes the text column. The check icon below is then laid out in the
                        // card row, after the weighted column.
                        composer.p(true)
                        if (selected) {
                            composer.Z(-1564948341)
                            val checkIcon = a.a_2.U(R.drawable.ic_ui_check, composer, 0)
                            val checkTint = e4_2.g(composer).a
                            f3_2.a(checkIcon, null, androidx.compose.foundation.layout.c_2.o(root, 18f), checkTint,
                                composer, 432, 0)
                        } else {
                            composer.Z(-1620304762)
                        }
                        composer.p(false)
                        // Closes the card row for this mode before the next iteration opens a new
                        // one.
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
// lines 604-623
            17 -> {
                val selection = first as v0.y0_2<*>
                val count = second as v0.d1_2
                val pending = third as v0.y0_2<*>
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Built once with no keys, so later selection, count or pending values are
                    // never picked up.
                    var onClick = composer.O()
                    if (onClick === v0.n_2.a) {
                        onClick = ApplyAction(selection, count, pending)
                        composer.j0(onClick)
                    }
                    e4_2.e(onClick as () -> Unit, null, false, null, null, null,
                        PlannerComponents.applyButtonContent, composer, 805306374, 510)
                } else {
                    composer.U()
                }
            }
// lines 624-672
            18 -> {
                val title = first as String
                val onTitleChange = second as (Any?) -> Unit
                val focusRequester = third as m1.n_2
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val root = h1.o_2.a
                    val materialized = h1.a_2.c(root, composer)
                    val nodeConstructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(columnPolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(materialized, composer, f2.j_2.d)
                    val bodyStyle = (composer.j(y5_2.a) as x5_2).l
                    t5.b("\u4e34\u65f6\u7684\u91cd\u8981\u5b89\u6392\uff0c\u521b\u5efa\u540e\u7acb\u5373\u4e0a\u5c9b\uff0c\u76f4\u5230\u5b8c\u6210\u3002",
                        null, (composer.j(s0.s0_2.a) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 6, 0, 65530)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(root, 10f), composer)
                    // The change handler wraps onTitleChange and is rebuilt when it changes.
                    // Unlike kind 23, the title is passed in as a plain String, not a holder.
                    val callbackChanged = composer.f(onTitleChange)
                    var onValueChange = composer.O()
                    if (callbackChanged || onValueChange === v0.n_2.a) {
                        onValueChange = androidx.room.f_2(onTitleChange, 1)
                        composer.j0(onValueChange)
                    }
                    a4_2.a(title, onValueChange as (Any?) -> Unit,
                        androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.c_2.e(root, 1.0f),
                            focusRequester),
                        false, null, null, PlannerComponents.titleFieldLabel, null, null, false, null, null, null,
                        true, 0, 0, null, null, composer, 12582912, 12582912, 8257400)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
// lines 673-679
            19 -> {
                val detail = first as TaskDetail
                val onDismiss = second as () -> Unit
                val onConfirm = third as () -> Unit
                val composer = p1 as v0.r_2
                PlannerComponents.DetailDialog(detail, onDismiss, onConfirm, composer, v0.b_2.z(1))
            }
// lines 680-687
            20 -> {
                val title = first as String
                // This kind reads options from third and onDismiss from second.
                val options = third as List<*>
                val onDismiss = second as () -> Unit
                val composer = p1 as v0.r_2
                PlannerComponents.OptionListDialog(title, options, onDismiss, composer, v0.b_2.z(391))
            }
// lines 688-695
            21 -> {
                val title = first as String
                // message comes from third and onDismiss from second.
                val message = third as String
                val onDismiss = second as () -> Unit
                val composer = p1 as v0.r_2
                InfoDialogKt.InfoDialog(title, message, onDismiss, composer, v0.b_2.z(55))
            }
// lines 696-702
            22 -> {
                val task = first as IslandTask
                val onDismiss = second as () -> Unit
                val onConfirm = third as () -> Unit
                val composer = p1 as v0.r_2
                IslandComponents.IslandTaskDialog(task, onDismiss, onConfirm, composer, v0.b_2.z(1))
            }
// lines 703-703
            23 -> createTaskContent(p1, p2)
// lines 704-704
            24 -> createIslandDialog(p1, p2)
// lines 55-138 (the private bodies of kinds 23 and 24)

    /**
     * Shared body of kinds 23 and 18: each shows the same fixed text above a full-width title
     * field that focusRequester is attached to. Kind 23 submits through the keyboard action
     * instead of taking a title callback.
     */
    private fun createTaskContent(p1: Any?, p2: Any?) {
        val focusRequester = first as m1.n_2
        val onSubmit = second as () -> Unit
        val titleText = third as v0.y0_2<*>
        val composer = p1 as v0.r_2
        val changed = p2 as Int
        // p2 is the changed mask. The body runs only when R returns true for its low bit and for
        // whether the low two bits differ from 2; otherwise only U() is called. Every composable
        // kind below uses the same gate.
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val root = h1.o_2.a
            val materialized = h1.a_2.c(root, composer)
            val nodeConstructor = f2.j_2.b
            // The c0() here pairs with the p(true) after the text field. Anything added between
            // them is laid out inside this column.
            composer.c0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.m0()
            }
            v0.b_2.w(columnPolicy, composer, f2.j_2.f)
            v0.b_2.w(localMap, composer, f2.j_2.e)
            val setKeyHash = f2.j_2.g
            // The key hash is written on the first pass (S true) and again whenever the value read
            // back differs from the current one.
            if (composer.S || composer.O() != keyHash) {
                androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
            }
            v0.b_2.w(materialized, composer, f2.j_2.d)
            val bodyStyle = (composer.j(y5_2.a) as x5_2).l
            t5.b("\u521b\u5efa\u540e\u7acb\u5373\u4e0a\u5c9b\uff0c\u76f4\u5230\u5b8c\u6210\u3002", null,
                (composer.j(s0.s0_2.a) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                composer, 6, 0, 65530)
            v.c_2.c(androidx.compose.foundation.layout.c_2.g(root, 10f), composer)
            val titleValue = titleText.value as String
            val fieldModifier = androidx.compose.ui.focus.a_2.a(
                androidx.compose.foundation.layout.c_2.e(root, 1.0f), focusRequester)
            val keyboardOptions = d0.e1_2(119)
            // The keyboard action is rebuilt when onSubmit changes or when nothing has been stored
            // yet. Otherwise the stored one is reused.
            val submitChanged = composer.f(onSubmit)
            var onDone = composer.O()
            val empty = v0.n_2.a
            if (submitChanged || onDone === empty) {
                onDone = androidx.room.e_2(onSubmit, 4)
                composer.j0(onDone)
            }
            val keyboardActions = d0.d1_2(onDone as (Any?) -> Unit, 62)
            // The change handler is built only on the first pass and never rebuilt, so it keeps
            // the titleText it was created with.
            var onValueChange = composer.O()
            if (onValueChange === empty) {
                onValueChange = TextLambda(9, titleText)
                composer.j0(onValueChange)
            }
            a4_2.a(titleValue, onValueChange as (Any?) -> Unit, fieldModifier, false, null, null,
                IslandComponents.titleLabel, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0,
                null, null, composer, 12582960, 12779520, 8159096)
            composer.p(true)
        } else {
            composer.U()
        }
    }

    /**
     * p2 is not read. The dialog gets the fixed mask from z(1), whatever the caller passed.
     */
    private fun createIslandDialog(p1: Any?, p2: Any?) {
        val onCreate = first as (Any?) -> Unit
        val onDismiss = second as () -> Unit
        val onCancel = third as () -> Unit
        val composer = p1 as v0.r_2
        IslandComponents.CreateIslandDialog(onCreate, onDismiss, onCancel, composer, v0.b_2.z(1))
    }
