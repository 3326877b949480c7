/*
 * Moves one task to a new day and start minute and marks it IN_PROGRESS in a single UPDATE, as a
 * block a Room helper runs with an open connection.
 */
package app.task.db

import androidx.sqlite.SQLiteConnection

internal class MarkTaskInProgress(
    private val startMinute: Int,
    private val epochDay: Long,
    private val taskId: Long,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        val _sql = "UPDATE tasks SET epochDay = ?, startMinute = ?, status = ? WHERE id = ?"
        connection.prepare(_sql).use { _stmt ->
            var _argIndex = 1
            _stmt.bindLong(_argIndex, epochDay)
            _argIndex = 2
            _stmt.bindLong(_argIndex, startMinute.toLong())
            _argIndex = 3
            // The status is a fixed literal, not a constructor value, so this class can only set
            // IN_PROGRESS.
            _stmt.bindText(_argIndex, "IN_PROGRESS")
            _argIndex = 4
            _stmt.bindLong(_argIndex, taskId)
            _stmt.step()
        }
    }
}
