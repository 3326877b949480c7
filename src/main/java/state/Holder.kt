package state

import android.content.Context
import app.reminder2.AppSettings
import kotlinx.coroutines.flow.Flow
import store.SettingsRepository

/**
 * The widgets' settings reader: the stored settings, read through the app's settings store
 * (the DataStore behind it is one per process). [key] names the snapshot the widgets take.
 */
class Holder(context: Context, val key: Int) {
    private val store = SettingsRepository(context.applicationContext)

    val settings: Flow<AppSettings> get() = store.settings
}
