// Adapter: readable names under v0 for the Compose runtime: Composer, State, MutableState,
// ComposerHelpers (updateChangedFlags, updateNode = Updater.set); shouldExecute written with the
// flags first and end(isNode) are extension functions handing on to the real members.
@file:OptIn(InternalComposeApi::class)

package v0

import androidx.compose.runtime.InternalComposeApi

typealias Composer = androidx.compose.runtime.Composer
typealias State<T> = androidx.compose.runtime.State<T>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** shouldExecute(parametersChanged = changed, flags = flags), written with the flags first. */
fun androidx.compose.runtime.Composer.shouldExecute(flags: Int, changed: Boolean): Boolean =
    shouldExecute(changed, flags)

/** The composer's end(isNode): endNode() for a node, endReplaceGroup() for a group. */
fun androidx.compose.runtime.Composer.end(isNode: Boolean) = p(isNode)

/** The composer's currentCompositionLocalMap, read in the call form some callers write. */
fun androidx.compose.runtime.Composer.currentCompositionLocalMap(): androidx.compose.runtime.CompositionLocalMap =
    currentCompositionLocalMap

object ComposerHelpers {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = b_2.z(flags)

    @JvmStatic
    fun <T, V> updateNode(value: V, composer: androidx.compose.runtime.Composer, block: T.(V) -> Unit) =
        b_2.w(value, composer, block)
}
