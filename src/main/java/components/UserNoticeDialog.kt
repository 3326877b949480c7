package components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.ui.PrivacyNoticeDialog

/**
 * The user notice ("用户须知") as a dialog: PrivacyNoticeDialog's column (it scrolls itself) in a card.
 * requireConsent asks for the agree button ("我已阅读并同意"); onAccept runs on it.
 */
@Composable
fun UserNoticeDialog(requireConsent: Boolean, onAccept: () -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = RoundedCornerShape(24.dp),
            color = MaterialTheme.colorScheme.surface,
        ) {
            PrivacyNoticeDialog(requireConsent, onAccept, onDismiss, context)
        }
    }
}
