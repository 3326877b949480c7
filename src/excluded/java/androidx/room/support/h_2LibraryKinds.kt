// Not built: kind 0 of androidx.room.support.h_2 (src/pending/java/androidx/room/support/h_2.kt), Room's
// internal AutoClosingRoomOpenHelper lambda, moved here unchanged with the lines it had (its import of
// room.SqlDatabase too). The app's rule filter (else) stays in the class.
// lines 13-16
            0 -> {
                val _db = p1 as SqlDatabase
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.i(flag, _db)
            }
// imports used only by the blocks above
// line 5
import room.SqlDatabase
