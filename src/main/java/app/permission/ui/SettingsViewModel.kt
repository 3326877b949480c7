package app.permission.ui

import android.app.Application
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.reminder.ReminderCoordinator
import com.milevo.app.CapsuleApp
import com.milevo.app.service.LiveUpdateService
import kotlinx.coroutines.launch

/**
 * The reminder-delivery and live-notification settings: each setter writes its preference (under
 * the names of SettingKeys); the island test starts the two-minute test card of the live
 * notifier, and refresh redraws the live notification now.
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {
    private val container: ReminderCoordinator = (application as CapsuleApp).container

    fun setReminderCooldown(minutes: Int) {
        viewModelScope.launch {
            container.settingsStore.dataStore.edit { it[intPreferencesKey("reminder_global_cooldown")] = minutes }
        }
    }

    fun setQuietHoursEnabled(enabled: Boolean) = writeFlag("reminder_quiet_enabled", enabled)

    fun setMediaSilence(enabled: Boolean) = writeFlag("reminder_media_silence", enabled)

    fun setHiddenBackground(enabled: Boolean) = writeFlag("hidden_background", enabled)

    // The test card runs two minutes from now: one minute of preparation, one in progress.
    fun startIslandTest() {
        container.liveNotifier.testStartTime = System.currentTimeMillis()
        LiveUpdateService.refresh(getApplication())
    }

    fun refreshNotificationsNow() {
        LiveUpdateService.refresh(getApplication())
    }

    private fun writeFlag(name: String, value: Boolean) {
        viewModelScope.launch {
            container.settingsStore.dataStore.edit { it[booleanPreferencesKey(name)] = value }
        }
    }
}
