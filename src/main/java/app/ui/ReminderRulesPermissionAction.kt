/*
 * Adapts a permission-result callback to ComposeUi.requestPermissionsFor, forwarding the stored
 * launchers, the context and the PermissionResult it receives.
 */
package app.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import app.reminder2.PermissionResult

// Function reference to ReminderRulesScreen's requestPermission.
class ReminderRulesPermissionAction(
    val alarmLauncher: ManagedActivityResultLauncher<*, *>,
    val overlayLauncher: ManagedActivityResultLauncher<*, *>,
    val notificationLauncher: ManagedActivityResultLauncher<*, *>,
    val animateScrollTo: ManagedActivityResultLauncher<*, *>,
    val context: Context,
    val kind: Int,
) : Function1<PermissionResult, Unit> {
    override fun invoke(permissionResult: PermissionResult) {
        // Launchers go in constructor order, so animateScrollTo fills the fourth launcher slot.
        ComposeUi.requestPermissionsFor(
            this.alarmLauncher,
            this.overlayLauncher,
            this.notificationLauncher,
            this.animateScrollTo,
            this.context,
            permissionResult,
        )
        return
    }
}
