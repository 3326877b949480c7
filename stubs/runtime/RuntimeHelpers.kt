// Adapter: invented names of Compose runtime API: ComposerCore = Composer, StateHolder = MutableState,
// ComposerConstants.empty = Composer.Empty, RuntimeHelpers (updateChangedFlags, applyValue =
// Updater.set, mutableStateOf; launchedEffect is in RuntimeEffects.java), RuntimeErrors.fail = error().
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

typealias ComposerCore = androidx.compose.runtime.Composer
typealias StateHolder = MutableState<Any?>

object ComposerConstants {
    @JvmField
    val empty: Any = Composer.Empty
}

object RuntimeHelpers {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = v0.b_2.z(flags)

    @JvmStatic
    fun <T, V> applyValue(value: V, composer: Composer, block: T.(V) -> Unit) = v0.b_2.w(value, composer, block)

    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = mutableStateOf<Any?>(value)

    @JvmStatic
    fun launchedEffect(key1: Any?, key2: Any?, block: Function2<Any?, Any?, Any?>, composer: Composer) =
        RuntimeEffects.launchedEffect(key1, key2, block, composer)
}

object RuntimeErrors {
    @JvmStatic
    fun fail(message: String): Nothing = error(message)
}
