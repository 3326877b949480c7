// Adapter: runtime.Composer and runtime.UiComposer are invented names for
// androidx.compose.runtime.Composer. The members written in another form than the real ones are
// extension functions here (callers import them): shouldExecute / shouldCompose with the flags
// first, end(isNode), currentLocalMap.
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

typealias Composer = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer

/** shouldExecute(parametersChanged = changed, flags = flags), written with the flags first. */
fun Composer.shouldExecute(flags: Int, changed: Boolean): Boolean = shouldExecute(changed, flags)

/** The same check as [shouldExecute], under the name UiComposer callers use. */
fun Composer.shouldCompose(flags: Int, changed: Boolean): Boolean = shouldExecute(changed, flags)

/** The composer's end(isNode): endNode() for a node, endReplaceGroup() for a group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

val Composer.currentLocalMap: CompositionLocalMap get() = currentCompositionLocalMap

/** The composer's currentCompositionLocalMap, read in the call form some callers write. */
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
