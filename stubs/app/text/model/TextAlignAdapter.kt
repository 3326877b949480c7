// Hand-on adapter: app.text.model.TextAlign(value) is an invented readable name for boxing a
// ui-text TextAlign from its int value (see b3.k_2).
@file:JvmName("TextAlignAdapter")
package app.text.model

fun TextAlign(value: Int): androidx.compose.ui.text.style.TextAlign = b3.k_2(value)
