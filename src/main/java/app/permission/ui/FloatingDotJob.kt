/*
 * Stores the enabled flag by passing a SetBooleanPrefJob to the settings data store, then shows
 * the floating dot only when the flag is false.
 */
package app.permission.ui

import app.battery.session.SetBooleanPrefJob
import com.milevo.app.service.FloatingKeepAliveService

class FloatingDotJob(
    private val viewModel: ScheduleViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        m4.g_2.q(viewModel.repository.settingsStore.dataStore as q3.h0_2, SetBooleanPrefJob(enabled, null, 12))
        if (!enabled) {
            FloatingKeepAliveService.showDot(viewModel.appContext())
        }
    }
}
