// Not built: the kinds of app.permission.ui.ComposeScreenLambda (src/main/java/app/permission/ui/
// ComposeScreenLambda.kt) other than 1 to 3 and 5, moved here unchanged with the private functions and the imports only
// they used (below). Nothing in the tree builds ComposeScreenLambda with any of these kinds, and each needs app classes
// nothing in the tree defines under any name: 0 the settings list (SettingsState, section.Sections.SettingsList,
// app.permission.ui.b_2); 4 the session section (Sections.RangeHeader); 6 the run-status card (core.PermissionStatus,
// Sections.StatusRow); 7 the dropdown menu options (model.MenuOption, section.g3_2, z_2); 8 the mode card
// (Sections.ModeCard, a0.e_2 with settings.mode); 9 the chart card (core.ChartData, Sections.ChartCard,
// component.v_2); else the upcoming-task row (icon.TaskVisuals, UpcomingTask.event/remaining). Each block is listed
// with the lines it had.
// imports:
// line 8
import core.ChartData
// line 9
import core.PermissionStatus
// line 10
import calendar.TimeFormats
// line 13
import icon.TaskVisuals
// line 16
import java.time.LocalDate
// line 19
import model.MenuOption
// line 21
import app.reminder2.UpcomingTask
// line 23
import s0.f3_2
// line 24
import s0.l5_2
// line 26
import s0.x5_2
// line 27
import s0.y5_2
// line 30
import section.g3_2
// line 33
import v0.o2_2
// line 34
import v0.p2_2
// lines 83-101
            0 -> {
                val state = first as SettingsState
                val viewModel = second as SettingsViewModel
                val pickerVisible = third as v0.y0_2<Any?>
                val composer = p2 as v0.r_2
                val settings = state.settings
                val options = state.options
                // The onPick lambda is rebuilt from pickerVisible only when f(pickerVisible) is
                // true or O() returns emptyValue, and the new lambda is then passed to j0.
                // Otherwise the value O() returned is used as is.
                val pickerChanged = composer.f(pickerVisible)
                var onPick = composer.O()
                if (pickerChanged || onPick === emptyValue) {
                    onPick = b_2(8, pickerVisible)
                    composer.j0(onPick)
                }
                Sections.SettingsList(settings, options, viewModel, onPick as () -> Unit, composer, 0)
            }
// lines 300-313
            4 -> {
                // Kind 4's captured values are two nullable dates and a list, and only the list's
                // size reaches RangeHeader.
                val updatedAt = first as LocalDate?
                val hasSource = second as LocalDate?
                val sourceCount = third as List<*>
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                // The body runs only as R decides from bit 0 of changed and from whether changed's
                // 0x11 bits differ from 16. For example, changed = 16 gives (0, false) and changed
                // = 17 gives (1, true); when the body does not run, U() is called instead.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The !! operators throw NullPointerException if either captured date is null
                    // when the body runs.
                    Sections.RangeHeader(updatedAt!!, hasSource!!, sourceCount.size, composer, 0)
                } else {
                    composer.U()
                }
            }
// lines 597-664
            6 -> {
                val status = first as PermissionStatus
                val dialogState = third as v0.y0_2<Any?>
                val uiState = second as o2_2<Any?>
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val columnPolicy = v.o_2.a(v.i_2.g(10f), h1.c_2.p, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val columnModifier = h1.a_2.c(modifier, composer)
                    val factory = f2.j_2.b
                    // This c0() is matched by the single p(true) at 648. Between them the column's
                    // policy, locals, key hash and modifier are passed, in that order, to v0.b_2.w
                    // or androidx.room.j_2.u, each with its own f2.j_2 field.
                    composer.c0()
                    // k(factory) is called when composer.S is true and m0() otherwise, before any
                    // of the values below are passed.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(columnPolicy, composer, f2.j_2.f)
                    v0.b_2.w(locals, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    // The key hash is passed only when composer.S is true or O() returns something
                    // other than keyHash, so an unchanged hash skips the call.
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(columnModifier, composer, f2.j_2.d)
                    val headerStyle = q2.l0_2.a(
                        (composer.j(y5_2.a) as x5_2).j, 0L, 0L, u2.m_2.h, null, 0L, null, 0L, null, 16777211,
                    )
                    val colors: p2_2 = s0.s0_2.a
                    t5.b(
                        "运行状态", null, (composer.j(colors) as s0.q0).q, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, headerStyle, composer, 6, 0, 65530,
                    )
                    // Each of the four status rows gets a fixed label and one boolean of
                    // PermissionStatus, in the order notifications, listener, usage access and
                    // calendar.
                    Sections.StatusLine("通知权限", status.notificationsAllowed, composer, 6)
                    Sections.StatusLine("后台监听", status.listenerActive, composer, 6)
                    Sections.StatusLine("使用情况访问", status.usageAccess, composer, 6)
                    Sections.StatusLine("日历权限", status.calendarAccess, composer, 6)
                    val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val corner = 14f
                    val cardShape = c0.e_2.a(corner)
                    // Unlike onPick in kind 0, openDialog has no key check: it is built from
                    // dialogState only when O() returns emptyValue.
                    var openDialog = composer.O()
                    if (openDialog === emptyValue) {
                        openDialog = section.v1_2(20, dialogState)
                        composer.j0(openDialog)
                    }
                    // The pressable modifier and the shape argument both use corner 14, built by
                    // two separate c0.e_2.a calls. The card content comes from g3_2 over uiState.
                    l5_2.a(
                        Widgets.pressable(fullWidth, false, cardShape, null, openDialog as () -> Unit, 5),
                        c0.e_2.a(corner),
                        (composer.j(colors) as s0.q0).r,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        d1.j_2.d(-289099270, g3_2(uiState, 0), composer),
                        composer,
                        12582912,
                        120,
                    )
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
// lines 666-691
            7 -> {
                val options = first as List<MenuOption>
                val selection = third as v0.y0_2<Any?>
                val expanded = second as v0.y0_2<Any?>
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Each option gets its own label and onSelect lambda, so the body repeats once
                    // per list entry and an empty list emits nothing.
                    for (option in options) {
                        val label = d1.j_2.d(392496801, d0.z_2(13, option), composer)
                        // Kotlin's or on Booleans does not short-circuit, so both f(selection) and
                        // d(option.ordinal) run on every pass, even when the first is true.
                        val keysChanged = composer.f(selection) or composer.d(option.ordinal)
                        var onSelect = composer.O()
                        if (keysChanged || onSelect === emptyValue) {
                            // The new lambda captures the option together with both state holders,
                            // selection and expanded.
                            onSelect = a0.e_2(option, selection, expanded, 9)
                            composer.j0(onSelect)
                        }
                        s0.p_2.b(label, onSelect as () -> Unit, null, false, null, null, composer, 6)
                    }
                } else {
                    composer.U()
                }
            }
// lines 693-693
            8 -> return renderActionItems(p1, p2, p3)
// lines 695-695
            9 -> return renderChartItem(p1, p2, p3)
// lines 697-822
            else -> {
                val item = first as UpcomingTask
                val primaryAction = second as () -> Unit
                val secondaryAction = third as () -> Unit
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val centerVertically = h1.c_2.n
                    val rowPolicy = v.a1_2.a(v.i_2.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val rowModifier = h1.a_2.c(modifier, composer)
                    val factory = f2.j_2.b
                    // Three c0() calls open nodes here (693, 714 and 770), matched by the p(true)
                    // calls at 750, 764 and 793. The spacer and icon after 750 therefore follow
                    // the column inside the first node, and the button row comes after that node
                    // closes.
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    // The four f2.j_2 fields are read once into locals and reused for the column
                    // and the button row.
                    val setPolicy = f2.j_2.f
                    v0.b_2.w(rowPolicy, composer, setPolicy)
                    val setLocals = f2.j_2.e
                    v0.b_2.w(rowLocals, composer, setLocals)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != rowKeyHash) {
                        androidx.room.j_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = f2.j_2.d
                    v0.b_2.w(rowModifier, composer, setModifier)
                    val weighted = v.RowScopeWeight.a(1.0f)
                    val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = h1.a_2.c(weighted, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(columnPolicy, composer, setPolicy)
                    v0.b_2.w(columnLocals, composer, setLocals)
                    if (composer.S || composer.O() != columnKeyHash) {
                        androidx.room.j_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    v0.b_2.w(columnModifier, composer, setModifier)
                    val colors: p2_2 = s0.s0_2.a
                    Widgets.Pill(
                        "下一件", null, (composer.j(colors) as s0.q0).h, (composer.j(colors) as s0.q0).i, null, composer, 6,
                        18,
                    )
                    val gap = 10f
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, gap), composer)
                    val event = item.event
                    val title = event.title
                    val typography: p2_2 = y5_2.a
                    val titleStyle = (composer.j(typography) as x5_2).g
                    t5.b(
                        title, null, (composer.j(colors) as s0.q0).q, 0L, null, 0L, null, null, 0L, 2, false, 2, 0,
                        titleStyle, composer, 0, 3120, 55290,
                    )
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 6f), composer)
                    val formatter = TimeFormats.formatter
                    // The timing line joins the formatted start time of the event and the
                    // formatted remaining duration around a fixed separator text.
                    val timing = TimeFormats.formatClock(event.startTime()) + " 开始 · 还有 " +
                        TimeFormats.formatDuration(item.remaining)
                    val timingStyle = (composer.j(typography) as x5_2).l
                    t5.b(
                        timing, null, (composer.j(colors) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        timingStyle, composer, 0, 0, 65530,
                    )
                    composer.p(true)
                    // This 12 spacer is built with c_2.s rather than the c_2.g used by the spacers
                    // around it, and it sits between the text column and the 30-size icon.
                    v.c_2.c(androidx.compose.foundation.layout.c_2.s(12f), composer)
                    // The icon painter comes from the resource that TaskVisuals.iconRes returns
                    // for event.iconType. It is described by TaskVisuals.description(event) and
                    // tinted with the same color s as the timing text.
                    val iconPainter = a.a_2.U(TaskVisuals.iconRes(event.iconType), composer, 0)
                    val iconDescription = TaskVisuals.description(event)
                    val iconTint = (composer.j(colors) as s0.q0).s
                    f3_2.a(
                        iconPainter,
                        iconDescription,
                        androidx.compose.foundation.layout.c_2.o(modifier, 30f),
                        iconTint,
                        composer,
                        384,
                        0,
                    )
                    composer.p(true)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 14f), composer)
                    val buttonRowPolicy = v.a1_2.a(v.i_2.g(gap), h1.c_2.m, composer, 6)
                    val buttonRowKeyHash = composer.T.hashCode()
                    val buttonRowLocals = composer.l()
                    val buttonRowModifier = h1.a_2.c(modifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(buttonRowPolicy, composer, setPolicy)
                    v0.b_2.w(buttonRowLocals, composer, setLocals)
                    if (composer.S || composer.O() != buttonRowKeyHash) {
                        androidx.room.j_2.u(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash)
                    }
                    v0.b_2.w(buttonRowModifier, composer, setModifier)
                    // The primary label depends on leadMinutes: any value above 0 selects the
                    // first text, and 0 or less selects the second.
                    val startLabel = if (event.leadMinutes > 0) "提前进入准备" else "现在开始"
                    val startModifier = v.RowScopeWeight.a(1.0f)
                    val buttonHeight = 46f
                    // Both buttons share the 46 height. The primary button is given weight 1.0 and
                    // the adjust button 0.5, and their trailing integer arguments differ.
                    Widgets.ActionButton(
                        startLabel, primaryAction, startModifier, false, false, 0L, 0L, buttonHeight, composer,
                        12582912, 376,
                    )
                    Widgets.ActionButton(
                        "调整", secondaryAction, v.RowScopeWeight.a(0.5f), false, false, 0L, 0L, buttonHeight, composer,
                        12585990, 368,
                    )
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
// lines 826-879 (the private bodies of kinds 8 and 9)

    private fun renderActionItems(itemScope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val row = first as AppSettings
        val forceReminderMode = third as v0.y0_2<Any?>
        val summaryContent = second as v0.y0_2<Any?>
        val composer = composerArg as v0.r_2
        val changed = changedArg as Int
        // renderActionItems uses the same changed check as the kinds above and draws the mode card
        // from row.mode.
        if (composer.R(changed and 1, (changed and 0x11) != 16)) {
            val contentDescription = row.mode
            // The lambda is keyed on forceReminderMode and row, and or evaluates both f and h. It
            // is rebuilt when either reports true or when O() returns v0.n_2.a, which this
            // function compares against instead of emptyValue.
            val fmt = composer.f(forceReminderMode) or composer.h(row)
            var fmtObj = composer.O()
            if (fmt || fmtObj === v0.n_2.a) {
                fmtObj = a0.e_2(row, forceReminderMode, summaryContent, 13)
                composer.j0(fmtObj)
            }
            Sections.ModeCard(contentDescription, fmtObj as () -> Unit, composer, 0)
        } else {
            composer.U()
        }
        // Both paths return Unit, which fits the Any return type the kind's branch passes back.
        return Unit
    }

    private fun renderChartItem(itemScope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val series = first as ChartData
        val nearestReading = second as Function1<*, *>
        val representativeSample = third as () -> Unit
        val composer = composerArg as v0.r_2
        val changed = changedArg as Int
        if (composer.R(changed and 1, (changed and 0x11) != 16)) {
            // Two lambdas are built from the same nearestReading, with kinds 8 and 9, each behind
            // its own f(nearestReading) check and O() read in that order. The first is passed to
            // ChartCard as named and the second right after it.
            val fmt = composer.f(nearestReading)
            var fmtObj = composer.O()
            val n = v0.n_2.a
            if (fmt || fmtObj === n) {
                fmtObj = component.v_2(nearestReading, 8)
                composer.j0(fmtObj)
            }
            val named = fmtObj as () -> Unit
            val fmt2 = composer.f(nearestReading)
            var fmtObj2 = composer.O()
            if (fmt2 || fmtObj2 === n) {
                fmtObj2 = component.v_2(nearestReading, 9)
                composer.j0(fmtObj2)
            }
            // The captured representativeSample lambda reaches ChartCard directly, without any key
            // check.
            Sections.ChartCard(series, named, fmtObj2 as () -> Unit, representativeSample, composer, 0)
        } else {
            composer.U()
        }
        return Unit
    }
