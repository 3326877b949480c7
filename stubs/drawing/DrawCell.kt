// Hand-on adapter: drawing.DrawCell is an invented readable name for Compose's CacheDrawScope. Its
// params are its cache parameters, whose size is the scope's size; onDraw is onDrawWithContent.
package drawing

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

typealias DrawCell = CacheDrawScope

val CacheDrawScope.params: CacheDrawScope get() = this

fun CacheDrawScope.onDraw(block: (ContentDrawScope) -> Unit): DrawResult = onDrawWithContent(block)
