// Hand-on adapter: R8 names of Compose ui-text input. v2.d0_2 is VisualTransformation, whose filter R8
// named a (the interface hands filter on to it); v2.b0_2 is TransformedText; v2.o_2 is OffsetMapping,
// o_2.a its Identity.
@file:JvmName("VisualTransformations")
package v2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

typealias b0_2 = TransformedText

typealias o_2 = OffsetMapping

val OffsetMapping.Companion.a: OffsetMapping get() = Identity

interface d0_2 : VisualTransformation {
    fun a(text: AnnotatedString): TransformedText

    override fun filter(text: AnnotatedString): TransformedText = a(text)
}
