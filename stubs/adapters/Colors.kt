// Helper for the hand-on adapters: a colour as the packed Long the lowered code passes around.
@file:JvmName("Colors")
package adapters

import androidx.compose.ui.graphics.Color

fun packed(color: Color): Long = color.value.toLong()

fun color(packed: Long): Color = Color(packed.toULong())
