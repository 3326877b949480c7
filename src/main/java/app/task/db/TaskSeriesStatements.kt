/*
 * Bundles task-table statements behind one function object chosen by kind, with two longs bound in
 * each branch's own order. SQL kinds take a SQLiteConnection; the fallback takes a Task and
 * returns a Boolean.
 */
package app.task.db

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import app.reminder2.Task

/** Runs the task statement chosen by [kind]; any other kind tests a [Task] against the given range. */
class TaskSeriesStatements(
    @JvmField val kind: Int,
    @JvmField val firstValue: Long,
    @JvmField val secondValue: Long,
) : (Any?) -> Any {
    /**
     * The fallback is an overlap test: with range 100..200, a pending task running 150 to 250
     * matches, one ending at 100 does not, and one starting at 200 does.
     */
    override fun invoke(argument: Any?): Any =
        when (kind) {
            // Binds firstValue as planId and secondValue as seriesId, so it reassigns the plan of
            // the whole series.
            0 -> (argument as SQLiteConnection).prepare("UPDATE tasks SET planId = ? WHERE seriesId = ?").run { try { bindLong(1, firstValue); bindLong(2, secondValue); step(); Unit } finally { close() } }
            1 -> (argument as SQLiteConnection).prepare("SELECT id FROM tasks WHERE seriesId = ? AND seriesId != 0 AND epochDay > ?").run { try { bindLong(1, firstValue); bindLong(2, secondValue); ArrayList<Long>().apply { while (step()) add(getLong(0)) } } finally { close() } }
            // Here firstValue is the new seriesId and secondValue the task id.
            2 -> (argument as SQLiteConnection).prepare("UPDATE tasks SET seriesId = ? WHERE id = ?").run { try { bindLong(1, firstValue); bindLong(2, secondValue); step(); Unit } finally { close() } }
            // Unlike the other series queries, this one has no seriesId != 0 guard.
            3 -> (argument as SQLiteConnection).prepare("SELECT COUNT(*) FROM tasks WHERE seriesId = ? AND epochDay = ?").run { try { bindLong(1, firstValue); bindLong(2, secondValue); if (step()) getLong(0).toInt() else 0 } finally { close() } }
            4 -> (argument as SQLiteConnection).prepare("UPDATE tasks SET planId = ? WHERE id = ?").run { try { bindLong(1, firstValue); bindLong(2, secondValue); step(); Unit } finally { close() } }
            // Kind 5 removes tasks strictly after the day; kind 6 also removes that day itself.
            5 -> (argument as SQLiteConnection).prepare("DELETE FROM tasks WHERE seriesId = ? AND seriesId != 0 AND epochDay > ?").run { try { bindLong(1, firstValue); bindLong(2, secondValue); step(); getTotalChangedRows(argument) } finally { close() } }
            6 -> (argument as SQLiteConnection).prepare("DELETE FROM tasks WHERE seriesId = ? AND seriesId != 0 AND epochDay >= ?").run { try { bindLong(1, firstValue); bindLong(2, secondValue); step(); getTotalChangedRows(argument) } finally { close() } }
            7 -> (argument as SQLiteConnection).prepare("SELECT id FROM tasks WHERE seriesId = ? AND seriesId != 0 AND epochDay >= ?").run { try { bindLong(1, firstValue); bindLong(2, secondValue); ArrayList<Long>().apply { while (step()) add(getLong(0)) } } finally { close() } }
            // Moves one task to day firstValue and resets its status to IDLE.
            8 -> (argument as SQLiteConnection).prepare("UPDATE tasks SET epochDay = ?, status = ? WHERE id = ?").run { try { bindLong(1, firstValue); bindText(2, "IDLE"); bindLong(3, secondValue); step(); Unit } finally { close() } }
            else -> with(argument as Task) { isPending && endMillis > firstValue && startMillis <= secondValue }
        }
}
