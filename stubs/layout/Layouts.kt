// Hand-on adapters: invented readable names in package layout for foundation-layout API.
// ButtonScope = RowScope (a button's content receiver), SoftCardScope = ColumnScope (a card's
// content receiver), Arrangement.start/top/verticalCenter = Arrangement.Start/Top/Center,
// RowLayout.measurePolicy = rowMeasurePolicy, ColumnLayout/BoxKt.measurePolicy =
// columnMeasurePolicy, RowWeight.weight = RowScope Modifier.weight(fill = true),
// SpacerComposable.spacer/show = Spacer, BoxComposable.box = Box(modifier).
@file:JvmName("LayoutAdapters")
package layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

typealias ButtonScope = RowScope
typealias SoftCardScope = ColumnScope

object Arrangement {
    @JvmField val start: androidx.compose.foundation.layout.Arrangement.Horizontal = v.i_2.a
    @JvmField val top: androidx.compose.foundation.layout.Arrangement.Vertical = v.i_2.c
    @JvmField val verticalCenter: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = v.i_2.d
}

object RowLayout {
    @JvmStatic
    fun measurePolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: Alignment.Vertical,
        composer: Composer, changed: Int
    ): MeasurePolicy = v.a1_2.a(arrangement, alignment, composer, changed)
}

object ColumnLayout {
    @JvmStatic
    fun measurePolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal,
        composer: Composer, changed: Int
    ): MeasurePolicy = v.o_2.a(arrangement, alignment, composer, changed)
}

/**
 * Unlike Compose's Box, whose measure policy takes a content Alignment and a
 * propagateMinConstraints flag, this measurePolicy takes a vertical arrangement and a horizontal
 * alignment, the same arguments as ColumnLayout.measurePolicy, and hands them on to the same call.
 */
object BoxKt {
    @JvmStatic
    fun measurePolicy(
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal,
        composer: Composer, changed: Int
    ): MeasurePolicy = v.o_2.a(arrangement, alignment, composer, changed)
}

object RowWeight {
    @JvmStatic
    fun weight(weight: Float): Modifier = v.RowScopeWeight.a(weight)
}

object SpacerComposable {
    @JvmStatic
    fun spacer(modifier: Modifier, composer: Composer) = v.c_2.c(modifier, composer)

    @JvmStatic
    fun show(modifier: Modifier, composer: Composer) = v.c_2.c(modifier, composer)

    /** The spacer item's modifier, passed on as built. */
    @JvmStatic
    fun withSpacerDefaults(modifier: Modifier): Modifier = modifier
}

object BoxComposable {
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) = v.l_2.a(modifier, composer, changed)
}
