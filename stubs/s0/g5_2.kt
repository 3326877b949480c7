// Hand-on adapter: s0.g5_2 is R8's name for material3 SliderKt; a = Slider(value, onValueChange, modifier,
// enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource) with the caller's Composer,
// handed on to the real Slider (defaults bit 2 modifier, bit 3 enabled, bits 7/8 colors and interaction
// source: the library's own defaults).
package s0

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object g5_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        value: Float, onValueChange: (Float) -> Any?, modifier: Modifier?, enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>, steps: Int, onValueChangeFinished: (() -> Any?)?,
        colors: Any?, interactionSource: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            Slider(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier ?: Modifier,
                enabled = if (defaults and 8 != 0) true else enabled,
                valueRange = valueRange,
                steps = steps,
                onValueChangeFinished = onValueChangeFinished?.let { { it() } },
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
