/*
 * Writes the force flag to the settings DataStore through a PreferenceEdit. The LiveUpdateService
 * refresh runs only after that suspending edit returns.
 */
package app.permission.ui

import androidx.datastore.preferences.core.edit
import app.datastore.edit
import com.milevo.app.service.LiveUpdateService
import prefs.PreferenceEdit

class LiveUpdateRefresher(
    private val viewModel: ScheduleViewModel,
    private val force: Boolean,
) {
    suspend fun refresh() {
        viewModel.repository.settingsStore.dataStore.edit(PreferenceEdit(force, null, 1))
        LiveUpdateService.refresh(viewModel.appContext())
    }
}
