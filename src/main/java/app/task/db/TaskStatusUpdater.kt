/*
 * Sets a task's status text and awardedXp in one UPDATE matched by id and returns nothing; an id
 * with no row changes nothing and raises no error.
 */
package app.task.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

internal class TaskStatusUpdater(
    private val awardedXp: Int,
    private val taskId: Long,
    private val status: String,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val _status = this@TaskStatusUpdater.status
        val _awardedXp = this@TaskStatusUpdater.awardedXp
        val _taskId = this@TaskStatusUpdater.taskId
        val _stmt: SQLiteStatement = connection.prepare("UPDATE tasks SET status = ?, awardedXp = ? WHERE id = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindText(_argIndex, _status)
          _argIndex = 2
          _stmt.bindLong(_argIndex, _awardedXp.toLong())
          _argIndex = 3
          _stmt.bindLong(_argIndex, _taskId)
          // The statement is closed in finally, so it is released even when step throws.
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
}
