// Adapter: runtime.ComposerHelpers is an invented name for Compose runtime statics:
// updateChangedFlags (RecomposeScopeImpl) and Updater.set (update / updateNode).
package runtime

import androidx.compose.runtime.Composer

object ComposerHelpers {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = v0.b_2.z(flags)

    @JvmStatic
    fun <T, V> update(value: V, composer: Composer, block: T.(V) -> Unit) = v0.b_2.w(value, composer, block)

    @JvmStatic
    fun <T, V> updateNode(value: V, composer: Composer, block: T.(V) -> Unit) = v0.b_2.w(value, composer, block)
}
