// Adapter: v0.b_2 is an R8-merged class of Compose runtime statics; each member hands on to the
// real one: w = Updater.set, z = updateChangedFlags, s = mutableStateOf, q = monotonicFrameClock.
@file:OptIn(ExperimentalComposeApi::class)

package v0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext

object b_2 {
    /** Updater<T>(composer).set(value, block). */
    @JvmStatic
    fun <T, V> w(value: V, composer: Composer, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun z(flags: Int): Int = b_2Java.updateChangedFlags(flags)

    @JvmStatic
    fun s(value: Any?): MutableState<Any?> = mutableStateOf(value)

    @JvmStatic
    fun q(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}
