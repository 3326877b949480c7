package app.permission.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ComposeBridge

/**
 * The content of the charge page's badge (ChargeButtonLambda case 0, inside its Surface): the
 * label in the label style, padded like a chip. chargeMode and kind are kept as the caller gives them.
 */
class BadgeTextLambda(
    val chargeMode: Int,
    val kind: Int,
    val label: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            Text(
                text = label,
                style = MaterialTheme.typography.labelSmall,
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            )
        }
    }
}
