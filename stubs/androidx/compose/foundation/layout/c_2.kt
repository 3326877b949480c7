// Hand-on adapter: androidx.compose.foundation.layout.c_2 is R8's name for foundation-layout SizeKt:
// c = Modifier.fillMaxSize(), e = fillMaxWidth(fraction), g = height, s = Modifier.width,
// o = size, i = heightIn (with R8's default mask), m = sizeIn (with mask).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic
    fun s(width: Float): Modifier = Modifier.width(width.dp)

    @JvmStatic
    fun o(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun i(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(
            if (defaults and 1 != 0) Dp.Unspecified else min.dp,
            if (defaults and 2 != 0) Dp.Unspecified else max.dp
        )

    @JvmStatic
    fun m(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, defaults: Int): Modifier =
        modifier.sizeIn(
            if (defaults and 1 != 0) Dp.Unspecified else minWidth.dp,
            if (defaults and 2 != 0) Dp.Unspecified else minHeight.dp,
            if (defaults and 4 != 0) Dp.Unspecified else maxWidth.dp,
            if (defaults and 8 != 0) Dp.Unspecified else maxHeight.dp
        )
}
