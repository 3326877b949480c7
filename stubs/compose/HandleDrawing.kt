// Stand-ins for foundation's internal text-selection names under invented readable names, used only by
// androidx.room.support.d_2 branches 2 and 3 (which the app never builds): ComposeUi draws the content,
// then the handle image turned 45 degrees about its corner, moved right by yOffset, tinted by
// svgSource; CapsuleDao is the handle kind.
package compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate

@Suppress("unused")
class ComposeUi(
    private val yOffset: Float,
    private val buffer: ImageBitmap,
    private val svgSource: graphics.BackupRepository,
    private val priority: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        scope.translate(left = yOffset) {
            rotate(45f, Offset.Zero) {
                drawImage(buffer, colorFilter = svgSource.colorFilter())
            }
        }
    }
}

enum class CapsuleDao { Cursor, SelectionStart, SelectionEnd }
