package store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.q_2
import app.reminder2.AppSettings
import app.reminder2.FilterSection
import app.reminder2.ReminderRule

/*
 * The settings writes the restore and the to-do page need. Their bodies are cases of the settings
 * writer q_2 (6: all settings, 8: the reminder rules, 9: the to-do layout), run inside one edit of
 * the store.
 */

/** Writes every setting of [settings]. */
suspend fun SettingsRepository.saveSettings(settings: AppSettings) {
    dataStore.edit { prefs -> writer(settings, 6)(prefs) }
}

/** Writes the reminder rules. */
suspend fun SettingsRepository.saveRules(rules: List<ReminderRule>) {
    dataStore.edit { prefs -> writer(rules, 8)(prefs) }
}

/** Writes the to-do page's layout. */
suspend fun SettingsRepository.saveTodoLayout(section: FilterSection) {
    dataStore.edit { prefs -> writer(section, 9)(prefs) }
}

@Suppress("UNCHECKED_CAST")
private fun writer(captured: Any, case: Int): suspend (MutablePreferences) -> Any? =
    q_2(captured, null, case) as suspend (MutablePreferences) -> Any?
