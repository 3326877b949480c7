// Hand-on adapter: androidx.compose.foundation.a_2 is R8's name for foundation BackgroundKt:
// b(modifier, color, shape) = Modifier.background(color, shape), color as a packed Long;
// a(modifier, brush) = Modifier.background(brush).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
