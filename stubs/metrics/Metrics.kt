// Hand-on adapters: invented names of ui-unit types as the lowered alignment callbacks use them:
// PackedSize = IntSize (size.packed = width in the high 32 bits, height in the low 32), Direction =
// LayoutDirection, PackedOffset(packed) = IntOffset(x = high 32 bits, y = low 32 bits), and
// Alignment.align(size, space, direction) on packed sizes hands on to Alignment.align(IntSize, IntSize,
// LayoutDirection), its offset packed the same way.
@file:JvmName("Metrics")
package metrics

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

typealias PackedSize = IntSize
typealias Direction = LayoutDirection

val IntSize.packed: Long get() = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

fun PackedOffset(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())

fun Alignment.align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
    val offset = align(
        IntSize((size shr 32).toInt(), size.toInt()),
        IntSize((space shr 32).toInt(), space.toInt()),
        layoutDirection,
    )
    return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)
}
