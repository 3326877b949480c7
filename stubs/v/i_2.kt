// Hand-on adapter: v.i_2 is R8's name for foundation-layout Arrangement: a Start, b End, c Top,
// d Center, e SpaceEvenly, f SpaceBetween, g(space) = spacedBy(space.dp).
package v

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    @JvmStatic
    fun g(space: Number): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.toFloat().dp)
}
