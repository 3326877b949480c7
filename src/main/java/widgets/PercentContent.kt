/*
 * Draws the battery ring's centre label, bold titleLarge text, into the caller's Composer through
 * ComposeBridge.
 */
package widgets

import app.ui.ComposeBridge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import kotlin.math.roundToInt

/** The text inside the battery ring: the level as "NN%", "--" while unknown. */
class PercentContent(private val kind: Int, private val percent: Float?) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            // roundToInt rounds halves up, so 42.5 shows "43%" and 42.4 "42%"; a NaN percent makes
            // it throw.
            Text(
                if (percent == null) "--" else "${percent.roundToInt()}%",
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
