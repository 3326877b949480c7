// Hand-on adapter: readable names under o1 (R8 package of ui-graphics): GraphicsLayerScope is
// androidx.compose.ui.graphics.GraphicsLayerScope; RectUtils.transformOrigin(x, y) hands on to
// androidx.compose.ui.graphics.TransformOrigin(pivotFractionX, pivotFractionY).
package o1

import androidx.compose.ui.graphics.TransformOrigin

typealias GraphicsLayerScope = androidx.compose.ui.graphics.GraphicsLayerScope

object RectUtils {
    @JvmStatic
    fun transformOrigin(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin =
        TransformOrigin(pivotFractionX, pivotFractionY)
}
