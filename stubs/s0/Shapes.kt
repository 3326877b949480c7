@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Hand-on adapters: s0.r4_2 is R8's name for material3 Shapes (c = medium) and s0.s4_2.a for LocalShapes.
package s0

import androidx.compose.material3.Shapes
import androidx.compose.material3.LocalShapes
import androidx.compose.runtime.ProvidableCompositionLocal

typealias r4_2 = Shapes

val Shapes.c get() = medium

object s4_2 {
    @JvmField val a: ProvidableCompositionLocal<Shapes> = LocalShapes
}
