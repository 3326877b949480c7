// Hand-on adapters: q1.d_2 is R8's name for ui-graphics DrawScope, q1.h_2(...) its Stroke. The
// static forms are DrawScope's $default draw calls in R8's shrunk shape (g0 = drawLine(color),
// q = drawPath(brush), x = drawPath(color), p = drawCircle(color)); the masks keep the original
// positions. e() = size and z(dp) = dp.toPx() on a scope. Sizes, offsets and colours are packed Longs.
@file:JvmName("DrawScopeAdapters")
package q1

import adapters.color
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

typealias d_2 = DrawScope

private fun given(mask: Int, bit: Int) = mask and (1 shl bit) == 0

internal fun offset(packed: Long) =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun size(packed: Long) =
    Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

fun DrawScope.e(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xFFFFFFFFL)

fun DrawScope.z(dp: Int): Float = dp.dp.toPx()

fun DrawScope.Companion.g0(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, mask: Int) {
    scope.drawLine(color(color), offset(start), offset(end), if (given(mask, 3)) strokeWidth else Stroke.HairlineWidth)
}

fun DrawScope.Companion.q(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
    scope.drawPath(path, brush, if (given(mask, 2)) alpha else 1.0f, if (given(mask, 3) && style != null) style else Fill)
}

fun DrawScope.Companion.x(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, mask: Int) {
    scope.drawPath(path, color(color), style = if (given(mask, 3) && style != null) style else Fill)
}

fun DrawScope.Companion.p(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) {
    scope.drawCircle(
        color(color),
        if (given(mask, 1)) radius else scope.size.minDimension / 2.0f,
        if (given(mask, 2)) offset(center) else scope.center,
        style = if (given(mask, 4) && style != null) style else Fill
    )
}

/** Stroke(width, miter, cap, join) with R8's mask; cap and join as their int values. */
fun h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke = Stroke(
    width = if (given(mask, 0)) width else 0.0f,
    miter = if (given(mask, 1)) miter else Stroke.DefaultMiter,
    cap = if (given(mask, 2)) when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt } else StrokeCap.Butt,
    join = if (given(mask, 3)) when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter } else StrokeJoin.Miter
)
