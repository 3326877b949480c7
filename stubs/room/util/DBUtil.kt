// Adapter: androidx.room.util.DBUtil is the JVM facade of Room's top-level database helpers, which
// Kotlin calls without the facade name. This object keeps the facade's call form for Kotlin files
// (imported as room.util.DBUtil) and hands on to androidx.room.util.performSuspending and
// androidx.room.util.performInTransactionSuspending.
package room.util

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

object DBUtil {
    suspend fun <R> performSuspending(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
    ): R = androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)

    suspend fun <R> performInTransactionSuspending(db: RoomDatabase, block: suspend () -> R): R =
        androidx.room.util.performInTransactionSuspending(db, block)
}
