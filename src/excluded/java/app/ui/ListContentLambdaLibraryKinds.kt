// Not built: branch 1 of app.ui.ListContentLambda (src/pending/java/app/ui/ListContentLambda.kt), moved here
// unchanged with its constructor and the imports only it used. It places the children of a Box: a copy of
// Compose foundation's Box measure policy internals (BoxMeasurePolicy and placeInBox are private in the
// library, which runs its own copy). Each block is listed with the lines it had.
package app.ui

// lines 7-8
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.placeInBox
// lines 14-17
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref
// lines 45-56
    /**
     * The box values go into the slots in a different order: measurePolicy goes into options and
     * boxHeight into filter, so invoke must read them back crosswise.
     */
    constructor(
        placeables: Array<Placeable?>,
        measurables: List<*>,
        measureScope: MeasureScope,
        boxWidth: Ref.IntRef,
        boxHeight: Ref.IntRef,
        measurePolicy: BoxMeasurePolicy,
    ) : this(1, measurables, placeables, measureScope, boxWidth, measurePolicy, boxHeight)
// lines 85-111
        else -> {
            val placementScope = p1 as Placeable.PlacementScope
            val placeables = state as Array<Placeable?>
            val measureScope = actions as MeasureScope
            val boxWidth = navigation as Ref.IntRef
            val boxHeight = filter as Ref.IntRef
            val measurePolicy = options as BoxMeasurePolicy

            // Each placeable is paired with the measurable at the same index. Both lists must have
            // the same length and order, or the lookup goes out of bounds.
            var index = 0
            for (placeable in placeables) {
                // Every slot must be filled before placement, because a null element fails this
                // cast.
                placeable as Placeable
                placementScope.placeInBox(
                    placeable,
                    items[index] as Measurable,
                    measureScope.layoutDirection,
                    boxWidth.element,
                    boxHeight.element,
                    measurePolicy.alignment,
                )
                index++
            }
            Unit
        }
