// Hand-on adapter: androidx.compose.ui.draw.a_2 is R8's merge of ui's DrawModifierKt;
// a(modifier, onDraw) hands on to Modifier.drawBehind(onDraw).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, onDraw: DrawScope.() -> Unit): Modifier = modifier.drawBehind(onDraw)
}
