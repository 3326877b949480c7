// Hand-on adapters: o1.j_2 is R8's name for ui-graphics AndroidPath (j_2.a() = Path(); e = moveTo,
// d = lineTo, b = close, a = the android.graphics.Path inside), and o1.x_2(colors, start, end) is
// a vertical/linear gradient brush between two packed offsets.
@file:JvmName("PathAdapters")
package o1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object j_2 {
    @JvmStatic
    fun a(): AndroidPath = AndroidPath()
}

fun AndroidPath.e(x: Float, y: Float) = moveTo(x, y)

fun AndroidPath.d(x: Float, y: Float) = lineTo(x, y)

fun AndroidPath.b() = close()

val AndroidPath.a: android.graphics.Path get() = internalPath

private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

fun x_2(colors: List<Color>, start: Long, end: Long): Brush = Brush.linearGradient(colors, offset(start), offset(end))
