package store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.battery.session.SettingKeys
import app.battery.session.capsuleDataStore
import app.permission.ui.MappingCollector
import app.reminder2.AppSettings
import app.reminder2.ReminderRule
import app.textclassifier.RateLimitCheck
import calendar.RateOutcome
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The app's settings in the `battery_capsule` preferences store, read as [AppSettings]. Every
 * snapshot of the store gives one AppSettings (see [MappingCollector] for the keys and defaults).
 */
class SettingsRepository(context: Context) {
    val dataStore: DataStore<Preferences> = context.applicationContext.capsuleDataStore

    /** Where the store's blocking work runs. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val settings: Flow<AppSettings> = flow { dataStore.data.collect(MappingCollector(this)) }

    /** The same flow, under the names the restore and the monitors use. */
    val settingsFlow: Flow<AppSettings> get() = settings
    val value: Flow<AppSettings> get() = settings

    /**
     * Whether [rule] may remind now: the daily count, the global cooldown ([cooldownMinutes]) and
     * the per-event window for [dedupeKey]. An allowed reminder is recorded in the same write.
     */
    suspend fun checkGate(rule: ReminderRule, dedupeKey: String?, now: Long, cooldownMinutes: Int): RateOutcome {
        var outcome = RateOutcome.ALLOWED
        dataStore.edit { prefs -> outcome = RateLimitCheck(now, cooldownMinutes, dedupeKey, rule).evaluate(prefs) }
        return outcome
    }

    /** Forgets that [taskId]'s reminder was acknowledged. */
    suspend fun clearTaskState(taskId: Long) {
        dataStore.edit { prefs ->
            if (prefs[SettingKeys.acknowledgedTaskId] == taskId) prefs.remove(SettingKeys.acknowledgedTaskId)
        }
    }

    /** The settings stream the activity's start task watches (to apply hiddenBackground). */
    val events: Flow<AppSettings> get() = settings

    companion object {
        /** The acknowledged task; the live card reads it back as AppSettings.acknowledgedTaskId. */
        val DISMISSED_TASK_ID: Preferences.Key<Long> = SettingKeys.acknowledgedTaskId
    }
}
