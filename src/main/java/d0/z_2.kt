/*
 * Lays out a validation result's reasons as a padded column of small, muted text lines, each
 * starting with a middle dot. The layout is built as a composable lambda and then run against the
 * composer handed to invoke.
 */
package d0

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.eligibility.ValidationResult

/** Kind 14, the live-card test's detail block: why the card will be downgraded, one reason a line. */
class z_2(private val kind: Int, private val result: ValidationResult) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(horizontal = 12.dp, vertical = 10.dp)) {
                // An empty reasons list leaves only the padded column, with no text in it.
                for (reason in result.reasons) {
                    Text("· $reason", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
