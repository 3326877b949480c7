// Stand-ins and adapters for Compose runtime internals named in app.task.db.DaoCallback's merged
// branches 15 and 16, which the app never builds. v0.r1_2 is the real Recomposer.State. v0.x_2 (an
// observer taking each read value through A) and v0.u1_2 (the recomposer's lock b, close cause d and
// state flow t) are internal to the runtime, so they stand in with only those members. i on a state
// flow is the runtime's updateState(expected, new): with no expected value it sets the new one.
package v0

import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.flow.MutableStateFlow

typealias r1_2 = Recomposer.State

abstract class x_2 {
    abstract fun A(value: Any?)
}

class u1_2(initial: Recomposer.State) {
    @JvmField val b = Any()
    @JvmField var d: Throwable? = null
    @JvmField val t = MutableStateFlow(initial)
}

fun <T> MutableStateFlow<T>.i(expected: T?, update: T): Boolean =
    if (expected == null) {
        value = update
        true
    } else {
        compareAndSet(expected, update)
    }
