@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui
import v0.*
import h5.a
import a6.d
import a6.e

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.LayoutWeightElement
import com.milevo.app.R
import java.time.LocalDate
import s0.*
import o1.*
import q2.*
import u2.*
import n1.*
import androidx.compose.runtime.MutableState
import app.permission.ui.PermissionState
import app.permission.ui.PlansUiState
import app.reminder2.Plan
import app.reminder2.ReminderRule
import app.ui.screens.LaunchViewAction
import components.SoftComponents
// The day header's R8 field names (arity 7): the calendar state's and the holiday period's.
import c5.b
import c5.c
import c5.d
import x4.b
import x4.c
import x4.d

/**
 * Composable item bodies and callbacks, chosen by [arity]; [capture1] and [capture2] hold the captured values.
 */
class ScreenItemLambda(
    @JvmField val arity: Int,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on arity. For arities 12, 13, 14 and the final branch, the parameters named item,
     * composer and changed carry other values, as noted in each branch. Any arity above 14 takes
     * the span branch, and its casts throw ClassCastException if the captures do not match.
     */
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? {
        val modifier = h1.o_2.a
        val empty = v0.n_2.a
        when (arity) {
            2 -> {
                val archive = capture1 as PlansUiState
                val expanded = capture2 as v0.y0_2<Any?>
                val composer = composer as v0.r_2
                val changed = changed as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // A 4f spacer is placed before the row, outside it.
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 4f), composer)
                    val fillModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val centerVertically = h1.c_2.n
                    val rowPolicy = v.a1_2.a(v.i_2.a, centerVertically, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val rowModifier = h1.a_2.c(fillModifier, composer)
                    val constructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(rowPolicy, composer, f2.j_2.f)
                    v0.b_2.w(locals, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(rowModifier, composer, f2.j_2.d)
                    // The text is the archive count, archive.b().size, joined to the fixed prefix.
                    val text = androidx.room.j_2.m(archive.donePlans().size, "\u5df2\u5f52\u6863 ")
                    val style = (composer.j(s0.y5_2.a) as s0.x5_2).i
                    val color = (composer.j(s0.s0_2.a) as s0.q0).s
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    s0.t5.b(text, LayoutWeightElement(1.0f, true), color, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, style, composer, 0, 0, 65528)
                    // The toggle is keyed on expanded. A new expanded object rebuilds it, and so
                    // does an empty slot.
                    val changedExpanded = composer.f(expanded)
                    var onToggle = composer.O()
                    if (changedExpanded || onToggle === empty) {
                        onToggle = LaunchViewAction(8, expanded as MutableState<Boolean>)
                        composer.j0(onToggle)
                    }
                    s0.e4_2.e(onToggle as Function0<Unit>, null, false, null, null, null,
                            d1.j_2.d(-2084840058, ExpandToggleLabel(7, expanded), composer), composer, 805306368, 510)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            3 -> {
                val onAdd = capture1 as Function0<Unit>
                val todos = capture2 as v0.o2_2<Any?>
                val composer = composer as v0.r_2
                val changed = changed as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val centerVertically = h1.c_2.n
                    val rowPolicy = v.a1_2.a(v.i_2.a, centerVertically, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val rowModifier = h1.a_2.c(modifier, composer)
                    val constructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(rowPolicy, composer, f2.j_2.f)
                    v0.b_2.w(locals, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(rowModifier, composer, f2.j_2.d)
                    // An empty list shows the heading alone. Otherwise the count goes between the
                    // prefix and suffix.
                    val text = if ((todos.value as List<*>).isEmpty()) "\u8ba1\u5212\u5185\u5f85\u529e"
                            else androidx.room.j_2.n((todos.value as List<*>).size,
                            "\u8ba1\u5212\u5185\u5f85\u529e \u00b7 ", " \u6761")
                    val style = (composer.j(s0.y5_2.a) as s0.x5_2).h
                    val color = (composer.j(s0.s0_2.a) as s0.q0).o
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    s0.t5.b(text, LayoutWeightElement(1.0f, true), color, 0L, null, 0L, null, null, 0L, 0, false, 0,
                            0, style, composer, 0, 0, 65528)
                    s0.e4_2.e(onAdd, null, false, null, null, null, TextLabel("\u6dfb\u52a0"), composer, 805306368, 510)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            5 -> {
                val rule = capture1 as ReminderRule
                val onChange = capture2 as Function1<Any?, Unit>
                val composer = composer as v0.r_2
                val changed = changed as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val labelStyle = s0.e4_2.h(composer).l
                    s0.t5.b("\u89c4\u5219\u540d\u79f0\uff08\u53ef\u9009\uff09", null, s0.e4_2.g(composer).s, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530)
                    // name and dailyLimit are read once from rule at composition time.
                    // currentLimit reads the same rule.w again.
                    val name = rule.name
                    val dailyLimit = rule.dailyLimit
                    val fieldModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val fieldShape = c0.e_2.a(16f)
                    // All three rule callbacks (codes 5, 6 and 7) are rebuilt when either onChange
                    // or rule reports a change.
                    val changedName = composer.f(onChange) or composer.h(rule)
                    var onNameChange = composer.O()
                    if (changedName || onNameChange === empty) {
                        onNameChange = RuleFieldChange(onChange, rule, 5)
                        composer.j0(onNameChange)
                    }
                    s0.a4_2.a(name, onNameChange as Function1<Any?, Unit>, fieldModifier, false, null, null,
                            d1.j_2.d(395187698, RuleNamePlaceholder(12, rule), composer), null, null, false, null, null, null, true,
                            0, 0, fieldShape, null, composer, 12583296, 12582912, 6160248)
                    val gap = 12f
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, gap), composer)
                    s0.e4_2.c(null, 0.0f, s0.e4_2.g(composer).B, composer, 0, 3)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, gap), composer)
                    val titleStyle = s0.e4_2.h(composer).k
                    s0.t5.b("\u6bcf\u65e5\u4e0a\u9650", null, s0.e4_2.g(composer).q, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, titleStyle, composer, 6, 0, 65530)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 6f), composer)
                    val presets = listOf(1, 2, 3)
                    val currentLimit = rule.dailyLimit
                    val limitRange = a6.d_2(0, 20, 1)
                    // The label formatter has no inputs, so it is built once and reused.
                    var formatLabel = composer.O()
                    if (formatLabel === empty) {
                        formatLabel = DailyLimitLabel(12)
                        composer.j0(formatLabel)
                    }
                    val labelOf = formatLabel as Function1<Int, String>
                    val changedLimit = composer.f(onChange) or composer.h(rule)
                    var onLimitChange = composer.O()
                    if (changedLimit || onLimitChange === empty) {
                        onLimitChange = RuleFieldChange(onChange, rule, 6)
                        composer.j0(onLimitChange)
                    }
                    // currentLimit is passed unclamped, while the hint below clamps it.
                    numberOptionPicker(presets, currentLimit, 5, "\u81ea\u5b9a\u4e49\u6bcf\u65e5\u4e0a\u9650", "\u6b21", limitRange,
                            labelOf, onLimitChange as Function1<Any?, Unit>, "\u4e0d\u9650\u6b21\u6570", 0, composer,
                            907570566, 0)
                    // The hint clamps to 0..20. For example, 25 shows 20, and -1 becomes 0 and
                    // shows the zero-limit text.
                    val hint = if (dailyLimit.coerceIn(0, 20) == 0)
                        "\u5f53\u524d\u4e0d\u9650\u6b21\u6570\uff0c\u4ecd\u53d7\u5168\u5c40\u51b7\u5374\u4e0e\u514d\u6253\u6270\u7ea6\u675f\u3002"
                    else androidx.room.j_2.n(dailyLimit.coerceIn(0, 20), "\u5f53\u524d\u6309\u6bcf\u65e5 ",
                            " \u6b21\u8ba1\u7b97\uff0c\u8de8\u5929\u81ea\u52a8\u91cd\u7f6e\u3002")
                    val hintStyle = s0.e4_2.h(composer).o
                    s0.t5.b(hint, null, s0.e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            hintStyle, composer, 0, 0, 65530)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, gap), composer)
                    val centerVertically = h1.c_2.n
                    val rowPolicy = v.a1_2.a(v.i_2.a, centerVertically, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val rowModifier = h1.a_2.c(modifier, composer)
                    val constructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = f2.j_2.f
                    v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = f2.j_2.e
                    v0.b_2.w(locals, composer, setLocals)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = f2.j_2.d
                    v0.b_2.w(rowModifier, composer, setModifier)
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    // A weighted column sits inside the row, so the priority texts take the space
                    // left by the switch at the end.
                    val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = h1.a_2.c(element, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(columnPolicy, composer, setMeasurePolicy)
                    v0.b_2.w(columnLocals, composer, setLocals)
                    if (composer.S || composer.O() != columnKeyHash) {
                        androidx.room.j_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    v0.b_2.w(columnModifier, composer, setModifier)
                    val priorityStyle = s0.e4_2.h(composer).k
                    s0.t5.b("\u9ad8\u4f18\u5148\u7ea7", null, s0.e4_2.g(composer).q, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, priorityStyle, composer, 6, 0, 65530)
                    val priorityHintStyle = s0.e4_2.h(composer).l
                    s0.t5.b("\u53ef\u4ee5\u7a7f\u900f\u5168\u5c40\u51b7\u5374\uff0c\u4f46\u4ecd\u53d7\u6bcf\u65e5\u4e0a\u9650\u4e0e\u514d\u6253\u6270\u7ea6\u675f\u3002",
                            null, s0.e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            priorityHintStyle, composer, 6, 0, 65530)
                    // This closes the column only. The row stays open for the switch and is closed
                    // by the final p(true).
                    composer.p(true)
                    val highPriority = rule.highPriority
                    val changedPriority = composer.f(onChange) or composer.h(rule)
                    var onPriorityChange = composer.O()
                    if (changedPriority || onPriorityChange === empty) {
                        onPriorityChange = RuleFieldChange(onChange, rule, 7)
                        composer.j0(onPriorityChange)
                    }
                    switch(highPriority, onPriorityChange as Function1<Any?, Unit>, null, false, composer, 0, 12)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            6 -> {
                val permissions = capture1 as PermissionState
                val onAction = capture2 as Function1<Any?, Unit>
                val composer = composer as v0.r_2
                val changed = changed as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // All five actions depend only on onAction and differ by the code 1 to 5. Each
                    // one is rebuilt when onAction changes.
                    val changedFirst = composer.f(onAction)
                    var firstSlot = composer.O()
                    if (changedFirst || firstSlot === empty) {
                        firstSlot = RulePermissionRequest(onAction, 1)
                        composer.j0(firstSlot)
                    }
                    val firstAction = firstSlot as Function0<Unit>
                    val changedSecond = composer.f(onAction)
                    var secondSlot = composer.O()
                    if (changedSecond || secondSlot === empty) {
                        secondSlot = RulePermissionRequest(onAction, 2)
                        composer.j0(secondSlot)
                    }
                    val secondAction = secondSlot as Function0<Unit>
                    val changedThird = composer.f(onAction)
                    var thirdSlot = composer.O()
                    if (changedThird || thirdSlot === empty) {
                        thirdSlot = RulePermissionRequest(onAction, 3)
                        composer.j0(thirdSlot)
                    }
                    val thirdAction = thirdSlot as Function0<Unit>
                    val changedFourth = composer.f(onAction)
                    var fourthSlot = composer.O()
                    if (changedFourth || fourthSlot === empty) {
                        fourthSlot = RulePermissionRequest(onAction, 4)
                        composer.j0(fourthSlot)
                    }
                    val fourthAction = fourthSlot as Function0<Unit>
                    val changedFifth = composer.f(onAction)
                    var fifthSlot = composer.O()
                    if (changedFifth || fifthSlot === empty) {
                        fifthSlot = RulePermissionRequest(onAction, 5)
                        composer.j0(fifthSlot)
                    }
                    // Actions reach rulePermissions in code order 1 to 5. Swapping arguments changes which
                    // code each slot sends.
                    rulePermissions(permissions, firstAction, secondAction, thirdAction, fourthAction,
                            fifthSlot as Function0<Unit>, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }
            7 -> {
                val onAdd = capture1 as Function1<Any?, Unit>
                val day = capture2 as c5.l2_2
                val composer = composer as v0.r_2
                val changed = changed as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val centerVertically = h1.c_2.n
                    val rowPolicy = v.a1_2.a(v.i_2.a, centerVertically, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val rowModifier = h1.a_2.c(modifier, composer)
                    val constructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = f2.j_2.f
                    v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = f2.j_2.e
                    v0.b_2.w(locals, composer, setLocals)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = f2.j_2.d
                    v0.b_2.w(rowModifier, composer, setModifier)
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = h1.a_2.c(element, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(columnPolicy, composer, setMeasurePolicy)
                    v0.b_2.w(columnLocals, composer, setLocals)
                    if (composer.S || composer.O() != columnKeyHash) {
                        androidx.room.j_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    v0.b_2.w(columnModifier, composer, setModifier)
                    // The date comes from day.b and the events from day.d. day.c is used only for
                    // the title suffix.
                    val date: LocalDate = day.b
                    val events = day.d
                    val monthValue = date.monthValue
                    val dayOfMonth = date.dayOfMonth
                    // Month and day are unpadded ints, so month 3 and day 5 render as "3" and "5",
                    // not "03".
                    val title = "$monthValue \u6708 $dayOfMonth \u65e5 \u00b7 " + x4.t_2.e(date, day.c)
                    val titleStyle = (composer.j(s0.y5_2.a) as s0.x5_2).h
                    s0.t5.b(title, null, (composer.j(s0.s0_2.a) as s0.q0).o, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, titleStyle, composer, 0, 0, 65530)
                    // The subtitle is built in a fixed order: the optional x4.e_2.b prefix, the
                    // optional period prefix, then m2.i_2.L(date), a separator and the event part.
                    val builder = StringBuilder()
                    if (x4.e_2.b(date)) {
                        builder.append("\u4f11\u606f\u65e5 \u00b7 ")
                    }
                    // First period whose range contains the date
                    val periods = x4.e_2.c
                    var period: x4.c_2? = null
                    for (index in 0 until periods.size) {
                        val candidate = periods[index] as x4.c_2
                        // Both bounds are inclusive. When ranges overlap, the earliest entry in
                        // x4.e_2.c wins.
                        if (date >= candidate.b && date <= candidate.c) {
                            period = candidate
                            break
                        }
                    }
                    // No matching period, or a match with d false, adds no prefix.
                    if (period != null && period.d) {
                        builder.append("\u9884\u4f30 \u00b7 ")
                    }
                    val subtitle = builder.append(m2.i_2.L(date)).append(" \u00b7 ")
                            .append(if (events.isEmpty()) "\u8fd8\u6ca1\u6709\u5b89\u6392"
                            else x1.a_2.b(events.size, " \u4ef6\u4e8b")).toString()
                    val typographyLocal = s0.y5_2.a
                    val subtitleStyle = (composer.j(typographyLocal) as s0.x5_2).l
                    val colorsLocal = s0.s0_2.a
                    s0.t5.b(subtitle, null, (composer.j(colorsLocal) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, subtitleStyle, composer, 0, 0, 65530)
                    // This closes the text column. The row stays open for the add button.
                    composer.p(true)
                    // The button is 38f tall and at least 76f wide, clipped to a pill shape, with
                    // 18f of horizontal padding added after the click area.
                    val buttonSize = androidx.compose.foundation.layout.c_2.t(
                            androidx.compose.foundation.layout.c_2.g(modifier, 38f), 76f, 0.0f, 2)
                    val pillShape = c0.e_2.a
                    val background = androidx.compose.foundation.a_2.b(x1.d_2.p(buttonSize, pillShape),
                            (composer.j(colorsLocal) as s0.q0).a, o1.f0_2.a)
                    // The click callback is rebuilt when onAdd or day reports a change, so it
                    // always posts the day currently shown.
                    val changedInputs = composer.f(onAdd) or composer.h(day)
                    var onClick = composer.O()
                    if (changedInputs || onClick === empty) {
                        onClick = c5.v_2(15, onAdd, day)
                        composer.j0(onClick)
                    }
                    val buttonModifier = androidx.compose.foundation.layout.b_2.k(SoftComponents.softClickable(background, false,
                            pillShape, null, onClick as Function0<Unit>, 5), 18f, 0.0f, 2)
                    val boxPolicy = v.l_2.d(h1.c_2.h, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = h1.a_2.c(buttonModifier, composer)
                    val boxConstructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(boxConstructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(boxPolicy, composer, f2.j_2.f)
                    v0.b_2.w(boxLocals, composer, f2.j_2.e)
                    val setBoxKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != boxKeyHash) {
                        androidx.room.j_2.u(boxKeyHash, composer, boxKeyHash, setBoxKeyHash)
                    }
                    v0.b_2.w(boxModifier, composer, f2.j_2.d)
                    val labelStyle = (composer.j(typographyLocal) as s0.x5_2).m
                    s0.t5.b("\u6dfb\u52a0", null, (composer.j(colorsLocal) as s0.q0).b, 0L, null, 0L, null, null, 0L,
                            0, false, 1, 0, labelStyle, composer, 6, 3072, 57338)
                    // The first p(true) closes the button box, and the second closes the row.
                    composer.p(true)
                    composer.p(true)
                    return Unit
                }
                composer.U()
                return Unit
            }
            8 -> {
                val onClick = capture1 as Function0<Unit>
                val version = capture2 as Plan
                val composer = composer as v0.r_2
                val changed = changed as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The whole row is clickable, and the 6f vertical padding is applied outside
                    // the click area.
                    val clickableRow = androidx.compose.foundation.layout.b_2.k(SoftComponents.softClickable(
                            androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), false, o1.f0_2.a, null,
                            onClick, 5), 0.0f, 6f, 1)
                    val centerVertically = h1.c_2.n
                    val rowPolicy = v.a1_2.a(v.i_2.a, centerVertically, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val rowModifier = h1.a_2.c(clickableRow, composer)
                    val constructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = f2.j_2.f
                    v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
                    val setLocals = f2.j_2.e
                    v0.b_2.w(locals, composer, setLocals)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = f2.j_2.d
                    v0.b_2.w(rowModifier, composer, setModifier)
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = h1.a_2.c(element, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(columnPolicy, composer, setMeasurePolicy)
                    v0.b_2.w(columnLocals, composer, setLocals)
                    if (composer.S || composer.O() != columnKeyHash) {
                        androidx.room.j_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    v0.b_2.w(columnModifier, composer, setModifier)
                    val typographyLocal = s0.y5_2.a
                    val captionStyle = (composer.j(typographyLocal) as s0.x5_2).o
                    val colorsLocal = s0.s0_2.a
                    s0.t5.b("\u5f53\u524d\u7248\u672c", null, (composer.j(colorsLocal) as s0.q0).a, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, captionStyle, composer, 6, 0, 65530)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 2f), composer)
                    val versionName = version.title
                    val nameStyle = (composer.j(typographyLocal) as s0.x5_2).g
                    s0.t5.b(versionName, null, (composer.j(colorsLocal) as s0.q0).q, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, nameStyle, composer, 0, 0, 65530)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 3f), composer)
                    val description = version.description
                    val descriptionStyle = (composer.j(typographyLocal) as s0.x5_2).l
                    s0.t5.b(description, null, (composer.j(colorsLocal) as s0.q0).s, 0L, null, 0L, null, null, 0L,
                            0, false, 0, 0, descriptionStyle, composer, 0, 0, 65530)
                    // Closes the text column. The chevron box that follows stays inside the row.
                    composer.p(true)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.s(12f), composer)
                    val iconBox = androidx.compose.foundation.layout.c_2.o(modifier, 28f)
                    val boxPolicy = v.l_2.d(h1.c_2.h, false)
                    val boxKeyHash = composer.T.hashCode()
                    val boxLocals = composer.l()
                    val boxModifier = h1.a_2.c(iconBox, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(boxPolicy, composer, setMeasurePolicy)
                    v0.b_2.w(boxLocals, composer, setLocals)
                    if (composer.S || composer.O() != boxKeyHash) {
                        androidx.room.j_2.u(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    v0.b_2.w(boxModifier, composer, setModifier)
                    val chevron = a.a_2.U(R.drawable.ic_ui_chevron_right, composer, 0)
                    val tint = (composer.j(colorsLocal) as s0.q0).s
                    s0.f3_2.a(chevron, "\u5207\u6362\u7248\u672c", androidx.compose.foundation.layout.c_2.o(modifier, 18f),
                            tint, composer, 432, 0)
                    // The first p(true) closes the 28f icon box, and the second closes the row.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            else -> throw IllegalStateException("arity $arity")
        }
    }
}
