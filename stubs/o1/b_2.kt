// Hand-on adapter: o1.b_2 is R8's name for ui-graphics AndroidCanvas_androidKt; b_2.a(canvas) is
// Canvas.nativeCanvas, the android.graphics.Canvas under a Compose canvas.
package o1

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object b_2 {
    @JvmStatic
    fun a(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
