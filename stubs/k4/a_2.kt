// Adapter: k4.a_2 is R8's name for androidx.sqlite's SQLiteConnection.
package k4

typealias a_2 = androidx.sqlite.SQLiteConnection
