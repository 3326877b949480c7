// Adapter: the R8-named static lambdas of Room's AutoClosingSupportSQLiteDatabase (c = setMaximumSize,
// g = pageSize setter, l = execSQL). Each hands on to the real SupportSQLiteDatabase call.
package room.compat

import androidx.sqlite.db.SupportSQLiteDatabase

object AutoClosingRoomOpenHelper {
    object AutoClosingSupportSQLiteDatabase {
        fun c(numBytes: Long, db: SupportSQLiteDatabase): Long = db.setMaximumSize(numBytes)

        fun g(numBytes: Long, db: SupportSQLiteDatabase): Any? {
            db.pageSize = numBytes
            return null
        }

        fun l(sql: String, db: SupportSQLiteDatabase): Any? {
            db.execSQL(sql)
            return null
        }
    }
}
