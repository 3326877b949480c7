@file:JvmName("SettingsStores")
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import app.battery.session.SettingKeys
import app.reminder2.CategoryLayouts
import app.reminder2.ReminderItem
import store.SettingsRepository

/** The settings store the preference writes are handed: the app's [SettingsRepository]. */
typealias SettingsStore = SettingsRepository

/**
 * Within a preferences edit, after the custom category names changed to [current]: the category
 * page's layout, [items] when given (else the stored one), is merged with those names (new names
 * appended, removed ones dropped) and written back, so layout and names stay in step.
 */
@Suppress("UnusedReceiverParameter")
fun SettingsStore.saveItems(prefs: MutablePreferences, current: Set<String>, items: List<*>?) {
    val layout = items?.filterIsInstance<ReminderItem>() ?: CategoryLayouts.parseLayout(
        prefs[SettingKeys.categoryLayout],
        CategoryLayouts.decodeOrder(prefs[SettingKeys.categoryOrder]),
        current,
    )
    prefs[SettingKeys.categoryLayout] = CategoryLayouts.encodeOrder(CategoryLayouts.mergeLayout(layout, current))
}
