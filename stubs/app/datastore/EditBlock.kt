// Adapter: DataStore's Preferences edit (androidx.datastore.preferences.core.edit) called with one of the
// app's compiled preference-edit blocks (a suspend lambda class such as SetBooleanPrefJob, which Kotlin sees
// as a plain Function2 of (MutablePreferences, Continuation)); the block is handed on to the real edit as the
// suspend transform it is.
package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit as editPreferences

@Suppress("UNCHECKED_CAST")
suspend fun DataStore<Preferences>.edit(transform: Function2<*, *, *>): Preferences =
    editPreferences(transform as suspend (MutablePreferences) -> Unit)
