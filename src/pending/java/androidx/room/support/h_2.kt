package androidx.room.support

import app.reminder2.ReminderAction
import app.reminder2.ReminderRule
import room.SqlDatabase

public class h_2(
    @JvmField val kind: Int,
    @JvmField val flag: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val _db = p1 as SqlDatabase
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.i(flag, _db)
            }
            else -> {
                val _r1 = p1 as ReminderRule
                // A true flag accepts every rule. Otherwise only rules with the CUSTOM action
                // pass.
                return flag || _r1.action == ReminderAction.CUSTOM
            }
        }
    }
}
