@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
/*
 * Builds the composable bodies of the settings screens from one class that stores a numeric kind
 * and five untyped argument slots; invoke switches on the kind, casts the slots back to their real
 * types and emits the matching UI, and kind 8 is handed to the separate island test card method.
 * Every layout block follows the same sequence: build a measure policy, key hash, locals and
 * modifier, open a node through composer.c0 and either composer.k or composer.m0, write the four
 * values, then close the node later with composer.p(true). Callbacks are kept in composer slots
 * and rebuilt only when a tracked input changes, so what each constructor stores must match the
 * casts its kind performs.
 */
package app.permission.ui
import v0.*
import h5.a
import app.ui.ComposeBridge
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import com.milevo.app.R
import ui.IntervalOptionLambda
import app.ui.ShowDialogAction as StateFlagLambda
import s0.a4_2
import s0.e4_2
import s0.f3_2
import s0.g5_2
import s0.l5_2
import s0.q2_2
import s0.r4_2
import s0.s4_2
import s0.t5
import s0.x5_2
import s0.y5_2
import v0.o2_2
import v0.p2_2





import java.time.LocalDate
import java.time.YearMonth


import s0.*
import o1.*
import q2.*
import u2.*
import theme.*

/**
 * Composable content lambdas of the settings screens; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class SettingsComposableLambda : v5.e_2 {
    /**
     * Selects the branch in invoke; 0 to 8 each have their own body, and any other value falls
     * into the final else branch, which draws AdvancedSettingsSection.
     */
    val kind: Int
    /**
     * The five arg slots are untyped, and what each one holds depends on kind; the constructor
     * that sets a kind and the casts in that kind's branch must put the same object in the same
     * slot, or invoke throws a ClassCastException.
     */
    val arg2: Any?
    val arg1: Any?
    val arg3: Any?
    val arg4: Any?
    val arg5: Any?

    /**
     * Dispatches on kind: the branches for 1, 5, 6 and the else branch pass straight to a screen
     * composable and reach the shared return at the end, while the other branches check the
     * changed bits first and return from inside the branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            7 -> {
                val settings = arg1 as app.reminder2.AppSettings
                val viewModel = arg2 as ScheduleViewModel
                // Declared as o2_2 but cast from y0_2; its value is later read as PermissionStatus
                // to decide whether the permission warning card appears.
                val permissionState: o2_2<*> = arg3 as v0.y0_2<*>
                val dialogState = arg4 as v0.y0_2<*>
                val opacityState = arg5 as v0.c1_2
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                val alignStart = h1.c_2.p
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val advanced = settings
                    val keepAlive = settings.keepAliveEnabled
                    // The switch subtitle depends only on advanced.geekSamplingEnabled; the switch
                    // itself reflects keepAliveEnabled.
                    val subtitle = if (advanced.geekSamplingInOtherVersions)
                        "\u60ac\u6d6e\u70b9\u663e\u793a\u5f00\u5173\uff1b\u6781\u5ba2\u91c7\u6837\u670d\u52a1\u4f1a\u5e38\u9a7b\uff0c\u4e0d\u53d7\u6b64\u5f00\u5173\u5f71\u54cd"
                    else
                        "\u60ac\u6d6e\u70b9\u603b\u5f00\u5173\uff1b\u5f00\u542f\u65f6\u91cd\u7f6e\u5230\u5de6\u4e0a\u89d2\uff08\u9ed8\u8ba4 80% \u900f\u660e\u5ea6\u30013 \u5206\u949f\u79fb\u52a8\uff09"
                    val keepAliveChanged = composer.h(viewModel)
                    var onKeepAliveChange = composer.O()
                    val empty = v0.n_2.a
                    // The keep-alive change handler is rebuilt only when composer.h(viewModel)
                    // reports a change; permissionState and dialogState are captured when it is
                    // created.
                    if (keepAliveChanged || onKeepAliveChange == empty) {
                        onKeepAliveChange = androidx.room.support.c_2(viewModel, permissionState, dialogState, 12)
                        composer.j0(onKeepAliveChange)
                    }
                    ui.SettingsComposables.SettingSwitchRow("\u540e\u53f0\u4fdd\u6301\u966a\u4f34", subtitle, keepAlive,
                        false, onKeepAliveChange as v5.c_2<Boolean, h5.o_2>, composer, 6)
                    val modifier = h1.o_2.a
                    // The warning card appears only when keep-alive is on and the permission
                    // status is not granted; tapping it runs StateFlagLambda(11, dialogState),
                    // which is created once.
                    if (keepAlive && !(permissionState.value as Boolean)) {
                        composer.Z(-875160525)
                        val cardModifier = androidx.compose.foundation.layout.b_2.k(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 0.0f, 6f, 1)
                        val cornerRadius = 14f
                        val cardShape = c0.e_2.a(cornerRadius)
                        var onCardClick = composer.O()
                        if (onCardClick == empty) {
                            onCardClick = StateFlagLambda(11, dialogState)
                            composer.j0(onCardClick)
                        }
                        l5_2.a(app.decor.Components.pressable(cardModifier, false, cardShape, null,
                            onCardClick as v5.a_2<h5.o_2>, 5), c0.e_2.a(cornerRadius),
                            app.theme.AppColors.cardContainer(composer), 0L, 0.0f, 0.0f, null,
                            ui.SettingsComposables.PermissionWarningCard, composer, 12582912, 120)
                    } else {
                        composer.Z(-901194821)
                    }
                    composer.p(false)
                    // The floating-dot controls (the hidden switch, the interval chips and, when
                    // visible, the opacity slider) are composed only while keep-alive is on.
                    if (keepAlive) {
                        composer.Z(-874175841)
                        val colorSchemeLocal: p2_2 = s0.s0_2.a
                        e4_2.c(null, 0.0f, (composer.j(colorSchemeLocal) as s0.q0).B, composer, 0, 3)
                        val dotHidden = settings.overlayHidden
                        val hiddenChanged = composer.h(viewModel)
                        var onHiddenChange = composer.O()
                        if (hiddenChanged || onHiddenChange == empty) {
                            // The hidden-switch handler is ViewModelSwitchLambda with code 9,
                            // rebuilt on a view model change.
                            onHiddenChange = ViewModelSwitchLambda(viewModel, 9)
                            composer.j0(onHiddenChange)
                        }
                        ui.SettingsComposables.SettingSwitchRow("\u60ac\u6d6e\u70b9\u9690\u85cf",
                            "\u9690\u85cf\u540e\u56fa\u5b9a 10% \u900f\u660e\u5ea6\u30011px \u5927\u5c0f\uff0c\u4ecd\u6309\u95f4\u9694\u79fb\u52a8",
                            dotHidden, false, onHiddenChange as v5.c_2<Boolean, h5.o_2>, composer, 54)
                        e4_2.c(null, 0.0f, (composer.j(colorSchemeLocal) as s0.q0).B, composer, 0, 3)
                        val verticalPadding = 12f
                        // The interval section is a start-aligned column with 12f vertical
                        // padding; the chip row inside it is opened with 8f spacing.
                        val intervalModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0.0f,
                            verticalPadding, 1)
                        val intervalPolicy = v.o_2.a(v.i_2.c, alignStart, composer, 0)
                        val intervalKeyHash = composer.T.hashCode()
                        val intervalLocals = composer.l()
                        val intervalMaterialized = h1.a_2.c(intervalModifier, composer)
                        val nodeConstructor = f2.j_2.b
                        composer.c0()
                        if (composer.S) {
                            composer.k(nodeConstructor)
                        } else {
                            composer.m0()
                        }
                        val setMeasurePolicy = f2.j_2.f
                        v0.b_2.w(intervalPolicy, composer, setMeasurePolicy)
                        val setLocals = f2.j_2.e
                        v0.b_2.w(intervalLocals, composer, setLocals)
                        val setKeyHash = f2.j_2.g
                        if (composer.S || composer.O() != intervalKeyHash) {
                            androidx.room.j_2.u(intervalKeyHash, composer, intervalKeyHash, setKeyHash)
                        }
                        val setModifier = f2.j_2.d
                        v0.b_2.w(intervalMaterialized, composer, setModifier)
                        val typographyLocal: p2_2 = y5_2.a
                        val intervalTitleStyle = q2.l0_2.a((composer.j(typographyLocal) as x5_2).k, 0L, 0L,
                            u2.m_2.g, null, 0L, null, 0L, null, 16777211)
                        t5.b("\u60ac\u6d6e\u70b9\u79fb\u52a8\u95f4\u9694", null,
                            (composer.j(colorSchemeLocal) as s0.q0).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            intervalTitleStyle, composer, 6, 0, 65530)
                        val smallSpacing = 3f
                        val intervalDescriptionStyle = (androidx.room.j_2.k(modifier, smallSpacing, composer,
                            typographyLocal) as x5_2).l
                        t5.b("\u6309\u8bbe\u5b9a\u95f4\u9694\u968f\u673a\u79fb\u52a8\uff0c\u907f\u514d\u957f\u671f\u505c\u5728\u540c\u4e00\u4e2a\u4f4d\u7f6e",
                            null, (composer.j(colorSchemeLocal) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, intervalDescriptionStyle, composer, 6, 0, 65530)
                        v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 10f), composer)
                        val optionsPolicy = v.a1_2.a(v.i_2.g(8f), h1.c_2.m, composer, 6)
                        val optionsKeyHash = composer.T.hashCode()
                        val optionsLocals = composer.l()
                        val optionsMaterialized = h1.a_2.c(modifier, composer)
                        composer.c0()
                        if (composer.S) {
                            composer.k(nodeConstructor)
                        } else {
                            composer.m0()
                        }
                        v0.b_2.w(optionsPolicy, composer, setMeasurePolicy)
                        v0.b_2.w(optionsLocals, composer, setLocals)
                        if (composer.S || composer.O() != optionsKeyHash) {
                            androidx.room.j_2.u(optionsKeyHash, composer, optionsKeyHash, setKeyHash)
                        }
                        v0.b_2.w(optionsMaterialized, composer, setModifier)
                        // Opens a group around the chip loop, closed by the composer.p(false)
                        // after the loop; the two composer.p(true) calls after that close the chip
                        // row and then the interval column.
                        composer.Z(2034747163)
                        // Move interval options in minutes
                        val iterator = i5.l_2.g0(1, 3, 5, 10).iterator()
                        while (iterator.hasNext()) {
                            val minutes = (iterator.next() as Number).toInt()
                            val optionLabel = x1.a_2.b(minutes, " \u5206")
                            // A chip is selected when x5.a_2.k applied to moveIntervalMinutes with
                            // 1 and 30 equals its minutes; a result of 5 selects only the 5 chip,
                            // and a result outside 1, 3, 5 and 10 leaves every chip unselected.
                            val selected = x5.a_2.k(settings.overlayMoveMinutes, 1, 30) == minutes
                            // Each chip's callback is keyed on both the view model and its own
                            // minutes value, so the four cached IntervalOptionLambda instances
                            // stay tied to 1, 3, 5 and 10 in that order.
                            val optionChanged = composer.h(viewModel) or composer.d(minutes)
                            var onSelect = composer.O()
                            if (optionChanged || onSelect == empty) {
                                onSelect = IntervalOptionLambda(viewModel, minutes, 0)
                                composer.j0(onSelect)
                            }
                            app.decor.Components.SelectableChip(optionLabel, selected, onSelect as v5.a_2<h5.o_2>, null,
                                0L, 0L, composer, 0)
                        }
                        composer.p(false)
                        composer.p(true)
                        composer.p(true)
                        // The opacity section is composed only when the dot is not hidden.
                        if (!settings.overlayHidden) {
                            composer.Z(-872373563)
                            val opacityColorLocal: p2_2 = s0.s0_2.a
                            e4_2.c(null, 0.0f, (composer.j(opacityColorLocal) as s0.q0).B, composer, 0, 3)
                            val opacityModifier = androidx.compose.foundation.layout.b_2.k(modifier, 0.0f,
                                verticalPadding, 1)
                            val opacityPolicy = v.o_2.a(v.i_2.c, alignStart, composer, 0)
                            val opacityKeyHash = composer.T.hashCode()
                            val opacityLocals = composer.l()
                            val opacityMaterialized = h1.a_2.c(opacityModifier, composer)
                            val opacityNodeConstructor = f2.j_2.b
                            composer.c0()
                            if (composer.S) {
                                composer.k(opacityNodeConstructor)
                            } else {
                                composer.m0()
                            }
                            val opacitySetMeasurePolicy = f2.j_2.f
                            v0.b_2.w(opacityPolicy, composer, opacitySetMeasurePolicy)
                            val opacitySetLocals = f2.j_2.e
                            v0.b_2.w(opacityLocals, composer, opacitySetLocals)
                            val opacitySetKeyHash = f2.j_2.g
                            if (composer.S || composer.O() != opacityKeyHash) {
                                androidx.room.j_2.u(opacityKeyHash, composer, opacityKeyHash, opacitySetKeyHash)
                            }
                            val opacitySetModifier = f2.j_2.d
                            v0.b_2.w(opacityMaterialized, composer, opacitySetModifier)
                            // The header row puts the title, with weight 1.0f, next to the current
                            // percentage.
                            val centerVertically = h1.c_2.n
                            val headerPolicy = v.a1_2.a(v.i_2.a, centerVertically, composer, 48)
                            val headerKeyHash = composer.T.hashCode()
                            val headerLocals = composer.l()
                            val headerMaterialized = h1.a_2.c(modifier, composer)
                            composer.c0()
                            if (composer.S) {
                                composer.k(opacityNodeConstructor)
                            } else {
                                composer.m0()
                            }
                            v0.b_2.w(headerPolicy, composer, opacitySetMeasurePolicy)
                            v0.b_2.w(headerLocals, composer, opacitySetLocals)
                            if (composer.S || composer.O() != headerKeyHash) {
                                androidx.room.j_2.u(headerKeyHash, composer, headerKeyHash, opacitySetKeyHash)
                            }
                            v0.b_2.w(headerMaterialized, composer, opacitySetModifier)
                            val opacityTypographyLocal: p2_2 = y5_2.a
                            val opacityTitleBase = (composer.j(opacityTypographyLocal) as x5_2).k
                            val boldWeight = u2.m_2.g
                            val opacityTitleStyle = q2.l0_2.a(opacityTitleBase, 0L, 0L, boldWeight, null, 0L, null, 0L,
                                null, 16777211)
                            val opacityTitleColor = (composer.j(opacityColorLocal) as s0.q0).q
                            // Guard for the LayoutWeightElement weight below; with the literal
                            // 1.0f the condition is false, so w.a_2.a is never reached here.
                            if (!(1.0f > 0.0)) {
                                w.a_2.a("invalid weight; must be greater than zero")
                            }
                            t5.b("\u60ac\u6d6e\u70b9\u900f\u660e\u5ea6", LayoutWeightElement(1.0f, true),
                                opacityTitleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, opacityTitleStyle,
                                composer, 6, 0, 65528)
                            // The percentage label is x5.a_2.J applied to the slider state's
                            // value, joined with "%" by x1.a_2.b.
                            val percentText = x1.a_2.b(x5.a_2.J(opacityState.g()), "%")
                            val percentStyle = q2.l0_2.a((composer.j(opacityTypographyLocal) as x5_2).k, 0L, 0L,
                                boldWeight, null, 0L, null, 0L, null, 16777211)
                            t5.b(percentText, null, (composer.j(opacityColorLocal) as s0.q0).a, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, percentStyle, composer, 0, 0, 65530)
                            // Closes the header row; the description and slider follow in the
                            // opacity column.
                            composer.p(true)
                            v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, smallSpacing), composer)
                            val opacityDescriptionStyle = (composer.j(opacityTypographyLocal) as x5_2).l
                            t5.b("\u8303\u56f4 10%\u201380%\uff0c\u6bcf\u6b21\u8c03\u6574 10%\uff1b\u6570\u503c\u8d8a\u4f4e\u8d8a\u9690\u853d",
                                null, (composer.j(opacityColorLocal) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, opacityDescriptionStyle, composer, 6, 0, 65530)
                            v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 2f), composer)
                            val opacity = opacityState.g()
                            // The slider receives 10.0f and 80.0f through a6.a_2 together with the
                            // count 6.
                            val opacityRange = a6.a_2(10.0f, 80.0f)
                            val opacityChanged = composer.f(opacityState)
                            var onOpacityChange = composer.O()
                            // Drag updates go through androidx.room.c_2(11, opacityState) and
                            // touch only the local state; the commit callback, ViewModelLambda(19,
                            // viewModel, opacityState), is the one handed the view model and is
                            // rebuilt when either the view model or the state changes.
                            if (opacityChanged || onOpacityChange == empty) {
                                onOpacityChange = { value: Float -> opacityState.floatValue = value }
                                composer.j0(onOpacityChange)
                            }
                            val onValueChange = onOpacityChange as v5.c_2<Float, h5.o_2>
                            val commitChanged = composer.h(viewModel) or composer.f(opacityState)
                            var onOpacityCommit = composer.O()
                            if (commitChanged || onOpacityCommit == empty) {
                                onOpacityCommit = DispatchAction(19, viewModel, opacityState)
                                composer.j0(onOpacityCommit)
                            }
                            g5_2.a(opacity, onValueChange, null, false, opacityRange, 6,
                                onOpacityCommit as v5.a_2<h5.o_2>, null, null, composer, 196608, 396)
                            // Closes the opacity column.
                            composer.p(true)
                        } else {
                            composer.Z(-901194821)
                        }
                        composer.p(false)
                    } else {
                        composer.Z(-901194821)
                    }
                    // Closes the keep-alive group; the hide-from-recents switch that follows is
                    // composed whether keep-alive is on or off.
                    composer.p(false)
                    e4_2.c(null, 0.0f, (composer.j(s0.s0_2.a) as s0.q0).B, composer, 0, 3)
                    val hideFromRecents = settings.hiddenBackground
                    val hideChanged = composer.h(viewModel)
                    var onHideChange = composer.O()
                    if (hideChanged || onHideChange == empty) {
                        // The handler is a function reference to
                        // SettingsViewModel.setHiddenBackground taking the new Boolean, rebuilt
                        // only on a view model change.
                        val reference = (ComposeBridge.value(composer) { androidx.lifecycle.viewmodel.compose.viewModel<SettingsViewModel>() })::setHiddenBackground
                        composer.j0(reference)
                        onHideChange = reference
                    }
                    ui.SettingsComposables.SettingSwitchRow("\u9690\u85cf\u540e\u53f0",
                        "\u4ece\u6700\u8fd1\u4efb\u52a1\u5217\u8868\u79fb\u9664\u672c\u5e94\u7528\u5361\u7247\uff0c\u9632\u6b62\u8bef\u6ed1\u6740\uff1b\u4fdd\u6d3b\u670d\u52a1\u4e0e\u901a\u77e5\u4e0d\u53d7\u5f71\u54cd",
                        hideFromRecents, false, onHideChange as v5.c_2<Boolean, h5.o_2>, composer, 54)
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }
            // Kind 8 is handled in its own method, which returns the same h5.o_2.a value.
            8 -> return islandTestCard(p1, p2)
            // Kinds 0-4 and else moved out of the build (IslandTestScreenMissingKinds): pieces nothing defines.
            5 -> {
                val month = arg1 as YearMonth
                val today = arg2 as LocalDate
                val selectedDate = arg3 as LocalDate
                val markedDates = arg4 as Set<LocalDate>
                val onDateClick = arg5 as v5.c_2<LocalDate, h5.o_2>
                val composer = p1 as v0.r_2
                // Passes v0.b_2.z(1) rather than the incoming changed value.
                ui.SettingsComposables.MonthGrid(month, today, selectedDate, markedDates, onDateClick, composer,
                    v0.b_2.z(1))
            }
            6 -> {
                val month = arg1 as YearMonth
                val onPrevious = arg2 as v5.a_2<h5.o_2>
                val onNext = arg3 as v5.a_2<h5.o_2>
                val onToday = arg4 as v5.a_2<h5.o_2>
                val onPick = arg5 as v5.a_2<h5.o_2>
                val composer = p1 as v0.r_2
                // Passes v0.b_2.z(24577) rather than the incoming changed value.
                ui.SettingsComposables.MonthHeader(month, onPrevious, onNext, onToday, onPick, composer,
                    v0.b_2.z(24577))
            }
        }
        return h5.o_2.a
    }

    /**
     * Generic constructor that stores the four values in slot order and the h5.c_2 value in arg5;
     * the kind passed in decides which casts in invoke these slots must satisfy.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: h5.c_2, changed: Int, kind: Int) {
        this.kind = kind
        arg1 = first
        arg2 = second
        arg3 = third
        arg4 = fourth
        arg5 = fifth
    }

    /**
     * Stores two free values in arg1 and arg2 and three y0_2 states in arg3 to arg5; kind 0 and
     * kind 2 read their slots in exactly this layout.
     */
    constructor(
        first: Any?,
        second: Any?,
        thirdState: v0.y0_2<*>,
        fourthState: v0.y0_2<*>,
        fifthState: v0.y0_2<*>,
        kind: Int,
    ) {
        this.kind = kind
        arg1 = first
        arg2 = second
        arg3 = thirdState
        arg4 = fourthState
        arg5 = fifthState
    }

    constructor(
        viewModel: SettingsViewModel,
        context: Context,
        checkResultState: o2_2<*>,
        testEndState: o2_2<*>,
        nowState: o2_2<*>,
    ) {
        // Kind is fixed to 8 here, so invoke always sends this instance to islandTestCard; context
        // goes into arg1 and viewModel into arg2, matching the casts at the top of that method.
        kind = 8
        arg2 = viewModel
        arg1 = context
        arg3 = checkResultState
        arg4 = testEndState
        arg5 = nowState
    }

    // Island test card: status badge, test buttons and the reschedule row.
    private fun islandTestCard(p1: Any?, p2: Any?): Any? {
        // Reads back what the kind 8 constructor stored: three observed states drive the badge,
        // the running-test line and nothing else, while viewModel and context are only captured by
        // the button and reschedule callbacks.
        val viewModel = arg2 as SettingsViewModel
        val context = arg1 as Context
        val checkResultState = arg3 as o2_2<*>
        val testEndState = arg4 as o2_2<*>
        val nowState = arg5 as o2_2<*>
        val composer = p1 as v0.r_2
        val changed = p2 as Int
        // The composer.U() branch runs only when this call returns false; its inputs come from the
        // low bits of changed, e.g. changed = 2 gives 0 and false, changed = 6 also gives 0 and
        // false because 6 and 3 is 2, and changed = 7 gives 1 and true.
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            val centerVertically = h1.c_2.n
            val arrangementStart = v.i_2.a
            // The header row, with the title and status badge, uses the start arrangement and
            // vertical centering; the same policy inputs are built again later for the reschedule
            // row.
            val headerPolicy = v.a1_2.a(arrangementStart, centerVertically, composer, 48)
            val headerKeyHash = composer.T.hashCode()
            val headerLocals = composer.l()
            val modifier = h1.o_2.a
            val headerModifier = h1.a_2.c(modifier, composer)
            val nodeConstructor = f2.j_2.b
            composer.c0()
            // composer.S chooses between composer.k with the node constructor and composer.m0, and
            // every node block in this class makes the same choice before writing its values.
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = f2.j_2.f
            v0.b_2.w(headerPolicy, composer, setMeasurePolicy)
            val setLocals = f2.j_2.e
            v0.b_2.w(headerLocals, composer, setLocals)
            val setKeyHash = f2.j_2.g
            // The key hash is written when composer.S is set or when composer.O() returns
            // something other than the current hash, so an unchanged hash skips the write on later
            // passes.
            if (composer.S || composer.O() != headerKeyHash) {
                androidx.room.j_2.u(headerKeyHash, composer, headerKeyHash, setKeyHash)
            }
            val setModifier = f2.j_2.d
            v0.b_2.w(headerModifier, composer, setModifier)
            val titleBase = e4_2.h(composer).k
            val boldWeight = u2.m_2.g
            val titleStyle = q2.l0_2.a(titleBase, 0L, 0L, boldWeight, null, 0L, null, 0L, null, 16777211)
            val titleColor = e4_2.g(composer).q
            // The title gets weight 1.0f inside the row, which pushes the status badge to the
            // trailing edge.
            t5.b("\u5b9e\u51b5\u901a\u77e5", v.RowScopeWeight.a(1.0f), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 6, 0, 65528)
            // Three badge cases: a null check result gives the neutral badge colors, a supported
            // result gives the success container and color, and any other result gives the warning
            // color, with the container derived from 0.14f and that color.
            val checkResult = checkResultState.value as app.eligibility.ValidationResult?
            if (checkResult == null) {
                // Each badge branch passes its own integer to composer.Z, and all three close with
                // composer.p(false), so the calls stay paired whichever case runs.
                composer.Z(2064756335)
                app.decor.Components.StatusPill("\u5f85\u6821\u9a8c", null, e4_2.g(composer).r, e4_2.g(composer).s, null,
                    composer, 6, 18)
                composer.p(false)
            } else if (checkResult.eligible) {
                composer.Z(2065060259)
                app.decor.Components.StatusPill("\u53ef\u4e0a\u5c9b", null, app.theme.AppColors.successContainer(composer),
                    app.theme.AppColors.success(composer), null, composer, 6, 18)
                composer.p(false)
            } else {
                composer.Z(2065170929)
                app.decor.Components.StatusPill("\u5c06\u964d\u7ea7", null,
                    o1.p_2.c(0.14f, app.theme.AppColors.warning(composer)), app.theme.AppColors.warning(composer), null,
                    composer, 6, 18)
                composer.p(false)
            }
            // Closes the header row opened before the title.
            composer.p(true)
            // The state is read again here; the extra block appears only for a non-null result
            // whose supported flag is false, and that result is passed into the content built by
            // d0.z_2 so the block can show its details.
            val currentResult = checkResultState.value as app.eligibility.ValidationResult?
            if (currentResult != null && !currentResult.eligible) {
                composer.Z(-399466322)
                v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)
                l5_2.a(null, (composer.j(s4_2.a) as r4_2).c, e4_2.g(composer).r, 0L, 0.0f, 0.0f, null,
                    d1.j_2.d(1209871816, d0.z_2(14, currentResult), composer), composer, 12582912, 121)
            } else {
                // The empty path still calls composer.Z so that the composer.p(false) after this
                // if/else has a partner in both cases.
                composer.Z(-417828304)
            }
            composer.p(false)
            val sectionSpacing = 12f
            v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, sectionSpacing), composer)
            val descriptionStyle = e4_2.h(composer).l
            t5.b("\u6a21\u62df 1 \u5206\u949f\u51c6\u5907 + 1 \u5206\u949f\u8fdb\u884c\uff0c\u4e0d\u8ba1\u6210\u957f\u4e0e\u5f85\u529e\u8fdb\u5ea6\u3002",
                null, e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 6, 0,
                65530)
            v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, sectionSpacing), composer)
            // The two buttons sit in a row with 10f spacing between them, and each gets weight
            // 1.0f, so they split the width evenly.
            val buttonRowPolicy = v.a1_2.a(v.i_2.g(10f), h1.c_2.m, composer, 6)
            val buttonRowKeyHash = composer.T.hashCode()
            val buttonRowLocals = composer.l()
            val buttonRowModifier = h1.a_2.c(modifier, composer)
            composer.c0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.m0()
            }
            v0.b_2.w(buttonRowPolicy, composer, setMeasurePolicy)
            v0.b_2.w(buttonRowLocals, composer, setLocals)
            if (composer.S || composer.O() != buttonRowKeyHash) {
                androidx.room.j_2.u(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash)
            }
            v0.b_2.w(buttonRowModifier, composer, setModifier)
            val startChanged = composer.h(viewModel)
            var onStartTest = composer.O()
            val empty = v0.n_2.a
            // The start callback is a reference to SettingsViewModel.startIslandTest; it is
            // rebuilt and passed to composer.j0 only when composer.h(viewModel) reports a change
            // or the slot still holds the v0.n_2.a sentinel.
            if (startChanged || onStartTest == empty) {
                val reference = viewModel::startIslandTest
                composer.j0(reference)
                onStartTest = reference
            }
            val startTestAction = onStartTest as v5.a_2<h5.o_2>
            val buttonModifier = v.RowScopeWeight.a(1.0f)
            val buttonHeight = 46f
            app.decor.Components.ActionButton("\u4e0a\u5c9b\u6d4b\u8bd5", startTestAction, buttonModifier, false, false,
                0L, 0L, buttonHeight, composer, 12582918, 376)
            val refreshChanged = composer.h(viewModel)
            var onRefresh = composer.O()
            // Same caching rule as the start button, bound to refreshNotificationsNow on the same
            // view model.
            if (refreshChanged || onRefresh == empty) {
                val reference = viewModel::refreshNotificationsNow
                composer.j0(reference)
                onRefresh = reference
            }
            app.decor.Components.ActionButton("\u5237\u65b0\u5f53\u524d", onRefresh as v5.a_2<h5.o_2>,
                v.RowScopeWeight.a(1.0f), false, false, 0L, 0L, buttonHeight, composer, 12585990, 368)
            // Closes the button row.
            composer.p(true)
            // Milliseconds left until the test ends; both states are read as Number and turned
            // into Long, e.g. an end of 1_000_120_000 and a now of 1_000_000_000 give 120000.
            val testRemainingMillis = (testEndState.value as Number).toLong() - (nowState.value as Number).toLong()
            // The running hint shows only while the remaining time is between 0 and 125000
            // inclusive: 120000 shows it, while a past end (negative) or 125001 hides it.
            if (0L <= testRemainingMillis && testRemainingMillis < 125001L) {
                composer.Z(-397705181)
                v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)
                val runningStyle = e4_2.h(composer).o
                t5.b("\u6d4b\u8bd5\u8fdb\u884c\u4e2d\uff0c\u7ed3\u675f\u540e\u81ea\u52a8\u6536\u8d77\u3002", null,
                    e4_2.g(composer).a, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, runningStyle, composer, 6, 0,
                    65530)
            } else {
                composer.Z(-417828304)
            }
            composer.p(false)
            v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 4f), composer)
            val rescheduleWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val rescheduleShape = c0.e_2.a(14f)
            // The reschedule callback captures both viewModel and context, so a change reported
            // for either one rebuilds it; otherwise the stored DispatchAction is reused.
            val rescheduleChanged = composer.h(viewModel) or composer.h(context)
            var onReschedule = composer.O()
            if (rescheduleChanged || onReschedule == empty) {
                onReschedule = DispatchAction(21, context, ComposeBridge.value(composer) { androidx.lifecycle.viewmodel.compose.viewModel<ScheduleViewModel>() })
                composer.j0(onReschedule)
            }
            // The whole reschedule row is one clickable card with a full-width modifier and a 14f
            // shape, so a tap anywhere on it runs onReschedule.
            val rescheduleModifier = androidx.compose.foundation.layout.b_2.k(
                app.decor.Components.pressable(rescheduleWidth, false, rescheduleShape, null,
                    onReschedule as v5.a_2<h5.o_2>, 5), 0.0f, 6f, 1)
            val reschedulePolicy = v.a1_2.a(arrangementStart, centerVertically, composer, 48)
            val rescheduleKeyHash = composer.T.hashCode()
            val rescheduleLocals = composer.l()
            val rescheduleRowModifier = h1.a_2.c(rescheduleModifier, composer)
            composer.c0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.m0()
            }
            v0.b_2.w(reschedulePolicy, composer, setMeasurePolicy)
            v0.b_2.w(rescheduleLocals, composer, setLocals)
            if (composer.S || composer.O() != rescheduleKeyHash) {
                androidx.room.j_2.u(rescheduleKeyHash, composer, rescheduleKeyHash, setKeyHash)
            }
            v0.b_2.w(rescheduleRowModifier, composer, setModifier)
            // The text column gets weight 1.0f so the chevron icon stays at the trailing edge of
            // the row.
            val textColumnWeight = v.RowScopeWeight.a(1.0f)
            val textColumnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
            val textColumnKeyHash = composer.T.hashCode()
            val textColumnLocals = composer.l()
            val textColumnModifier = h1.a_2.c(textColumnWeight, composer)
            composer.c0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.m0()
            }
            v0.b_2.w(textColumnPolicy, composer, setMeasurePolicy)
            v0.b_2.w(textColumnLocals, composer, setLocals)
            if (composer.S || composer.O() != textColumnKeyHash) {
                androidx.room.j_2.u(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
            }
            v0.b_2.w(textColumnModifier, composer, setModifier)
            val rescheduleTitleStyle = q2.l0_2.a(e4_2.h(composer).k, 0L, 0L, boldWeight, null, 0L, null, 0L, null,
                16777211)
            t5.b("\u91cd\u65b0\u8c03\u5ea6\u5168\u90e8\u63d0\u9192", null, e4_2.g(composer).q, 0L, null, 0L, null, null,
                0L, 0, false, 0, 0, rescheduleTitleStyle, composer, 6, 0, 65530)
            val rescheduleDescriptionStyle = e4_2.h(composer).l
            t5.b("\u6309\u5f53\u524d\u6743\u9650\u91cd\u65b0\u6392\u4e00\u904d\u63d0\u9192\u4e0e\u76d1\u542c", null,
                e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, rescheduleDescriptionStyle, composer,
                6, 0, 65530)
            // Closes the text column; the icon that follows is a sibling of the column inside the
            // reschedule row.
            composer.p(true)
            f3_2.a(a.a_2.U(R.drawable.ic_ui_chevron_right, composer, 0), null, null, e4_2.g(composer).s, composer, 48, 4)
            // Closes the reschedule row.
            composer.p(true)
        } else {
            composer.U()
        }
        // Both branches return h5.o_2.a, so this lambda's result never carries data.
        return h5.o_2.a
    }
}
