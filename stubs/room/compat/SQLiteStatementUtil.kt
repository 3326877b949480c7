// Adapter: Room's statement helpers under the Java facade name `SQLiteStatementUtil`, which Kotlin
// code can't name. Each member hands on to the top-level function in androidx.room.util.
package room.compat

import androidx.sqlite.SQLiteStatement

object SQLiteStatementUtil {
    fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(stmt, name)
}
