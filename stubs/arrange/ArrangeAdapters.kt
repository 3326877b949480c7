// Hand-on adapters: invented readable names in package arrange for foundation-layout API:
// Arrangements.top = Arrangement.Top, ColumnPolicies.measurePolicy = columnMeasurePolicy.
@file:JvmName("ArrangeAdapters")
package arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object Arrangements {
    @JvmField val top: Arrangement.Vertical = v.i_2.c
}

object ColumnPolicies {
    @JvmStatic
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int):
        MeasurePolicy = v.o_2.a(arrangement, alignment, composer, changed)
}
