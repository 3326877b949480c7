// Hand-on adapters: invented readable names in package graphics for ui-graphics API:
// Color2.withAlpha(alpha, color) = Color.copy(alpha) on a packed colour, Color2.describe(color) =
// the Color's toString, RectUtils.rectangleShape = RectangleShape.
@file:JvmName("GraphicsAdapters")
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Color2 {
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long =
        adapters.packed(adapters.color(color).copy(alpha = alpha))

    @JvmStatic
    fun describe(color: Long): String = adapters.color(color).toString()
}

object RectUtils {
    @JvmField val rectangleShape: Shape = RectangleShape
}
