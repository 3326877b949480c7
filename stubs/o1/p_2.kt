// Hand-on adapter: o1.p_2 is R8's name for ui-graphics Color, whose values the lowered code keeps
// as packed Longs: p_2(value) boxes one, p_2.c(alpha, color) = color.copy(alpha), p_2.b = Black,
// p_2.f = Transparent, p_2.c = White (ThemeColors passes it as each light palette's onPrimary and onSecondary,
// beside a blue, where the dark palettes pass a dark colour; DeviceListItem tints its icon with it).
// o1.f0_2 is ColorKt and friends: d(argb) = Color(argb), a = RectangleShape.
@file:JvmName("ColorAdapters")
package o1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

typealias p_2 = Color

fun p_2(value: Long): Color = Color(value.toULong())

fun Color.Companion.c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

val Color.Companion.b: Long get() = Black.value.toLong()

val Color.Companion.f: Long get() = Transparent.value.toLong()

val Color.Companion.c: Long get() = White.value.toLong()

object f0_2 {
    @JvmField
    val a: Shape = RectangleShape

    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
