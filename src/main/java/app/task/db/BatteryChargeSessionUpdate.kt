/*
 * Writes the latest figures of one battery charge session row as a callable that runs on an open
 * connection. The variant picks the statement: 0 updates lastTs and the figures, and any other
 * value also sets endTs.
 */
package app.task.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class BatteryChargeSessionUpdate(val timestamp: Long, val endPct: Int, val endMah: Int, val avgPowerW: Float, val peakPowerW: Float, val sessionId: Long, val variant: Int) : (SQLiteConnection) -> Unit {
  override fun invoke(_connection: SQLiteConnection) {
    when(variant)  {
      0 -> {
        val _stmt: SQLiteStatement = _connection.prepare("UPDATE battery_charge_sessions SET lastTs = ?, endPct = ?, endMah = ?, avgPowerW = ?, peakPowerW = ? WHERE id = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, timestamp)
          _argIndex = 2
          _stmt.bindLong(_argIndex, endPct.toLong())
          _argIndex = 3
          _stmt.bindLong(_argIndex, endMah.toLong())
          _argIndex = 4
          // Bind indexes start at 1. The float powers are widened to Double before binding.
          _stmt.bindDouble(_argIndex, avgPowerW.toDouble())
          _argIndex = 5
          _stmt.bindDouble(_argIndex, peakPowerW.toDouble())
          _argIndex = 6
          _stmt.bindLong(_argIndex, sessionId)
          // A single step runs the update. If no row has id sessionId, zero rows change and no
          // error is raised.
          _stmt.step()
        } finally {
          // Closing in finally releases the prepared statement even if a bind or the step throws.
          _stmt.close()
        }
      }
      else -> {
        val _stmt: SQLiteStatement = _connection.prepare("UPDATE battery_charge_sessions SET endTs = ?, lastTs = ?, endPct = ?, endMah = ?, avgPowerW = ?, peakPowerW = ? WHERE id = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, timestamp)
          _argIndex = 2
          // The same timestamp fills both endTs and lastTs, so a session closed this way has equal
          // end and last times.
          _stmt.bindLong(_argIndex, timestamp)
          _argIndex = 3
          _stmt.bindLong(_argIndex, endPct.toLong())
          _argIndex = 4
          _stmt.bindLong(_argIndex, endMah.toLong())
          _argIndex = 5
          _stmt.bindDouble(_argIndex, avgPowerW.toDouble())
          _argIndex = 6
          _stmt.bindDouble(_argIndex, peakPowerW.toDouble())
          _argIndex = 7
          _stmt.bindLong(_argIndex, sessionId)
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
    }
  }
}
