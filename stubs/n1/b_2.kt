// Hand-on adapter: n1.b_2 is R8's name for ui-geometry Offset (a packed Long: x bits high, y bits
// low; n1.b_2(packed) is its own constructor), offset.a is its packed value, and the companion's f/g/b are
// minus/plus/equals on packed offsets. n1.c_2(left, top, right, bottom) is Rect.
@file:JvmName("Offsets")
package n1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

typealias b_2 = Offset
typealias c_2 = Rect

private fun x(packed: Long) = Float.fromBits((packed ushr 32).toInt())
private fun y(packed: Long) = Float.fromBits(packed.toInt())
private fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

val Offset.a: Long get() = packedValue

fun Offset.Companion.f(first: Long, second: Long): Long = pack(x(first) - x(second), y(first) - y(second))

fun Offset.Companion.g(first: Long, second: Long): Long = pack(x(first) + x(second), y(first) + y(second))

fun Offset.Companion.b(first: Long, second: Long): Boolean = first == second
