package store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.q_2
import app.reminder2.AppSettings
import app.reminder2.ReminderRule

/*
 * The settings writes the restore needs. Their bodies are cases of the settings writer q_2 (6: all
 * settings, 8: the reminder rules), run inside one edit of the store. This file waits here until
 * q_2 compiles.
 */

/** Writes every setting of [settings]. */
suspend fun SettingsRepository.saveSettings(settings: AppSettings) {
    dataStore.edit { prefs -> writer(settings, 6)(prefs) }
}

/** Writes the reminder rules. */
suspend fun SettingsRepository.saveRules(rules: List<ReminderRule>) {
    dataStore.edit { prefs -> writer(rules, 8)(prefs) }
}

@Suppress("UNCHECKED_CAST")
private fun writer(captured: Any, case: Int): suspend (MutablePreferences) -> Any? =
    q_2(captured, null, case) as suspend (MutablePreferences) -> Any?
