// Not built: kinds 0, 2-10, 14 and 17-24 of app.permission.ui.ScreenLambda (src/main/java/app/permission/ui/ScreenLambda.kt),
// moved here unchanged with the private functions and the imports only they used (below); kind 1 (library) is in
// ScreenLambdaLibraryKinds.kt; kinds 11-13 (the month picker), 15 (the category sheet's delete card) and 16 (the
// edition list of CalendarComponents.ModeSelector) are in the build. Kind 14 is PlannerComponents.ListEditorDialog,
// i.e. CalendarComponents.showCategorySheet, which MainScreenContent calls directly: nothing builds kind 14.
// Nothing in the tree builds the other kinds, and each calls
// app pieces that nothing in the tree defines under any name: app.ui.PlannerComponents (ItemEditorDialog,
// RecordEditorDialog, ListPickerDialog, OptionListDialog, SelectionDialog,
// DetailDialog, PermissionItemCard and their button/field labels; kinds 3-9, 17-20),
// app.common.CommonComponents and ResetAction (2, 16), app.island.IslandComponents (22-24), TextDialogKt (0),
// app.ui.InfoDialogKt (21), app.model.AppSettings/EditableItem/RecordEntry/TaskDetail, app.task.IslandTask,
// app.actions.TripleAction (kind 8: DispatchFunction's opcode 6, which is out too),
// app.ui.AddAction/ApplyAction/TextLambda/ClickLambda. Each block is listed with the lines it had.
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
                // Kind 0 and the other forwarding kinds cast first, second, third and p1 to fixed
                // types before any call. A slot holding another type, or null for a non-null type,
                // makes the cast throw before the dialog is reached.
                val message = first as String
                val onConfirm = second as () -> Unit
                val onDismiss = third as () -> Unit
                val composer = p1 as v0.r_2
                // p2 is never read here. The last argument comes from v0.b_2.z with a constant
                // that differs between kinds (385 here, and 49, 433, 391, 55 or 1 elsewhere), so
                // keep the constant with its call when moving a kind.
                TextDialogKt.TextDialog(message, onConfirm, onDismiss, composer, v0.b_2.z(385))
            }
// lines 72-146
            2 -> {
                // The cast is to the nullable Int?, so a null slot is accepted; null later selects
                // the fixed fallback literal for capacityNote instead of a formatted number.
                val designCapacity = first as Int?
                val onCapacityChange = second as (Any?) -> Unit
                val capacityText = third as v0.y0_2<*>
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                // Both arguments are bits of changed. For changed = 3 they are 1 and true, for
                // changed = 2 they are 0 and false, and for changed = 6 they are 0 and false (6
                // and 3 = 2). The body runs only when composer.R returns true; otherwise only
                // composer.U() is called.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    // keyHash comes from composer.T before any node work. Further down it is
                    // compared with the value read by composer.O() and passed twice, with
                    // f2.j_2.g, to androidx.room.j_2.u.
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val root = h1.o_2.a
                    val materialized = h1.a_2.c(root, composer)
                    val nodeConstructor = f2.j_2.b
                    composer.c0()
                    // composer.S chooses between composer.k(nodeConstructor) and composer.m0().
                    // This choice comes after composer.c0(), and the branch ends with
                    // composer.p(true), so keep these steps together and in this order when
                    // editing the body between them.
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(columnPolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    // This runs when composer.S is true or the stored value differs from keyHash;
                    // when neither holds, the call is skipped.
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(materialized, composer, f2.j_2.d)
                    // typographyKey and colorsKey are each read through composer.j twice. The
                    // first text uses field l of the x5_2 value and capacityNote uses field o,
                    // while both take color field s of the s0.q0 value.
                    val typographyKey = y5_2.a
                    val bodyStyle = (composer.j(typographyKey) as x5_2).l
                    val colorsKey = s0.s0_2.a
                    t5.b("\u989d\u5b9a\u5bb9\u91cf\u7528\u4e8e\u4f30\u7b97\u7535\u6c60\u5065\u5eb7\u5ea6\u3002\u81ea\u52a8\u6a21\u5f0f\u4f18\u5148\u8bfb\u53d6\u7cfb\u7edf\u8bbe\u8ba1\u5bb9\u91cf\uff0c\u8bfb\u4e0d\u5230\u65f6\u6309 5000 mAh \u8ba1\u7b97\u3002",
                        null, (composer.j(colorsKey) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 65530)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(root, 10f), composer)
                    // The field shows capacityText.value cast to String, so the holder must
                    // contain a String; any other value throws here on every pass.
                    val capacityValue = capacityText.value as String
                    val keyboardOptions = d0.e1_2(123)
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
                    // The setter is built and stored with composer.j0 only when the slot read by
                    // composer.O() is identical to v0.n_2.a. Because capacityText is not checked,
                    // a different capacityText passed later keeps the setter made for the first
                    // one.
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
                    // When designCapacity is non-null, the number goes to androidx.room.j_2.n with
                    // the two literal pieces. When it is null, the whole note is the fallback
                    // literal.
                    val capacityNote = designCapacity?.let {
                        androidx.room.j_2.n(it, "\u7cfb\u7edf\u8bbe\u8ba1\u5bb9\u91cf\uff1a", " mAh")
                    } ?: "\u672a\u8bfb\u5230\u7cfb\u7edf\u8bbe\u8ba1\u5bb9\u91cf\uff0c\u5f53\u524d\u56de\u843d 5000 mAh"
                    val captionStyle = (composer.j(typographyKey) as x5_2).o
                    t5.b(capacityNote, null, (composer.j(colorsKey) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, captionStyle, composer, 0, 0, 65530)
                    // Unlike the field setter, onAuto is rebuilt as ResetAction(onCapacityChange,
                    // 0) whenever composer.f reports onCapacityChange as changed, so a new
                    // callback gets a new action.
                    val callbackChanged = composer.f(onCapacityChange)
                    var onAuto = composer.O()
                    if (callbackChanged || onAuto === empty) {
                        onAuto = ResetAction(onCapacityChange, 0)
                        composer.j0(onAuto)
                    }
                    e4_2.e(onAuto as () -> Unit, null, false, null, null,
                        androidx.compose.foundation.layout.b_2.a(0f, 0.0f, 2), CommonComponents.autoButtonContent,
                        composer, 817889280, 382)
                    composer.p(true)
                } else {
                    // The skipped branch touches no node and no remembered callback.
                    composer.U()
                }
            }
// lines 147-155
            3 -> {
                // The slots are read out of order: third becomes onToggle and is passed before
                // onOpen from second. Kinds 14, 20 and 21 do the same, so match the builder's slot
                // order, not the argument order.
                val item = first as PermissionItem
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
                    // `or` on Booleans evaluates every operand, so composer.f, composer.h and
                    // composer.f all run on each pass; with || the later checks would be skipped
                    // once one reports a change.
                    val invalid = composer.f(onAdd) or composer.h(items) or composer.f(draft)
                    var onClick = composer.O()
                    // AddAction gets all three inputs and 0. It is replaced when any of them
                    // changed or when the slot holds v0.n_2.a.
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
                    // Only onSave and scope take part in the change check. draft is captured by
                    // TripleAction, but a new draft object alone does not rebuild the action.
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
                // Kind 10 is not composable: p1 and p2 are read as the two Strings written into
                // settings.copy, not as a composer and flags.
                val onSettingsChange = first as (Any?) -> Unit
                val settings = second as AppSettings
                val pickerVisible = third as v0.y0_2<Boolean>
                val name = p1 as String
                val address = p2 as String
                // The callback runs before pickerVisible is cleared, so if it throws, the holder
                // keeps its old value.
                onSettingsChange(settings.copy(deviceName = name, deviceAddress = address))
                pickerVisible.value = false
            }
// lines 322-329
            14 -> {
                // third holds the two-argument onChange and second holds onDismiss, which is
                // swapped relative to the order the call takes them.
                val items = first as List<*>
                val onChange = third as (Any?, Any?) -> Unit
                val onDismiss = second as () -> Unit
                val composer = p1 as v0.r_2
                PlannerComponents.ListEditorDialog(items, onChange, onDismiss, composer, v0.b_2.z(385))
            }
// lines 604-623
            17 -> {
                // count is a v0.d1_2, while selection and pending are v0.y0_2 holders; all three
                // go into ApplyAction in that order.
                val selection = first as v0.y0_2<*>
                val count = second as v0.d1_2
                val pending = third as v0.y0_2<*>
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // There is no change check here. ApplyAction is created once, when the slot
                    // holds v0.n_2.a, and is kept afterward whatever the three captured values
                    // become.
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
                // Kind 18 builds the same column steps as kind 2 and createTaskContent; only the
                // text, the field and its callbacks differ.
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
                    // The field setter is rebuilt through androidx.room.f_2(onTitleChange, 1)
                    // whenever composer.f reports the callback changed, which differs from kind 2,
                    // where the setter is made once.
                    val callbackChanged = composer.f(onTitleChange)
                    var onValueChange = composer.O()
                    if (callbackChanged || onValueChange === v0.n_2.a) {
                        onValueChange = androidx.room.f_2(onTitleChange, 1)
                        composer.j0(onValueChange)
                    }
                    // focusRequester and the result of layout.c_2.e(root, 1.0f) both go into
                    // focus.a_2.a, and that result is the field's modifier. No keyboard options or
                    // actions are passed in this kind.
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
                // Kinds 19, 22 and 24 pass v0.b_2.z(1) as the last argument; otherwise the call
                // forwards the slots unchanged.
                val detail = first as TaskDetail
                val onDismiss = second as () -> Unit
                val onConfirm = third as () -> Unit
                val composer = p1 as v0.r_2
                PlannerComponents.DetailDialog(detail, onDismiss, onConfirm, composer, v0.b_2.z(1))
            }
// lines 680-687
            20 -> {
                // options is read from third and onDismiss from second, yet OptionListDialog takes
                // title, options, onDismiss in that order.
                val title = first as String
                val options = third as List<*>
                val onDismiss = second as () -> Unit
                val composer = p1 as v0.r_2
                PlannerComponents.OptionListDialog(title, options, onDismiss, composer, v0.b_2.z(391))
            }
// lines 688-695
            21 -> {
                // As in kind 20, message comes from third and onDismiss from second.
                val title = first as String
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

    private fun createTaskContent(p1: Any?, p2: Any?) {
        // Kind 23 expects focusRequester, onSubmit and titleText in the first, second and third
        // slots; any other arrangement makes these casts throw.
        val focusRequester = first as m1.n_2
        val onSubmit = second as () -> Unit
        val titleText = third as v0.y0_2<*>
        val composer = p1 as v0.r_2
        val changed = p2 as Int
        // This is the same flag test as kind 2; for example, changed = 1 passes 1 and true.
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
            t5.b("\u521b\u5efa\u540e\u7acb\u5373\u4e0a\u5c9b\uff0c\u76f4\u5230\u5b8c\u6210\u3002", null,
                (composer.j(s0.s0_2.a) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle,
                composer, 6, 0, 65530)
            v.c_2.c(androidx.compose.foundation.layout.c_2.g(root, 10f), composer)
            // The field text is read from titleText once per pass and must be a String.
            val titleValue = titleText.value as String
            val fieldModifier = androidx.compose.ui.focus.a_2.a(
                androidx.compose.foundation.layout.c_2.e(root, 1.0f), focusRequester)
            val keyboardOptions = d0.e1_2(119)
            // onDone wraps onSubmit through androidx.room.e_2 with 4. It is rebuilt when
            // composer.f reports onSubmit changed or when the slot holds empty.
            val submitChanged = composer.f(onSubmit)
            var onDone = composer.O()
            // empty is read once and serves both remembered-value checks below.
            val empty = v0.n_2.a
            if (submitChanged || onDone === empty) {
                onDone = androidx.room.e_2(onSubmit, 4)
                composer.j0(onDone)
            }
            // keyboardActions itself is not stored in the composer; a new d0.d1_2 is made on each
            // pass from the remembered onDone, with 62.
            val keyboardActions = d0.d1_2(onDone as (Any?) -> Unit, 62)
            var onValueChange = composer.O()
            // TextLambda(9, titleText) is made only when the slot is empty, so later passes reuse
            // it with the first titleText it received.
            if (onValueChange === empty) {
                onValueChange = TextLambda(9, titleText)
                composer.j0(onValueChange)
            }
            // Here both keyboardOptions (d0.e1_2 with 119) and keyboardActions reach the field,
            // while kind 2 passes only options and kind 18 passes neither. The label also sits one
            // position later than kind 2's capacityLabel.
            a4_2.a(titleValue, onValueChange as (Any?) -> Unit, fieldModifier, false, null, null,
                IslandComponents.titleLabel, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0,
                null, null, composer, 12582960, 12779520, 8159096)
            composer.p(true)
        } else {
            composer.U()
        }
    }

    /**
     * Kind 24 forwards its three slots to CreateIslandDialog in slot order; p2 is unused.
     */
    private fun createIslandDialog(p1: Any?, p2: Any?) {
        val onCreate = first as (Any?) -> Unit
        val onDismiss = second as () -> Unit
        val onCancel = third as () -> Unit
        val composer = p1 as v0.r_2
        IslandComponents.CreateIslandDialog(onCreate, onDismiss, onCancel, composer, v0.b_2.z(1))
    }
