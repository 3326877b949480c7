package app.permission.ui

import app.ui.ComposeBridge
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composer
import app.ui.IconLambdas
import app.ui.LicenseContent

/** The open-source licence dialog and its close button's icon, for callers that hold the Composer. */
object SettingsDialogs {
    @JvmField val closeIcon: (Composer, Int) -> Unit = IconLambdas.iconContent(Icons.Filled.Close, "关闭")

    /** LicenseContent.LicenseDialog with an explicit Composer. */
    @Suppress("UNCHECKED_CAST")
    fun LicenseDialog(onDismiss: () -> Unit, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) { LicenseContent.LicenseDialog(onDismiss) }
    }
}
