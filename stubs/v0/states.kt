// Adapter: R8 names of Compose runtime state types and Composer.Empty, handed on to the real API.
// y0_2 MutableState, o2_2 State, d1_2 MutableIntState, c1_2 MutableFloatState, e1_2 MutableLongState,
// p2_2 ProvidableCompositionLocal, l1_2 CompositionLocalMap, g0_2 DisposableEffectResult,
// h0_2 DisposableEffectScope, n_2.a Composer.Empty. g()/h(v) on the primitive states are value get/set;
// getValue() on a State is its value.
package v0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State

typealias y0_2<T> = MutableState<T>
typealias o2_2<T> = State<T>
typealias d1_2 = MutableIntState
typealias c1_2 = MutableFloatState
typealias e1_2 = MutableLongState
typealias p2_2 = ProvidableCompositionLocal<*>
typealias l1_2 = CompositionLocalMap
typealias g0_2 = DisposableEffectResult
typealias h0_2 = DisposableEffectScope

object n_2 {
    @JvmField
    val a: Any = Composer.Empty
}

fun MutableIntState.g(): Int = intValue
fun MutableIntState.h(value: Int) { intValue = value }
fun MutableFloatState.g(): Float = floatValue
fun MutableFloatState.h(value: Float) { floatValue = value }
fun MutableLongState.g(): Long = longValue
fun MutableLongState.h(value: Long) { longValue = value }

/** v0.u0_2: the type of Composer.Empty, an object of no public class. */
typealias u0_2 = Any

/** getValue() as Java names the state's value getter, called so from lowered Kotlin. */
fun <T> State<T>.getValue(): T = value
