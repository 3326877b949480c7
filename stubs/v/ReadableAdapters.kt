// Hand-on adapters: invented readable names in package v for foundation-layout API:
// Arrangement.center/start, BoxHelpers.measurePolicy = rowMeasurePolicy,
// BoxMeasurePolicy.measurePolicy = maybeCachedBoxMeasurePolicy, SpacerComposable.Spacer = Spacer.
@file:JvmName("ReadableAdapters")
package v

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object Arrangement {
    @JvmField val center: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = i_2.d
    @JvmField val start: androidx.compose.foundation.layout.Arrangement.Horizontal = i_2.a
}

/**
 * Despite the object's name, measurePolicy takes a horizontal arrangement and a vertical
 * alignment, which are the inputs of a row's measure policy.
 */
object BoxHelpers {
    @JvmStatic
    fun measurePolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical,
        composer: Composer, changed: Int
    ): MeasurePolicy = a1_2.a(arrangement, alignment, composer, changed)
}

object BoxMeasurePolicy {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        l_2.d(alignment, propagateMinConstraints)
}

object SpacerComposable {
    @Composable
    fun Spacer(modifier: Modifier) = androidx.compose.foundation.layout.Spacer(modifier)
}
