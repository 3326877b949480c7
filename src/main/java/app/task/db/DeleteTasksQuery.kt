/*
 * Deletes tasks and returns how many rows went, read from the connection right after the single
 * step: mode 0 treats cutoff as an epochDay bound, any other mode treats it as a seriesId.
 */
package app.task.db

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST")
internal class DeleteTasksQuery(
    private val mode: Int,
    private val cutoff: Long,
) : (SQLiteConnection) -> Int {
    override fun invoke(connection: SQLiteConnection): Int {
        when (mode) {
        0 -> {
        val _cutoff = cutoff
        // Strictly less than: with cutoff 100, a task on day 99 is deleted and one on day 100
        // stays.
        val _stmt: SQLiteStatement = connection.prepare("DELETE FROM tasks WHERE epochDay < ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _cutoff)
          _stmt.step()
          val _result: Int = getTotalChangedRows(connection)
          return _result
        } finally {
          _stmt.close()
        }
      }
      else -> {
        val _seriesId = cutoff
        // The seriesId != 0 clause means rows whose seriesId is 0 are never removed here, even
        // when 0 is passed.
        val _stmt: SQLiteStatement = connection.prepare("DELETE FROM tasks WHERE seriesId = ? AND seriesId != 0")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _seriesId)
          _stmt.step()
          val _result: Int = getTotalChangedRows(connection)
          return _result
        } finally {
          _stmt.close()
        }
      }
        }
    }
}
