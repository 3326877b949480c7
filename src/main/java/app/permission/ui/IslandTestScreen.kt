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
            // Kinds 0-4, 7, 8 and else moved out of the build (IslandTestScreenMissingKinds): pieces nothing defines.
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
}
