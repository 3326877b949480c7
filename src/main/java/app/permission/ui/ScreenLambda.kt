@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.permission.ui
import v0.*
import h5.a

import app.background.DispatchFunction as TripleAction
import app.ui.PlannerComponents
import java.time.YearMonth
import s0.*
import o1.*
import m1.*
import n1.*

/**
 * Several small lambdas sharing one class; [kind] selects which body runs.
 */
class ScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?, Any?) -> Unit {

    constructor(first: Any?, second: Any?, third: Function<*>, flags: Int, kind: Int) :
        this(first, second, third, kind)

    // Here the second argument is stored as [third] and the function as [second].
    constructor(first: Any?, third: Any?, second: Function0<*>, flags: Int, kind: Int) :
        this(first, second, third, kind)

    /**
     * Casts depend on kind. Passing values of other types for a kind throws ClassCastException,
     * and any kind outside 0 to 25 runs the else branch. Which of second or third holds a given
     * callback depends on which constructor built the instance.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // The other kinds are out of the build (ScreenLambdaMissingKinds, ScreenLambdaLibraryKinds): each
            // needs pieces nothing in the tree defines, and nothing in the tree builds them.
            11 -> {
                val onConfirm = first as (Any?, Any?) -> Unit
                val firstText = second as v0.y0_2<*>
                val secondText = third as v0.y0_2<*>
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Only onConfirm is a key. Both text holders stay as captured when the action
                    // was built.
                    val callbackChanged = composer.f(onConfirm)
                    var onClick = composer.O()
                    if (callbackChanged || onClick === v0.n_2.a) {
                        onClick = TripleAction(onConfirm, firstText, secondText, 10)
                        composer.j0(onClick)
                    }
                    e4_2.e(onClick as () -> Unit, null, false, null, null, null,
                        PlannerComponents.confirmButtonContent, composer, 805306368, 510)
                } else {
                    composer.U()
                }
            }
            12 -> {
                val focusRequester = first as m1.n_2
                val firstText = second as v0.y0_2<*>
                val secondText = third as v0.y0_2<*>
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Both fields sit in one row with a gap of 10. focusRequester is attached only
                    // to the second field.
                    val rowPolicy = v.a1_2.a(v.i_2.g(10f), h1.c_2.n, composer, 54)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = h1.a_2.c(h1.o_2.a, composer)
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
                    val firstValue = firstText.value as String
                    val firstOptions = d0.e1_2(123)
                    val firstModifier = v.RowScopeWeight.a(1.0f)
                    var onFirstChange = composer.O()
                    val empty = v0.n_2.a
                    // Both change handlers are created once, and each keeps its own text holder.
                    if (onFirstChange === empty) {
                        onFirstChange = StateSetter(20, firstText)
                        composer.j0(onFirstChange)
                    }
                    a4_2.a(firstValue, onFirstChange as (Any?) -> Unit, firstModifier, false, null,
                        PlannerComponents.firstFieldLabel, null, null, null, false, null, firstOptions, null, true, 0,
                        0, null, null, composer, 1572912, 12779520, 8224696)
                    val secondValue = secondText.value as String
                    val secondOptions = d0.e1_2(123)
                    val secondModifier = androidx.compose.ui.focus.a_2.a(v.RowScopeWeight.a(0.7f), focusRequester)
                    var onSecondChange = composer.O()
                    if (onSecondChange === empty) {
                        onSecondChange = StateSetter(21, secondText)
                        composer.j0(onSecondChange)
                    }
                    a4_2.a(secondValue, onSecondChange as (Any?) -> Unit, secondModifier, false, null,
                        PlannerComponents.secondFieldLabel, null, null, null, false, null, secondOptions, null, true,
                        0, 0, null, null, composer, 1572912, 12779520, 8224696)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            13 -> {
                val month = first as YearMonth
                val onDismiss = second as () -> Unit
                val onSelect = third as (Any?, Any?) -> Unit
                val composer = p1 as v0.r_2
                PlannerComponents.MonthPickerDialog(month, onDismiss, onSelect, composer, v0.b_2.z(49))
            }
        }
    }
}
