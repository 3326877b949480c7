/*
 * Runs one SQL update that sets a plan's archived flag, as 1 or 0, on the connection it is given.
 */
package app.task.db

import androidx.sqlite.SQLiteConnection

class PlanArchiveTransaction(
    private val planId: Long,
    private val archived: Boolean,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection
            .prepare("UPDATE plans SET archived = ? WHERE id = ?")
            .use { statement ->
                statement.bindLong(1, if (archived) 1L else 0L)
                statement.bindLong(2, planId)
                // One step runs the update; an unknown planId changes no row.
                statement.step()
            }
    }
}
