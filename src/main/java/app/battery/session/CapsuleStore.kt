/*
 * Gives every Context one shared preferences DataStore, stored under the name battery_capsule.
 */
package app.battery.session

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.capsuleDataStore: DataStore<Preferences> by preferencesDataStore(name = "battery_capsule")
