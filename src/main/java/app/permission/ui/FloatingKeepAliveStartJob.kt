/*
 * Saves the keep-alive flag, launches a SyncCoroutine on the repository scope, and, only when
 * enabling, starts the floating keep-alive service and moves the dot overlay back to the top-left.
 */
package app.permission.ui

import app.reminder.SyncCoroutine
import com.milevo.app.service.FloatingKeepAliveService
import androidx.datastore.preferences.core.edit
import app.battery.session.SettingKeys
import kotlinx.coroutines.launch

class FloatingKeepAliveStartJob(
    private val viewModel: ScheduleViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        val r = viewModel.repository
        // The two settings writes differ only in the value written: true when enabled, false when
        // disabled.
        if (enabled) r.settingsStore.dataStore.edit { it[SettingKeys.keepAliveEnabled] = true }
        else r.settingsStore.dataStore.edit { it[SettingKeys.keepAliveEnabled] = false }
        // The sync is launched on the repository scope and not awaited, so run does not wait for
        // it to finish.
        r.scope.launch(block = SyncCoroutine(r, null, 1))
        if (enabled) {
            FloatingKeepAliveService.start(viewModel.appContext())
            r.dotOverlay.resetToTopLeft()
        }
    }
}
