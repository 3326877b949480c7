// Adapter: androidx.room.coroutines.FlowUtil is the JVM facade of Room's top-level createFlow, which
// Kotlin calls without the facade name. This object keeps the facade's call form for Kotlin files
// (imported as room.coroutines.FlowUtil) and hands on to androidx.room.coroutines.createFlow.
package room.coroutines

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.flow.Flow

object FlowUtil {
    fun <R> createFlow(
        db: RoomDatabase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        block: (SQLiteConnection) -> R,
    ): Flow<R> = androidx.room.coroutines.createFlow(db, inTransaction, tableNames, block)
}
