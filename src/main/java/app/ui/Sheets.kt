package app.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composer
import app.permission.ui.SettingsScreenLambda

/**
 * The open-source licences as a bottom sheet: the dialog's body (SettingsScreenLambda case 3, with
 * its close button and list) in a modal sheet that onDismiss closes.
 */
object Sheets {
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun DetailSheet(onDismiss: () -> Unit, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            ModalBottomSheet(onDismissRequest = onDismiss) {
                Slot(SettingsScreenLambda(onDismiss, 3) as (Composer, Int) -> Any?)
            }
        }
    }
}
