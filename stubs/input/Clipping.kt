// Hand-on adapter: input.Clipping.withClip(modifier, shape) is an invented readable name for
// Modifier.clip(shape).
package input

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object Clipping {
    @JvmStatic
    fun withClip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
