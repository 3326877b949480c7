// Hand-on adapter: R8 names of Compose ui-text. q2.g_2 is AnnotatedString, q2.k0_2 TextRange (a = its
// packed value: start in the high 32 bits, end in the low). f on a saver is its restore function. The
// savers themselves (q2.b0_2) are in b0_2.java.
package q2

import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

typealias g_2 = AnnotatedString

typealias k0_2 = TextRange

val TextRange.a: Long get() = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

@Suppress("UNCHECKED_CAST")
val Saver<*, *>.f: (Any) -> Any? get() = { value -> (this as Saver<Any?, Any>).restore(value) }
