/*
 * Wraps a query on tasks as a function of a SQLite connection; the values bind in order as
 * seriesId, epochDay and excluded id.
 */
package app.task.db

import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

/** Finds (kind 0) or deletes (any other kind) the other pending tasks of a series on one day. */
class SeriesDayConflictStatements(
    @JvmField val firstValue: Long,
    @JvmField val secondValue: Long,
    @JvmField val excludedId: Long,
    @JvmField val kind: Int,
) : (Any?) -> Any {
    /**
     * The statement is closed in finally, even if binding or stepping throws.
     */
    override fun invoke(argument: Any?): Any =
        when (kind) {
            // For example, 7, 19500, 42 matches series 7's IDLE or PREPARE_WINDOW tasks on day
            // 19500 except task 42; a seriesId of 0 never matches.
            0 -> (argument as SQLiteConnection).prepare("SELECT id FROM tasks WHERE seriesId = ? AND seriesId != 0 AND epochDay = ? AND id != ? AND status IN ('IDLE', 'PREPARE_WINDOW')").run { try { bindLong(1, firstValue); bindLong(2, secondValue); bindLong(3, excludedId); ArrayList<Long>().apply { while (step()) add(getLong(0)) } } finally { close() } }
            else -> (argument as SQLiteConnection).prepare("DELETE FROM tasks WHERE seriesId = ? AND seriesId != 0 AND epochDay = ? AND id != ? AND status IN ('IDLE', 'PREPARE_WINDOW')").run { try { bindLong(1, firstValue); bindLong(2, secondValue); bindLong(3, excludedId); step(); getTotalChangedRows(argument) } finally { close() } }
        }
}
