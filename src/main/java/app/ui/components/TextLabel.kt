package app.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.ComposeBridge

/**
 * A one-line label in the label style, for callers that hold the Composer (the restart lambda of
 * the label, app.permission.ui.ContentLambda kind 2, calls it so). A null text draws nothing.
 */
fun TextLabel(text: String?, composer: Composer, changed: Int) {
    ComposeBridge.emit(composer) {
        if (text != null) {
            Text(text = text, style = MaterialTheme.typography.labelLarge, maxLines = 1)
        }
    }
}
