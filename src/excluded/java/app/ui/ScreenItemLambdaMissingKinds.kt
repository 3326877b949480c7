// Not built: arities of app.ui.ScreenItemLambda (src/pending/java/app/ui/ScreenItemLambda.kt) that no caller
// constructs (ComposeUi builds 2 and 3, CalendarComponents 5, TodoLazyListBuilder2 6, the calendar 7) and whose bodies need
// app classes that stand nowhere in the tree under any name, moved here unchanged:
// - arities 0 and 1: the performance value y4.h_2 and its composables d_2.x / d_2.A, the toggle c5.b_2;
// - arity 4: the date-picker dialog state z1_2 and its title content d0.z_2 (kind 9);
// - arity 9 (with its body renderOptionRow): the option enum x4.o_2, the form x4.p_2, the chip d_2.f0 and
//   the action c5.v_2 (kind 22);
// - arity 10: the state c5.n2_2 and the composable d_2.Q0;
// - the last branch (any other arity): the view model c5.c2_2, the entry c5.j0_2, the click l8 and the
//   button content j8.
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
// lines 662-662
            9 -> return renderOptionRow(item, composer, changed)
// lines 663-674
            10 -> {
                val date = capture1 as LocalDate
                val state = capture2 as c5.n2_2
                val composer = composer as v0.r_2
                val changed = changed as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    d_2.Q0(date, state.a, composer, 0)
                } else {
                    composer.U()
                }
                return Unit
            }
// lines 675-696
            else -> {
                val viewModel = capture1 as c5.c2_2
                val entry = capture2 as c5.j0_2
                val composer = composer as v0.r_2
                val changed = changed as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Keyed on both viewModel and entry, so a recycled row with a new entry does
                    // not keep the old callback.
                    val changedInputs = composer.h(viewModel) or composer.h(entry)
                    var onClick = composer.O()
                    if (changedInputs || onClick === empty) {
                        onClick = l8(viewModel, entry, 1)
                        composer.j0(onClick)
                    }
                    s0.e4_2.e(onClick as Function0<Unit>, androidx.compose.foundation.layout.c_2.e(modifier, 1.0f),
                            false, null, null, null, d1.j_2.d(-822173394, j8(entry, 2), composer), composer,
                            805306416, 508)
                } else {
                    composer.U()
                }
                return Unit
            }
