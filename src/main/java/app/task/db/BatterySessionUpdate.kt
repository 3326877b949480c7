/*
 * Updates one row of battery_sessions, matched by id, through a statement prepared on the
 * SQLiteConnection passed to invoke, and returns Unit. Mode 0 also writes endTs with the same
 * value as lastTs. Any other mode leaves endTs alone and updates only lastTs, endPct, endMah,
 * peakPowerW and fullQuiet.
 */
package app.task.db

import androidx.sqlite.SQLiteConnection

/**
 * The constructor captures all values once, so each invoke writes the same row the same way; mode
 * only selects which of the two UPDATE statements runs.
 */
class BatterySessionUpdate(lastTs: Long, endPct: Int, endMah: Int, peakPowerW: Float, fullQuiet: Boolean, id: Long, mode: Int) : (Any?) -> Any? {
    val _lastTs = lastTs;
    val _endPct = endPct;
    val _endMah = endMah;
    val _peakPowerW = peakPowerW;
    val _fullQuiet = fullQuiet;
    val _id = id;
    val _mode = mode;

    override fun invoke(arg: Any?): Any? {
        val __mode = _mode;
        when (__mode) {
            0 -> {
                val __this = arg as SQLiteConnection;
                val _stmt = __this.prepare("UPDATE battery_sessions SET endTs = ?, lastTs = ?, endPct = ?, endMah = ?, peakPowerW = ?, fullQuiet = ? WHERE id = ?");
                try {
                    var _argIndex = 1;
                    // In mode 0 the single lastTs value fills two placeholders, endTs and lastTs,
                    // so both columns end up equal.
                    _stmt.bindLong(_argIndex, _lastTs);
                    _argIndex++;
                    _stmt.bindLong(_argIndex, _lastTs);
                    _argIndex++;
                    _stmt.bindLong(_argIndex, _endPct.toLong());
                    _argIndex++;
                    _stmt.bindLong(_argIndex, _endMah.toLong());
                    _argIndex++;
                    _stmt.bindDouble(_argIndex, _peakPowerW.toDouble());
                    _argIndex++;
                    // The boolean is bound as 1 or 0 because the statement only offers long and
                    // double binders here.
                    val _tmp = if (_fullQuiet) 1 else 0;
                    _stmt.bindLong(_argIndex, _tmp.toLong());
                    _argIndex++;
                    // The id is bound last to match the WHERE placeholder, at index 7 in mode 0
                    // and index 6 in the other branch.
                    _stmt.bindLong(_argIndex, _id);
                    _stmt.step();
                } finally {
                    // Closing in finally releases the statement even when a bind or step throws.
                    _stmt.close();
                }
            }
            else -> {
                val __this = arg as SQLiteConnection;
                val _stmt = __this.prepare("UPDATE battery_sessions SET lastTs = ?, endPct = ?, endMah = ?, peakPowerW = ?, fullQuiet = ? WHERE id = ?");
                try {
                    var _argIndex = 1;
                    _stmt.bindLong(_argIndex, _lastTs);
                    _argIndex++;
                    _stmt.bindLong(_argIndex, _endPct.toLong());
                    _argIndex++;
                    _stmt.bindLong(_argIndex, _endMah.toLong());
                    _argIndex++;
                    _stmt.bindDouble(_argIndex, _peakPowerW.toDouble());
                    _argIndex++;
                    val _tmp = if (_fullQuiet) 1 else 0;
                    _stmt.bindLong(_argIndex, _tmp.toLong());
                    _argIndex++;
                    _stmt.bindLong(_argIndex, _id);
                    _stmt.step();
                } finally {
                    _stmt.close();
                }
            }
        }
        return Unit;
    }
}
