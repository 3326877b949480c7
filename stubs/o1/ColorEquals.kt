// Hand-on adapter: p_2.d(a, b) is R8's name for ui-graphics Color's equality on packed values
// (Color.equals-impl0): two colours kept as packed Longs are equal when their packed values are.
@file:JvmName("ColorEquals")
package o1

import androidx.compose.ui.graphics.Color

fun Color.Companion.d(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
