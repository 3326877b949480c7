// Hand-on adapter: androidx.compose.foundation.layout.c_2 is R8's name for foundation-layout SizeKt:
// c = Modifier.fillMaxSize() (c(modifier, fraction) = fillMaxHeight), e = fillMaxWidth(fraction), g = height, s = Modifier.width,
// o = size, i = heightIn (with R8's default mask), t = widthIn (with mask), m = sizeIn (with mask). Dimensions are dp,
// taken as any number because the callers pass Int and Float literals alike.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** c applied to a modifier with a fraction: Modifier.fillMaxHeight(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun g(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

    /** g with the height already in Dp (Kotlin callers holding a Dp value). */
    @JvmStatic
    fun g(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    @JvmStatic
    fun s(width: Number): Modifier = Modifier.width(width.toFloat().dp)

    @JvmStatic
    fun o(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)

    @JvmStatic
    fun i(modifier: Modifier, min: Number, max: Number, defaults: Int): Modifier =
        modifier.heightIn(
            if (defaults and 1 != 0) Dp.Unspecified else min.toFloat().dp,
            if (defaults and 2 != 0) Dp.Unspecified else max.toFloat().dp
        )

    @JvmStatic
    fun t(modifier: Modifier, min: Number, max: Number, defaults: Int): Modifier =
        modifier.widthIn(
            if (defaults and 1 != 0) Dp.Unspecified else min.toFloat().dp,
            if (defaults and 2 != 0) Dp.Unspecified else max.toFloat().dp
        )

    @JvmStatic
    fun m(modifier: Modifier, minWidth: Number, minHeight: Number, maxWidth: Number, maxHeight: Number, defaults: Int): Modifier =
        modifier.sizeIn(
            if (defaults and 1 != 0) Dp.Unspecified else minWidth.toFloat().dp,
            if (defaults and 2 != 0) Dp.Unspecified else minHeight.toFloat().dp,
            if (defaults and 4 != 0) Dp.Unspecified else maxWidth.toFloat().dp,
            if (defaults and 8 != 0) Dp.Unspecified else maxHeight.toFloat().dp
        )
}
