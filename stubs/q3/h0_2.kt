// Adapter: q3.h0_2 is androidx.datastore.core.DataStore<Preferences> (the cast target of the
// settings store).
package q3

typealias h0_2 = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
