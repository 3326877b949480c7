// Hand-on adapter: canvas.CanvasScope is an invented readable name for Compose's DrawScope. The code
// reads sizes and points as packed Longs (x/width float bits high, y/height low): shr and and on a
// Size read its packed value; toPx(dp) is Dp.toPx; drawLine(color, start, end, width) unpacks its
// Longs into the real drawLine.
package canvas

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

typealias CanvasScope = DrawScope

infix fun Size.shr(bits: Int): Long = packedValue shr bits

infix fun Size.and(mask: Long): Long = packedValue and mask

fun DrawScope.toPx(dp: Float): Float = Dp(dp).toPx()

fun DrawScope.drawLine(color: Long, start: Long, end: Long, strokeWidth: Float) =
    drawLine(Color(color.toULong()), unpack(start), unpack(end), strokeWidth)

private fun unpack(point: Long) =
    Offset(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xFFFFFFFFL).toInt()))
