// Hand-on adapter: d2.a1_2 is R8's name for androidx.compose.ui.layout.Placeable.PlacementScope and
// d2.b1_2 for Placeable. The place calls R8 made static are extension functions on the scope here,
// each calling the scope's real member: i placeRelative, g place, l placeRelativeWithLayer,
// m placeWithLayer (its layer block and z-index left at their defaults, as the caller's default
// mask 12 asks); P is the scope's Density.roundToPx(Dp).
package d2

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

typealias a1_2 = Placeable.PlacementScope

typealias b1_2 = Placeable

fun Placeable.PlacementScope.i(placeable: Placeable, x: Int, y: Int) = placeable.placeRelative(x, y)

fun Placeable.PlacementScope.g(placeable: Placeable, x: Int, y: Int) = placeable.place(x, y)

fun Placeable.PlacementScope.l(placeable: Placeable, x: Int, y: Int) = placeable.placeRelativeWithLayer(x, y)

@Suppress("UNUSED_PARAMETER")
fun Placeable.PlacementScope.m(placeable: Placeable, x: Int, y: Int, layerBlock: Any?, defaults: Int) =
    placeable.placeWithLayer(x, y)

fun Placeable.PlacementScope.P(value: Dp): Int = value.roundToPx()
