// Adapter: app.core.CoroutineHelper.updateStore(store, transform) is DataStore's
// androidx.datastore.preferences.core.edit(transform) under a readable name; the transform is one of
// the app's preference-edit blocks (a suspend (MutablePreferences) -> Unit).
package app.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object CoroutineHelper {
    @Suppress("UNCHECKED_CAST")
    suspend fun updateStore(store: DataStore<Preferences>, transform: Any): Preferences =
        store.edit(transform as suspend (MutablePreferences) -> Unit)
}
