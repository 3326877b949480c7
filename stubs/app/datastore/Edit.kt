// Adapter: app.datastore.edit is DataStore's Preferences edit (androidx.datastore.preferences.core.edit),
// handed on unchanged.
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit as editPreferences

suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    editPreferences(transform)
