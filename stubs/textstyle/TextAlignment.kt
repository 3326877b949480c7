// Hand-on adapter: textstyle.TextAlignment(value) is an invented readable name for boxing a ui-text
// TextAlign from its int value (see b3.k_2).
@file:JvmName("TextAlignment")
package textstyle

fun TextAlignment(value: Int): androidx.compose.ui.text.style.TextAlign = b3.k_2(value)
