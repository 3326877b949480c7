/*
 * Sets the sortOrder of the task group row with the given id, as a callable run on an open
 * connection. The statement is closed even if binding or stepping fails.
 */
package app.task.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class TaskGroupSortOrderUpdate(val sortOrder: Int, val id: Long) : (SQLiteConnection) -> Unit {
  override fun invoke(_connection: SQLiteConnection) {
    val _stmt: SQLiteStatement = _connection.prepare("UPDATE task_groups SET sortOrder = ? WHERE id = ?")
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, sortOrder.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }
}
