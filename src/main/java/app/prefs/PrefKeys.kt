package app.prefs

import androidx.datastore.preferences.core.Preferences
import app.battery.session.SettingKeys

/** Preference keys under the names the category writes read them by. */
object PrefKeys {
    /** The custom category names (the set AddToStringSetJob adds a name to). */
    @JvmField
    val savedItems: Preferences.Key<Set<String>> = SettingKeys.customCategories
}
