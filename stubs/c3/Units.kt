// Hand-on adapter: c3.j_2 is R8's name for androidx.compose.ui.unit.IntOffset (a = its packed value)
// and c3.a_2 for androidx.compose.ui.unit.Constraints.
package c3

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset

typealias j_2 = IntOffset

val IntOffset.a: Long get() = packedValue

typealias a_2 = Constraints
