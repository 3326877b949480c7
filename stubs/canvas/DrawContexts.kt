// Hand-on adapter: sets a DrawContext's size from a packed Size (width float bits high, height low);
// Java code can't call the value-class setter of DrawContext.size itself.
package canvas

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

object DrawContexts {
    @JvmStatic
    fun setSize(context: DrawContext, packed: Long) {
        context.size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
