// Adapter: `room.SqlDatabase` is androidx.sqlite's SupportSQLiteDatabase.
package room

typealias SqlDatabase = androidx.sqlite.db.SupportSQLiteDatabase
