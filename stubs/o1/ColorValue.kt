// Hand-on adapter: Color.a is R8's name for ui-graphics Color.value, the packed colour as a Long.
@file:JvmName("ColorValue")
package o1

import androidx.compose.ui.graphics.Color

val Color.a: Long get() = value.toLong()
