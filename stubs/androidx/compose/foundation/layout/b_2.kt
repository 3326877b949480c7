// Hand-on adapter: androidx.compose.foundation.layout.b_2 is R8's name for foundation-layout
// PaddingKt: i = padding(all), j = padding(horizontal, vertical), k = the same with R8's default
// mask, l = padding(start, top, end, bottom) with mask, h = padding(PaddingValues),
// a = PaddingValues(horizontal, vertical) with mask, c = PaddingValues(start, top, end, bottom) with mask.
// Dimensions are dp, taken as any number because the callers pass Int and Float literals alike.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    private fun dp(value: Number, defaults: Int, bit: Int) = if (defaults and bit != 0) 0.dp else value.toFloat().dp

    @JvmStatic
    fun i(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    @JvmStatic
    fun j(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)

    @JvmStatic
    fun k(modifier: Modifier, horizontal: Number, vertical: Number, defaults: Int): Modifier =
        modifier.padding(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))

    @JvmStatic
    fun l(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, defaults: Int): Modifier =
        modifier.padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))

    @JvmStatic
    fun h(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic
    fun a(horizontal: Number, vertical: Number, defaults: Int): v.w0_2 =
        v.w0_2(dp(horizontal, defaults, 1).value, dp(vertical, defaults, 2).value,
            dp(horizontal, defaults, 1).value, dp(vertical, defaults, 2).value)

    @JvmStatic
    fun c(start: Number, top: Number, end: Number, bottom: Number, defaults: Int): v.w0_2 =
        v.w0_2(dp(start, defaults, 1).value, dp(top, defaults, 2).value, dp(end, defaults, 4).value,
            dp(bottom, defaults, 8).value)
}
