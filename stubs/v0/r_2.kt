// Adapter: v0.r_2 is R8's name for androidx.compose.runtime.Composer. The one-letter members the
// lowered code calls on it are extension functions here, each handing on to the real member.
// Callers import them (import v0.*).
@file:OptIn(InternalComposeApi::class)

package v0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

typealias r_2 = Composer

/** shouldExecute(parametersChanged = changed, flags = flags), written with the flags first. */
fun Composer.R(flags: Int, changed: Boolean): Boolean = shouldExecute(changed, flags)

fun Composer.U() = skipToGroupEnd()

fun Composer.Z(key: Int) = startReplaceGroup(key)

/** The composer's end(isNode): endNode() for a node, endReplaceGroup() for a group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.c0() = startReusableNode()

fun <T> Composer.k(factory: () -> T) = createNode(factory)

fun Composer.m0() = useNode()

val Composer.S: Boolean get() = inserting

val Composer.T: Long get() = compositeKeyHashCode

fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.O(): Any? = rememberedValue()

fun Composer.j0(value: Any?) = updateRememberedValue(value)

fun <T> Composer.j(local: CompositionLocal<T>): T = consume(local)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.d(value: Int): Boolean = changed(value)

fun Composer.g(value: Boolean): Boolean = changed(value)

fun Composer.c(value: Float): Boolean = changed(value)

fun Composer.e(value: Long): Boolean = changed(value)

fun Composer.a0(key: Int): Composer = startRestartGroup(key)

fun Composer.t(): ScopeUpdateScope? = endRestartGroup()
