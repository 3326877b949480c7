// Not built: arities of app.ui.ScreenItemLambda (src/pending/java/app/ui/ScreenItemLambda.kt) that no caller
// constructs (ComposeUi builds 2 and 3, CalendarComponents 5, TodoLazyListBuilder2 6, ReminderRulesListContent 10 and 11) and whose bodies need
// app classes that stand nowhere in the tree under any name, moved here unchanged:
// - arities 0 and 1: the performance value y4.h_2 and its composables d_2.x / d_2.A, the toggle c5.b_2;
// - arity 4: the date-picker dialog state z1_2 and its title content d0.z_2 (kind 9);
// - arity 7: the day value c5.l2_2, the rest-day / period tables x4.e_2, x4.c_2, the day-title x4.t_2, and
//   the add action c5.v_2 (kind 15);
// - arity 9 (with its body renderOptionRow): the option enum x4.o_2, the form x4.p_2, the chip d_2.f0 and
//   the action c5.v_2 (kind 22);
// In their place invoke throws IllegalStateException for these arities. Each block is listed with the
// lines it had.
// lines 28-89 (renderOptionRow, the body of arity 9)
    /**
     * Draws one row with an 8f gap and adds one selectable entry for each value in x4.o_2.g. The
     * selection mark comes from form, and taps are sent to onSelect.
     */
    private fun renderOptionRow(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val form = capture1 as x4.p_2?
        val onSelect = capture2 as Function1<Any?, Unit>
        val composer = composerArg as v0.r_2
        val changed = changedArg as Int
        // The body runs only when R returns true. Otherwise composer.U() is the only call. The
        // second argument is false only when bits 0x01 and 0x10 of changed are exactly 0x10. For
        // example, changed = 0x10 gives 16 (false), while 0x11 gives 17 (true).
        if (composer.R(changed and 1, (changed and 0x11) != 16)) {
            val rowPolicy = v.a1_2.a(v.i_2.g(8f), h1.c_2.m, composer, 6)
            val keyHash = composer.T.hashCode()
            val locals = composer.l()
            val rowModifier = h1.a_2.c(h1.o_2.a, composer)
            val constructor = f2.j_2.b
            // Opens the row node. It is created through constructor when composer.S is true, and
            // m0() is called otherwise. This c0() is paired with the p(true) at the end of the
            // method.
            composer.c0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            v0.b_2.w(rowPolicy, composer, f2.j_2.f)
            v0.b_2.w(locals, composer, f2.j_2.e)
            val setKeyHash = f2.j_2.g
            // The key hash is written when composer.S is true or when the value from composer.O()
            // differs from keyHash. Otherwise the write is skipped.
            if (composer.S || composer.O() != keyHash) {
                androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
            }
            v0.b_2.w(rowModifier, composer, f2.j_2.d)
            // Group 1278671264 wraps the loop. It is closed by the p(false) below, before the
            // row's own p(true).
            composer.Z(1278671264)
            for (option in x4.o_2.g as Iterable<x4.o_2>) {
                val label = option.d
                // Selection is an identity match against form.a. A null form leaves every option
                // unselected.
                val selected = form?.a === option
                // The click callback is rebuilt when onSelect or the option's ordinal reports a
                // change, or when the slot still holds the empty marker. Otherwise the stored
                // instance is reused.
                val changedInputs = composer.f(onSelect) or composer.d(option.ordinal)
                var onClick = composer.O()
                if (changedInputs || onClick === v0.n_2.a) {
                    onClick = c5.v_2(22, onSelect, option)
                    composer.j0(onClick)
                }
                d_2.f0(label, selected, onClick as Function0<Unit>, composer, 0)
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.U()
        }
        return Unit
    }
// lines 100-118
            0 -> {
                val performance = capture1 as y4.h_2
                val expanded = capture2 as v0.y0_2<Any?>
                val composer = composer as v0.r_2
                val changed = changed as Int
                if (composer.R(1 and changed, (changed and 0x11) != 16)) {
                    // The value is rebuilt only while the slot holds the empty marker. No input is
                    // checked, so it keeps the expanded captured on first build.
                    var onToggle = composer.O()
                    if (onToggle === empty) {
                        onToggle = c5.b_2(27, expanded)
                        composer.j0(onToggle)
                    }
                    d_2.x(performance, onToggle as Function0<Unit>, composer, 48)
                } else {
                    composer.U()
                }
                return Unit
            }
// lines 119-130
            1 -> {
                val performance = capture1 as y4.h_2
                val onClick = capture2 as Function0<Unit>
                val composer = composer as v0.r_2
                val changed = changed as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    d_2.A(performance, onClick, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }
// lines 228-240
            4 -> {
                val pickerState = capture1 as s0.q2_2
                val dialogState = capture2 as z1_2
                val composer = composer as v0.r_2
                val changed = changed as Int
                if (composer.R(1 and changed, (changed and 0x11) != 16)) {
                    s0.p2_2.b(pickerState, null, null, d1.j_2.d(-401935797, d0.z_2(9, dialogState), composer), null,
                            false, null, composer, 3072, 118)
                } else {
                    composer.U()
                }
                return Unit
            }
// lines 424-561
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
                    val buttonModifier = androidx.compose.foundation.layout.b_2.k(d5.j_2.k(background, false,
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
// lines 662-662
            9 -> return renderOptionRow(item, composer, changed)
