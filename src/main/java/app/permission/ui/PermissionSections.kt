/*
 * Adapts the permission screens' explicit (Composer, changed) call sites to ordinary composables.
 * PermissionSectionContent is the ColumnScope body of the "权限与引导" section. Each invoke casts its
 * loosely typed launchers and state to the types PermissionChecklist takes, then emits that
 * checklist through ComposeBridge. HeaderSection.PermissionItemRow does the same for one
 * welcome-intro row, emitting IntroRow. Neither reads its scope or changed bits.
 */
package app.permission.ui

import app.ui.ComposeBridge
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.reminder2.AppSettings

/**
 * The body of the "权限与引导" settings section: the permission checklist. onClick opens the
 * background-keepalive guide; the two launchers request notifications and the optional
 * permissions, and state holds the grants the rows show.
 */
class PermissionSectionContent(
    private val launcher: ActivityResultLauncher<*>,
    private val appContext: Context,
    private val settings: AppSettings,
    private val onClick: () -> Unit,
    private val permissionsLauncher: ActivityResultLauncher<*>,
    private val state: MutableState<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Only each cast's class is checked at runtime; erased type arguments are not, so mismatched
     * launchers or state pass here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            // Both launcher fields are ActivityResultLauncher<*>, so swapping them in the
            // constructor still compiles; the casts alone fix which one requests notifications.
            PermissionChecklist(
                launcher as ManagedActivityResultLauncher<String, Boolean>,
                appContext,
                onClick,
                permissionsLauncher as ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
                state as MutableState<PermissionState>,
            )
        }
    }
}

/** Rows of the welcome intro: an icon, a title and a line of detail. */
object HeaderSection {
    /**
     * Takes an explicit Composer like a compiled composable, but changed is unused, so the row is
     * always handed to ComposeBridge.
     */
    @Suppress("UNCHECKED_CAST")
    fun PermissionItemRow(iconRes: Int, title: String, subtitle: String, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) { IntroRow(iconRes, title, subtitle) }
    }
}

@Composable
internal fun IntroRow(iconRes: Int, title: String, subtitle: String) {
    // Eight dp above and below each row puts 16dp between the content of two stacked rows.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null description marks the icon as decorative to accessibility services.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        // Text starts 32dp after the row's start: the 20dp icon plus this 12dp gap.
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(
                text = title,
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
