// Not built: kinds 0-4 and else of app.permission.ui.SettingsComposableLambda (src/main/java/app/permission/ui/
// IslandTestScreen.kt), moved here unchanged with the constructors that fix kinds 3 and 4. Each of these kinds
// calls app pieces nothing in the tree defines under any name, and nothing builds them: 0 SettingsState,
// StateLambda, SettingsOverlay; 1 CapsuleListComposables; 2 Destination, SettingsActionLambda, MenuIcon;
// 3 StateUpdateLambda, LabelLambda, HintActionLambda, HintWithAction; 4 SettingsActionLambda, ActionIcon;
// else AdvancedSettings and AdvancedSettingsSection. Kinds 5-8 (month grid and header, the settings list's
// background switches, the live-card test) are in the build, with the imports. Each block is listed with the
// lines it had.
// lines 76-137
            0 -> {
                // Kind 0 expects the arg1/arg2 order SettingsState then SettingsViewModel, which
                // is the reverse of the viewModel-then-context order used by kind 8.
                val settingsState = arg1 as SettingsState
                val viewModel = arg2 as SettingsViewModel
                val overlayState = arg3 as v0.y0_2<*>
                val detailState = arg4 as v0.y0_2<*>
                val editState = arg5 as v0.y0_2<*>
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val boxModifier = v.c_2.l(h1.o_2.a)
                    val boxPolicy = v.l_2.d(h1.c_2.d, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = h1.a_2.c(boxModifier, composer)
                    val nodeConstructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(boxPolicy, composer, f2.j_2.f)
                    v0.b_2.w(locals, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(materialized, composer, f2.j_2.d)
                    // The edit callback is built only when the slot holds the sentinel, and it is
                    // never rebuilt on a change of editState, while the overlay and detail
                    // callbacks are rebuilt whenever composer.f reports that their state changed.
                    var editAction = composer.O()
                    val empty = v0.n_2.a
                    if (editAction == empty) {
                        editAction = StateLambda(9, editState)
                        composer.j0(editAction)
                    }
                    val onEdit = editAction as v5.a_2<h5.o_2>
                    val overlayChanged = composer.f(overlayState)
                    var overlayAction = composer.O()
                    if (overlayChanged || overlayAction == empty) {
                        overlayAction = StateLambda(10, overlayState)
                        composer.j0(overlayAction)
                    }
                    val onOverlay = overlayAction as v5.a_2<h5.o_2>
                    val detailChanged = composer.f(detailState)
                    var detailAction = composer.O()
                    if (detailChanged || detailAction == empty) {
                        detailAction = StateLambda(11, detailState)
                        composer.j0(detailAction)
                    }
                    ui.SettingsComposables.SettingsOverlay(settingsState, viewModel, onEdit, onOverlay,
                        detailAction as v5.a_2<h5.o_2>, composer, 384, 0)
                    // Closes the box opened for the overlay.
                    composer.p(true)
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }
// lines 138-149
            1 -> {
                val activeItems = arg1 as List<*>
                val archivedItems = arg2 as List<*>
                val onFirstAction = arg3 as v5.a_2<h5.o_2>
                val onSecondAction = arg4 as v5.a_2<h5.o_2>
                val onThirdAction = arg5 as v5.a_2<h5.o_2>
                val composer = p1 as v0.r_2
                // Passes v0.b_2.z(385) rather than the incoming changed value; p2 is not read in
                // this branch.
                ui.CapsuleListComposables.CapsuleLists(activeItems, archivedItems, onFirstAction, onSecondAction,
                    onThirdAction, composer, v0.b_2.z(385))
            }
// lines 150-176
            2 -> {
                val drawerState = arg1 as q2_2
                val destination = arg2 as ui.Destination
                val selectionState = arg3 as v0.y0_2<*>
                val expandedState = arg4 as v0.y0_2<*>
                val queryState = arg5 as v0.y0_2<*>
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The menu click action depends on the drawer state and on the destination's
                    // ordinal; any other change keeps the stored SettingsActionLambda, even though
                    // it also captures the three y0_2 states.
                    val inputsChanged = composer.f(drawerState) or composer.d(destination.ordinal)
                    var onClick = composer.O()
                    if (inputsChanged || onClick == v0.n_2.a) {
                        val action = ui.SettingsActionLambda(drawerState, destination, selectionState, expandedState,
                            queryState, 0)
                        composer.j0(action)
                        onClick = action
                    }
                    e4_2.e(onClick as v5.a_2<h5.o_2>, null, false, null, null, null, ui.SettingsComposables.MenuIcon,
                        composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }
// lines 177-246
            3 -> {
                val message = arg1 as String?
                val index = arg2 as Int?
                val onHintAction = arg4 as v5.c_2<Int, h5.o_2>
                val valueState = arg3 as v0.y0_2<*>
                val label = arg5 as String
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val modifier = h1.o_2.a
                    val materialized = h1.a_2.c(modifier, composer)
                    val nodeConstructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeConstructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(columnPolicy, composer, f2.j_2.f)
                    v0.b_2.w(locals, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(materialized, composer, f2.j_2.d)
                    // The field shows valueState cast to String, and its change callback is
                    // created once, as StateUpdateLambda(12, valueState), the first time the slot
                    // holds the sentinel.
                    val value = valueState.value as String
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val keyboardOptions = d0.e1_2(123)
                    val fieldShape = c0.e_2.a(16f)
                    var onValueChange = composer.O()
                    val empty = v0.n_2.a
                    if (onValueChange == empty) {
                        onValueChange = StateUpdateLambda(12, valueState)
                        composer.j0(onValueChange)
                    }
                    a4_2.a(value, onValueChange as v5.c_2<String, h5.o_2>, fieldModifier, false, null, null, null,
                        d1.j_2.d(-714720974, widgets.LabelLambda(label, 5), composer), null, false, null,
                        keyboardOptions, null, true, 0, 0, fieldShape, null, composer, 432, 12779568, 6125560)
                    // The hint and its action appear only when both message and index are
                    // non-null; if either is null, only the empty composer.Z path runs.
                    if (message != null && index != null) {
                        composer.Z(-1871127935)
                        v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 10f), composer)
                        // The hint action is rebuilt when either the callback or the index
                        // changes, so the HintActionLambda always carries the index that is
                        // current.
                        val actionChanged = composer.f(onHintAction) or composer.f(index)
                        var onAction = composer.O()
                        if (actionChanged || onAction == empty) {
                            onAction = widgets.HintActionLambda(onHintAction, index)
                            composer.j0(onAction)
                        }
                        ui.SettingsComposables.HintWithAction(message, onAction as v5.a_2<h5.o_2>, composer, 0)
                    } else {
                        composer.Z(-1978668392)
                    }
                    composer.p(false)
                    // Closes the column opened for this kind.
                    composer.p(true)
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }
// lines 247-273
            4 -> {
                val label = arg1 as String
                val editingState = arg3 as v0.y0_2<*>
                // Kind 4 stores startState in arg2 and editingState in arg3, and dialogState in
                // arg4 and endState in arg5, matching its constructor.
                val startState = arg2 as v0.d1_2
                val endState = arg5 as v0.d1_2
                val dialogState = arg4 as v0.y0_2<*>
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Only a change of label rebuilds the click action; the four states are
                    // captured when it is first created.
                    val labelChanged = composer.f(label)
                    var onClick = composer.O()
                    if (labelChanged || onClick == v0.n_2.a) {
                        val action = ui.SettingsActionLambda(label, editingState, startState, endState, dialogState)
                        composer.j0(action)
                        onClick = action
                    }
                    e4_2.e(onClick as v5.a_2<h5.o_2>, null, false, null, null, null, ui.SettingsComposables.ActionIcon,
                        composer, 805306368, 510)
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }
// lines 588-599
            else -> {
                // Any kind other than 0 to 8 lands here, so a constructor given an unexpected kind
                // with mismatched slots fails on these casts.
                val current = arg1 as prefs.AdvancedSettings
                val previous = arg2 as prefs.AdvancedSettings
                val onChange = arg3 as v5.c_2<prefs.AdvancedSettings, h5.o_2>
                val onConfirm = arg4 as v5.a_2<h5.o_2>
                val onDismiss = arg5 as v5.a_2<h5.o_2>
                val composer = p1 as v0.r_2
                ui.SettingsComposables.AdvancedSettingsSection(current, previous, onChange, onConfirm, onDismiss,
                    composer, v0.b_2.z(24577))
            }
// lines 893-926 (the kind 3 and kind 4 constructors)

    constructor(
        message: String?,
        index: Int?,
        onHintAction: v5.c_2<Int, h5.o_2>,
        valueState: v0.y0_2<*>,
        label: String,
    ) {
        // Kind 3 fixes the slot layout that branch reads: onHintAction in arg4 and valueState in
        // arg3, which is not the parameter order.
        kind = 3
        arg1 = message
        arg2 = index
        arg4 = onHintAction
        arg3 = valueState
        arg5 = label
    }

    constructor(
        label: String,
        editingState: v0.y0_2<*>,
        startState: v0.d1_2,
        endState: v0.d1_2,
        dialogState: v0.y0_2<*>,
    ) {
        // Kind 4 moves editingState into arg3, startState into arg2, dialogState into arg4 and
        // endState into arg5, the slots that branch casts from.
        kind = 4
        arg1 = label
        arg3 = editingState
        arg2 = startState
        arg5 = endState
        arg4 = dialogState
    }
