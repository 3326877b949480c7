// Hand-on adapter: v2.v_2 is R8's name for Compose's TextFieldValue. The form taking the selection as
// a packed TextRange (start high, end low 32 bits) builds the real one.
package v2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias v_2 = TextFieldValue

fun v_2(text: AnnotatedString, selection: Long, composition: TextRange?): TextFieldValue =
    TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()), composition)
