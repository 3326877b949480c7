// Hand-on adapter: s0.q0 is R8's name for material3 ColorScheme. Its fields a..B are the colour
// properties in declaration order (a primary ... B outlineVariant), read as packed colour values.
@file:JvmName("ColorSchemeFields")
package s0

import androidx.compose.material3.ColorScheme

typealias q0 = ColorScheme

val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.b: Long get() = onPrimary.value.toLong()
val ColorScheme.c: Long get() = primaryContainer.value.toLong()
val ColorScheme.d: Long get() = onPrimaryContainer.value.toLong()
val ColorScheme.e: Long get() = inversePrimary.value.toLong()
val ColorScheme.f: Long get() = secondary.value.toLong()
val ColorScheme.g: Long get() = onSecondary.value.toLong()
val ColorScheme.h: Long get() = secondaryContainer.value.toLong()
val ColorScheme.i: Long get() = onSecondaryContainer.value.toLong()
val ColorScheme.j: Long get() = tertiary.value.toLong()
val ColorScheme.k: Long get() = onTertiary.value.toLong()
val ColorScheme.l: Long get() = tertiaryContainer.value.toLong()
val ColorScheme.m: Long get() = onTertiaryContainer.value.toLong()
val ColorScheme.n: Long get() = background.value.toLong()
val ColorScheme.o: Long get() = onBackground.value.toLong()
val ColorScheme.p: Long get() = surface.value.toLong()
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.r: Long get() = surfaceVariant.value.toLong()
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
val ColorScheme.t: Long get() = surfaceTint.value.toLong()
val ColorScheme.u: Long get() = inverseSurface.value.toLong()
val ColorScheme.v: Long get() = inverseOnSurface.value.toLong()
val ColorScheme.w: Long get() = error.value.toLong()
val ColorScheme.x: Long get() = onError.value.toLong()
val ColorScheme.y: Long get() = errorContainer.value.toLong()
val ColorScheme.z: Long get() = onErrorContainer.value.toLong()
/**
 * On the JVM, a and A (and b and B) would both compile to getA/getB, so the upper-case pair gets
 * its own getter name; Java callers reach getAUpper and getBUpper.
 */
@get:JvmName("getAUpper")
val ColorScheme.A: Long get() = outline.value.toLong()
@get:JvmName("getBUpper")
val ColorScheme.B: Long get() = outlineVariant.value.toLong()
