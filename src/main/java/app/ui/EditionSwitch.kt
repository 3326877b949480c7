package app.ui

import androidx.datastore.preferences.core.edit
import app.battery.session.SettingKeys
import app.permission.ui.ScheduleViewModel
import app.reminder2.Plan

/**
 * Switches the app's edition: stores the chosen [version]'s name under the key the settings read
 * it back from (SettingKeys.capsuleVersion, parsed by Plan.parse).
 */
suspend fun ScheduleViewModel.updateVersion(version: Plan) {
    repository.settingsStore.dataStore.edit { it[SettingKeys.capsuleVersion] = version.name }
}
