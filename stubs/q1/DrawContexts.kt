// Hand-on adapters: R8's short members of ui-graphics DrawScope and DrawContext: scope.F() is
// DrawScope.drawContext, context.d() is DrawContext.canvas.
@file:JvmName("DrawContextAdapters")
package q1

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.F(): DrawContext = drawContext

fun DrawContext.d(): Canvas = canvas
