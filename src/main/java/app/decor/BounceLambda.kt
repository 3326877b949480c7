package app.decor

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import app.util.MathUtils

/** Lambda bodies driven by an animated float: kind 0 scales a graphics layer, the other kinds shift content vertically. */
class BounceLambda(
    val scaleState: State<Float>,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * A cast fails for a mismatched argument: kind 0 needs a GraphicsLayerScope.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = value as GraphicsLayerScope
                scope.scaleX = scaleState.value
                scope.scaleY = scaleState.value
                Unit
            }
            1 -> {
                val s = scaleState.value
                // Only the y component carries the rounded value
                IntOffset(0, MathUtils.roundToInt(s))
            }
            else -> {
                // Any kind other than 0 yields the same vertical offset as kind 1, with the float
                // rounded into y.
                val s = scaleState.value
                IntOffset(0, MathUtils.roundToInt(s))
            }
        }
    }
}
