// Hand-on adapter: u2.m_2 is R8's name for ui-text FontWeight; its companion fields f..i are
// Normal, Medium, SemiBold and Bold.
@file:JvmName("FontWeights")
package u2

import androidx.compose.ui.text.font.FontWeight

typealias m_2 = FontWeight

val FontWeight.Companion.f: FontWeight get() = Normal
val FontWeight.Companion.g: FontWeight get() = Medium
val FontWeight.Companion.h: FontWeight get() = SemiBold
val FontWeight.Companion.i: FontWeight get() = Bold
