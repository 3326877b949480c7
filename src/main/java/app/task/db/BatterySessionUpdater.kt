/*
 * Writes the latest discharge figures into one row of battery_discharge_sessions. It does this as
 * a callable that takes an open SQLite connection, so a Room helper can run it. The constructor
 * captures every value, and invoke picks one of two UPDATE statements by variant.
 */
package app.task.db

import androidx.sqlite.SQLiteConnection

// variant 0 只更新最新读数；其他值同时写入 endTs 结束会话。
internal class BatterySessionUpdater(
    private val timestamp: Long,
    private val endPct: Int,
    private val endMah: Int,
    private val avgPowerW: Float,
    private val sessionId: Long,
    private val variant: Int,
) : Function1<SQLiteConnection, Unit> {
    /**
     * Only one statement is prepared per call, and `use` closes it even if binding or stepping
     * throws. An id that matches no row changes nothing and raises no error.
     */
    override fun invoke(connection: SQLiteConnection) {
        if (variant == 0) {
            val _sql = "UPDATE battery_discharge_sessions SET lastTs = ?, endPct = ?, endMah = ?, avgPowerW = ? WHERE id = ?"
            connection.prepare(_sql).use { _stmt ->
                var _argIndex = 1
                _stmt.bindLong(_argIndex, timestamp)
                _argIndex = 2
                _stmt.bindLong(_argIndex, endPct.toLong())
                _argIndex = 3
                _stmt.bindLong(_argIndex, endMah.toLong())
                _argIndex = 4
                // avgPowerW is widened from Float to Double because the statement only binds
                // doubles, so the stored value carries Float precision.
                _stmt.bindDouble(_argIndex, avgPowerW.toDouble())
                _argIndex = 5
                _stmt.bindLong(_argIndex, sessionId)
                _stmt.step()
            }
        } else {
            val _sql_1 = "UPDATE battery_discharge_sessions SET endTs = ?, lastTs = ?, endPct = ?, endMah = ?, avgPowerW = ? WHERE id = ?"
            connection.prepare(_sql_1).use { _stmt ->
                var _argIndex_1 = 1
                // The same timestamp fills both endTs and lastTs, so a closed session's end time
                // and last reading match; e.g. timestamp 1000 gives endTs=1000 and lastTs=1000.
                _stmt.bindLong(_argIndex_1, timestamp)
                _argIndex_1 = 2
                _stmt.bindLong(_argIndex_1, timestamp)
                _argIndex_1 = 3
                _stmt.bindLong(_argIndex_1, endPct.toLong())
                _argIndex_1 = 4
                _stmt.bindLong(_argIndex_1, endMah.toLong())
                _argIndex_1 = 5
                _stmt.bindDouble(_argIndex_1, avgPowerW.toDouble())
                _argIndex_1 = 6
                _stmt.bindLong(_argIndex_1, sessionId)
                _stmt.step()
            }
        }
    }
}
