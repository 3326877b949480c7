// Hand-on adapter: R8 names of Compose ui-text. q2.g_2 is AnnotatedString, q2.k0_2 TextRange (a = its
// packed value: start in the high 32 bits, end in the low); q2.b0_2.a is the AnnotatedString saver and
// q2.b0_2.p the TextRange saver. f on a saver is its restore function.
package q2

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.Saver

typealias g_2 = AnnotatedString

typealias k0_2 = TextRange

val TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

object b0_2 {
    @JvmField val a: Saver<AnnotatedString, Any> = AnnotatedStringSaver

    @JvmField val p: Saver<TextRange, Any> = TextRange.Saver
}

@Suppress("UNCHECKED_CAST")
val Saver<*, *>.f: (Any) -> Any? get() = { value -> (this as Saver<Any?, Any>).restore(value) }
