// Stand-in: util.getCachedDrawBuffer stands for foundation's internal text-handle image builder: an
// image of twice the radius square holding a filled circle and the square of its top-left quarter,
// drawn white to be tinted by the caller (androidx.room.support.d_2 branch 2, which the app never builds).
package util

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import kotlin.math.ceil

fun CacheDrawScope.getCachedDrawBuffer(radius: Float): ImageBitmap {
    val edge = ceil(radius).toInt() * 2
    val image = ImageBitmap(edge, edge)
    CanvasDrawScope().draw(this, layoutDirection, Canvas(image), Size(edge.toFloat(), edge.toFloat())) {
        drawCircle(Color.White, radius, Offset(radius, radius))
        drawRect(Color.White, Offset.Zero, Size(radius, radius))
    }
    return image
}
