/*
 * Reads and clears battery session and health tables through a connection the caller supplies.
 * Each value is a lambda that prepares one SQL statement, steps it, copies result columns into an
 * entity by column name, and closes the statement in a finally block. Single-row lookups treat an
 * endTs of 0 as a session still in progress and return null when nothing matches. List loaders
 * bind a fixed row limit and return newest-first lists, empty when no rows match, and the clear
 * lambdas delete every row of one table. None of them keeps state between calls or opens a
 * transaction itself.
 */
package app.battery.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.task.db.BatteryHealthRecordEntity
import app.task.db.BatterySessionEntity
import app.task.db.ChargeSessionEntity
import app.task.db.DischargeSessionEntity

/**
 * Returns the newest still-open CHARGE row of battery_sessions, or null when none exists. The
 * endTs = 0 filter marks an unfinished session. If more than one is open, ORDER BY id DESC LIMIT 1
 * keeps the highest id, so open rows with ids 4 and 9 yield id 9.
 */
internal val activeChargeSession: (SQLiteConnection) -> BatterySessionEntity? = { conn: SQLiteConnection ->
    val st: SQLiteStatement = conn.prepare("SELECT * FROM battery_sessions WHERE kind = 'CHARGE' AND endTs = 0 ORDER BY id DESC LIMIT 1")
    try {
        // Column positions are looked up by name before stepping because SELECT * gives no fixed
        // order. A column missing from the table throws here instead of producing a wrong mapping.
        val _stmtIndexId: kotlin.Int = getColumnIndexOrThrow(st, "id")
        val _stmtIndexKind: kotlin.Int = getColumnIndexOrThrow(st, "kind")
        val _stmtIndexStartTs: kotlin.Int = getColumnIndexOrThrow(st, "startTs")
        val _stmtIndexEndTs: kotlin.Int = getColumnIndexOrThrow(st, "endTs")
        val _stmtIndexLastTs: kotlin.Int = getColumnIndexOrThrow(st, "lastTs")
        val _stmtIndexStartPct: kotlin.Int = getColumnIndexOrThrow(st, "startPct")
        val _stmtIndexEndPct: kotlin.Int = getColumnIndexOrThrow(st, "endPct")
        val _stmtIndexStartMah: kotlin.Int = getColumnIndexOrThrow(st, "startMah")
        val _stmtIndexEndMah: kotlin.Int = getColumnIndexOrThrow(st, "endMah")
        val _stmtIndexPeakPowerW: kotlin.Int = getColumnIndexOrThrow(st, "peakPowerW")
        val _stmtIndexFullQuiet: kotlin.Int = getColumnIndexOrThrow(st, "fullQuiet")
        var _result: BatterySessionEntity? = null
        // One step is enough since the query is limited to one row. A false result means no open
        // session and leaves _result null.
        if (st.step()) {
            val _tmpId: kotlin.Long = st.getLong(_stmtIndexId)
            // Given the WHERE clause, the kind read here can only be CHARGE.
            val _tmpKind: kotlin.String = st.getText(_stmtIndexKind)
            val _tmpStartTs: kotlin.Long = st.getLong(_stmtIndexStartTs)
            val _tmpEndTs: kotlin.Long = st.getLong(_stmtIndexEndTs)
            val _tmpLastTs: kotlin.Long = st.getLong(_stmtIndexLastTs)
            // Integer columns come back as Long and are narrowed with toInt(), which keeps only
            // the low 32 bits. A stored 3000000000 would become -1294967296.
            val _tmpStartPct: kotlin.Int = st.getLong(_stmtIndexStartPct).toInt()
            val _tmpEndPct: kotlin.Int = st.getLong(_stmtIndexEndPct).toInt()
            val _tmpStartMah: kotlin.Int = st.getLong(_stmtIndexStartMah).toInt()
            val _tmpEndMah: kotlin.Int = st.getLong(_stmtIndexEndMah).toInt()
            // Real columns are read as Double and narrowed to Float, which keeps roughly seven
            // significant digits.
            val _tmpPeakPowerW: kotlin.Float = st.getDouble(_stmtIndexPeakPowerW).toFloat()
            // The flag is stored as an integer: any nonzero value maps to true and 0 maps to
            // false.
            val _tmpFullQuiet: kotlin.Boolean = st.getLong(_stmtIndexFullQuiet).toInt() != 0
            _result = BatterySessionEntity(
                id = _tmpId,
                kind = _tmpKind,
                startTs = _tmpStartTs,
                endTs = _tmpEndTs,
                lastTs = _tmpLastTs,
                startPct = _tmpStartPct,
                endPct = _tmpEndPct,
                startMah = _tmpStartMah,
                endMah = _tmpEndMah,
                peakPowerW = _tmpPeakPowerW,
                fullQuiet = _tmpFullQuiet,
            )
        }
        _result
    } finally {
        // Closing in finally releases the prepared statement even when a column lookup or read
        // throws.
        st.close()
    }
}


/**
 * Deletes every row of app_power_records with a single step. Nothing is returned, so callers
 * cannot tell how many rows were removed.
 */
internal val clearAppRecords: (SQLiteConnection) -> kotlin.Unit = { conn: SQLiteConnection ->
    val st: SQLiteStatement = conn.prepare("DELETE FROM app_power_records")
    try {
        st.step()
    } finally {
        st.close()
    }
}


/**
 * Finds the open discharge session, meaning endTs = 0, with the highest id. Returns null when
 * every session has ended or the table is empty. This table has no kind column to filter on, and
 * it carries avgPowerW in place of peakPowerW and fullQuiet.
 */
internal val activeDischargeSession: (SQLiteConnection) -> DischargeSessionEntity? = { conn: SQLiteConnection ->
    val st: SQLiteStatement = conn.prepare("SELECT * FROM battery_discharge_sessions WHERE endTs = 0 ORDER BY id DESC LIMIT 1")
    try {
        val _stmtIndexId: kotlin.Int = getColumnIndexOrThrow(st, "id")
        val _stmtIndexStartTs: kotlin.Int = getColumnIndexOrThrow(st, "startTs")
        val _stmtIndexEndTs: kotlin.Int = getColumnIndexOrThrow(st, "endTs")
        val _stmtIndexLastTs: kotlin.Int = getColumnIndexOrThrow(st, "lastTs")
        val _stmtIndexStartPct: kotlin.Int = getColumnIndexOrThrow(st, "startPct")
        val _stmtIndexEndPct: kotlin.Int = getColumnIndexOrThrow(st, "endPct")
        val _stmtIndexStartMah: kotlin.Int = getColumnIndexOrThrow(st, "startMah")
        val _stmtIndexEndMah: kotlin.Int = getColumnIndexOrThrow(st, "endMah")
        val _stmtIndexAvgPowerW: kotlin.Int = getColumnIndexOrThrow(st, "avgPowerW")
        var _result: DischargeSessionEntity? = null
        if (st.step()) {
            val _tmpId: kotlin.Long = st.getLong(_stmtIndexId)
            val _tmpStartTs: kotlin.Long = st.getLong(_stmtIndexStartTs)
            val _tmpEndTs: kotlin.Long = st.getLong(_stmtIndexEndTs)
            val _tmpLastTs: kotlin.Long = st.getLong(_stmtIndexLastTs)
            val _tmpStartPct: kotlin.Int = st.getLong(_stmtIndexStartPct).toInt()
            val _tmpEndPct: kotlin.Int = st.getLong(_stmtIndexEndPct).toInt()
            val _tmpStartMah: kotlin.Int = st.getLong(_stmtIndexStartMah).toInt()
            val _tmpEndMah: kotlin.Int = st.getLong(_stmtIndexEndMah).toInt()
            // avgPowerW is narrowed from Double to Float in the same way as the charge power
            // columns.
            val _tmpAvgPowerW: kotlin.Float = st.getDouble(_stmtIndexAvgPowerW).toFloat()
            _result = DischargeSessionEntity(
                id = _tmpId,
                startTs = _tmpStartTs,
                endTs = _tmpEndTs,
                lastTs = _tmpLastTs,
                startPct = _tmpStartPct,
                endPct = _tmpEndPct,
                startMah = _tmpStartMah,
                endMah = _tmpEndMah,
                avgPowerW = _tmpAvgPowerW,
            )
        }
        _result
    } finally {
        st.close()
    }
}


/**
 * Removes all rows from battery_health_records, the table recentHealthRecords reads. Afterwards
 * that query returns an empty list until new rows are inserted.
 */
internal val clearHealthRecords: (SQLiteConnection) -> kotlin.Unit = { conn: SQLiteConnection ->
    val st: SQLiteStatement = conn.prepare("DELETE FROM battery_health_records")
    try {
        st.step()
    } finally {
        st.close()
    }
}


/**
 * Looks up the newest open row in battery_charge_sessions. This table is separate from the CHARGE
 * rows of battery_sessions read by activeChargeSession, so the two lookups can disagree about
 * whether a charge is open. Returns null when no row has endTs = 0.
 */
internal val activeChargeSessionProgress: (SQLiteConnection) -> ChargeSessionEntity? = { conn: SQLiteConnection ->
    val st: SQLiteStatement = conn.prepare("SELECT * FROM battery_charge_sessions WHERE endTs = 0 ORDER BY id DESC LIMIT 1")
    try {
        val _stmtIndexId: kotlin.Int = getColumnIndexOrThrow(st, "id")
        val _stmtIndexStartTs: kotlin.Int = getColumnIndexOrThrow(st, "startTs")
        val _stmtIndexEndTs: kotlin.Int = getColumnIndexOrThrow(st, "endTs")
        val _stmtIndexLastTs: kotlin.Int = getColumnIndexOrThrow(st, "lastTs")
        val _stmtIndexStartPct: kotlin.Int = getColumnIndexOrThrow(st, "startPct")
        val _stmtIndexEndPct: kotlin.Int = getColumnIndexOrThrow(st, "endPct")
        val _stmtIndexStartMah: kotlin.Int = getColumnIndexOrThrow(st, "startMah")
        val _stmtIndexEndMah: kotlin.Int = getColumnIndexOrThrow(st, "endMah")
        val _stmtIndexAvgPowerW: kotlin.Int = getColumnIndexOrThrow(st, "avgPowerW")
        val _stmtIndexPeakPowerW: kotlin.Int = getColumnIndexOrThrow(st, "peakPowerW")
        var _result: ChargeSessionEntity? = null
        if (st.step()) {
            val _tmpId: kotlin.Long = st.getLong(_stmtIndexId)
            val _tmpStartTs: kotlin.Long = st.getLong(_stmtIndexStartTs)
            val _tmpEndTs: kotlin.Long = st.getLong(_stmtIndexEndTs)
            val _tmpLastTs: kotlin.Long = st.getLong(_stmtIndexLastTs)
            val _tmpStartPct: kotlin.Int = st.getLong(_stmtIndexStartPct).toInt()
            val _tmpEndPct: kotlin.Int = st.getLong(_stmtIndexEndPct).toInt()
            val _tmpStartMah: kotlin.Int = st.getLong(_stmtIndexStartMah).toInt()
            val _tmpEndMah: kotlin.Int = st.getLong(_stmtIndexEndMah).toInt()
            val _tmpAvgPowerW: kotlin.Float = st.getDouble(_stmtIndexAvgPowerW).toFloat()
            // Unlike the battery_sessions rows, this entity carries both an average and a peak
            // power value.
            val _tmpPeakPowerW: kotlin.Float = st.getDouble(_stmtIndexPeakPowerW).toFloat()
            _result = ChargeSessionEntity(
                id = _tmpId,
                startTs = _tmpStartTs,
                endTs = _tmpEndTs,
                lastTs = _tmpLastTs,
                startPct = _tmpStartPct,
                endPct = _tmpEndPct,
                startMah = _tmpStartMah,
                endMah = _tmpEndMah,
                avgPowerW = _tmpAvgPowerW,
                peakPowerW = _tmpPeakPowerW,
            )
        }
        _result
    } finally {
        st.close()
    }
}


/**
 * Empties battery_charge_sessions, so activeChargeSessionProgress then returns null and
 * loadChargeSessions an empty list. Rows in battery_sessions are not touched.
 */
internal val clearChargeSessions: (SQLiteConnection) -> kotlin.Unit = { conn: SQLiteConnection ->
    val st: SQLiteStatement = conn.prepare("DELETE FROM battery_charge_sessions")
    try {
        st.step()
    } finally {
        st.close()
    }
}


/**
 * Returns up to 20 charge sessions ordered by latest start first. Sessions still open with endTs =
 * 0 are included. An empty table gives an empty list, never null.
 */
internal val loadChargeSessions: (SQLiteConnection) -> kotlin.collections.List<ChargeSessionEntity> = { conn: SQLiteConnection ->
    val st: SQLiteStatement = conn.prepare("SELECT * FROM battery_charge_sessions ORDER BY startTs DESC LIMIT ?")
    try {
        // The limit is bound to the only placeholder as a fixed 20 and is not taken from the
        // caller. With 35 stored rows, only the 20 with the largest startTs are returned.
        st.bindLong(1, 20L)
        val _stmtIndexId: kotlin.Int = getColumnIndexOrThrow(st, "id")
        val _stmtIndexStartTs: kotlin.Int = getColumnIndexOrThrow(st, "startTs")
        val _stmtIndexEndTs: kotlin.Int = getColumnIndexOrThrow(st, "endTs")
        val _stmtIndexLastTs: kotlin.Int = getColumnIndexOrThrow(st, "lastTs")
        val _stmtIndexStartPct: kotlin.Int = getColumnIndexOrThrow(st, "startPct")
        val _stmtIndexEndPct: kotlin.Int = getColumnIndexOrThrow(st, "endPct")
        val _stmtIndexStartMah: kotlin.Int = getColumnIndexOrThrow(st, "startMah")
        val _stmtIndexEndMah: kotlin.Int = getColumnIndexOrThrow(st, "endMah")
        val _stmtIndexAvgPowerW: kotlin.Int = getColumnIndexOrThrow(st, "avgPowerW")
        val _stmtIndexPeakPowerW: kotlin.Int = getColumnIndexOrThrow(st, "peakPowerW")
        val _result: kotlin.collections.MutableList<ChargeSessionEntity> = mutableListOf<ChargeSessionEntity>()
        // Each step moves to the next row and returns false after the last one, which ends the
        // loop. Rows are appended in query order, so index 0 holds the latest startTs.
        while (st.step()) {
            val _item: ChargeSessionEntity
            val _tmpId: kotlin.Long = st.getLong(_stmtIndexId)
            val _tmpStartTs: kotlin.Long = st.getLong(_stmtIndexStartTs)
            val _tmpEndTs: kotlin.Long = st.getLong(_stmtIndexEndTs)
            val _tmpLastTs: kotlin.Long = st.getLong(_stmtIndexLastTs)
            val _tmpStartPct: kotlin.Int = st.getLong(_stmtIndexStartPct).toInt()
            val _tmpEndPct: kotlin.Int = st.getLong(_stmtIndexEndPct).toInt()
            val _tmpStartMah: kotlin.Int = st.getLong(_stmtIndexStartMah).toInt()
            val _tmpEndMah: kotlin.Int = st.getLong(_stmtIndexEndMah).toInt()
            val _tmpAvgPowerW: kotlin.Float = st.getDouble(_stmtIndexAvgPowerW).toFloat()
            val _tmpPeakPowerW: kotlin.Float = st.getDouble(_stmtIndexPeakPowerW).toFloat()
            _item = ChargeSessionEntity(
                id = _tmpId,
                startTs = _tmpStartTs,
                endTs = _tmpEndTs,
                lastTs = _tmpLastTs,
                startPct = _tmpStartPct,
                endPct = _tmpEndPct,
                startMah = _tmpStartMah,
                endMah = _tmpEndMah,
                avgPowerW = _tmpAvgPowerW,
                peakPowerW = _tmpPeakPowerW,
            )
            _result.add(_item)
        }
        _result
    } finally {
        st.close()
    }
}


/**
 * Returns the finished CHARGE session in battery_sessions with the latest endTs, or null if none
 * has ended. This lookup orders by endTs, while activeChargeSession orders by id. So id 3 ending
 * at 500 is chosen over id 7 ending at 400.
 */
internal val latestCompletedChargeSession: (SQLiteConnection) -> BatterySessionEntity? = { conn: SQLiteConnection ->
    val st: SQLiteStatement = conn.prepare("SELECT * FROM battery_sessions WHERE kind = 'CHARGE' AND endTs > 0 ORDER BY endTs DESC LIMIT 1")
    try {
        val _stmtIndexId: kotlin.Int = getColumnIndexOrThrow(st, "id")
        val _stmtIndexKind: kotlin.Int = getColumnIndexOrThrow(st, "kind")
        val _stmtIndexStartTs: kotlin.Int = getColumnIndexOrThrow(st, "startTs")
        val _stmtIndexEndTs: kotlin.Int = getColumnIndexOrThrow(st, "endTs")
        val _stmtIndexLastTs: kotlin.Int = getColumnIndexOrThrow(st, "lastTs")
        val _stmtIndexStartPct: kotlin.Int = getColumnIndexOrThrow(st, "startPct")
        val _stmtIndexEndPct: kotlin.Int = getColumnIndexOrThrow(st, "endPct")
        val _stmtIndexStartMah: kotlin.Int = getColumnIndexOrThrow(st, "startMah")
        val _stmtIndexEndMah: kotlin.Int = getColumnIndexOrThrow(st, "endMah")
        val _stmtIndexPeakPowerW: kotlin.Int = getColumnIndexOrThrow(st, "peakPowerW")
        val _stmtIndexFullQuiet: kotlin.Int = getColumnIndexOrThrow(st, "fullQuiet")
        var _result: BatterySessionEntity? = null
        // The endTs > 0 filter excludes open sessions stored with 0, so the row read here, if any,
        // has already ended.
        if (st.step()) {
            val _tmpId: kotlin.Long = st.getLong(_stmtIndexId)
            val _tmpKind: kotlin.String = st.getText(_stmtIndexKind)
            val _tmpStartTs: kotlin.Long = st.getLong(_stmtIndexStartTs)
            val _tmpEndTs: kotlin.Long = st.getLong(_stmtIndexEndTs)
            val _tmpLastTs: kotlin.Long = st.getLong(_stmtIndexLastTs)
            val _tmpStartPct: kotlin.Int = st.getLong(_stmtIndexStartPct).toInt()
            val _tmpEndPct: kotlin.Int = st.getLong(_stmtIndexEndPct).toInt()
            val _tmpStartMah: kotlin.Int = st.getLong(_stmtIndexStartMah).toInt()
            val _tmpEndMah: kotlin.Int = st.getLong(_stmtIndexEndMah).toInt()
            val _tmpPeakPowerW: kotlin.Float = st.getDouble(_stmtIndexPeakPowerW).toFloat()
            // fullQuiet is decoded from its integer column in the same way as in
            // activeChargeSession.
            val _tmpFullQuiet: kotlin.Boolean = st.getLong(_stmtIndexFullQuiet).toInt() != 0
            _result = BatterySessionEntity(
                id = _tmpId,
                kind = _tmpKind,
                startTs = _tmpStartTs,
                endTs = _tmpEndTs,
                lastTs = _tmpLastTs,
                startPct = _tmpStartPct,
                endPct = _tmpEndPct,
                startMah = _tmpStartMah,
                endMah = _tmpEndMah,
                peakPowerW = _tmpPeakPowerW,
                fullQuiet = _tmpFullQuiet,
            )
        }
        _result
    } finally {
        st.close()
    }
}


/**
 * Deletes all rows of battery_discharge_sessions, the table read by both activeDischargeSession
 * and loadDischargeSessions.
 */
internal val clearDischargeSessions: (SQLiteConnection) -> kotlin.Unit = { conn: SQLiteConnection ->
    val st: SQLiteStatement = conn.prepare("DELETE FROM battery_discharge_sessions")
    try {
        st.step()
    } finally {
        st.close()
    }
}


/**
 * Lists at most 20 discharge sessions ordered by startTs descending, open sessions included. Rows
 * with equal startTs come back in no guaranteed order.
 */
internal val loadDischargeSessions: (SQLiteConnection) -> kotlin.collections.List<DischargeSessionEntity> = { conn: SQLiteConnection ->
    val st: SQLiteStatement = conn.prepare("SELECT * FROM battery_discharge_sessions ORDER BY startTs DESC LIMIT ?")
    try {
        // A fixed limit of 20 is bound to the single placeholder, matching loadChargeSessions.
        st.bindLong(1, 20L)
        val _stmtIndexId: kotlin.Int = getColumnIndexOrThrow(st, "id")
        val _stmtIndexStartTs: kotlin.Int = getColumnIndexOrThrow(st, "startTs")
        val _stmtIndexEndTs: kotlin.Int = getColumnIndexOrThrow(st, "endTs")
        val _stmtIndexLastTs: kotlin.Int = getColumnIndexOrThrow(st, "lastTs")
        val _stmtIndexStartPct: kotlin.Int = getColumnIndexOrThrow(st, "startPct")
        val _stmtIndexEndPct: kotlin.Int = getColumnIndexOrThrow(st, "endPct")
        val _stmtIndexStartMah: kotlin.Int = getColumnIndexOrThrow(st, "startMah")
        val _stmtIndexEndMah: kotlin.Int = getColumnIndexOrThrow(st, "endMah")
        val _stmtIndexAvgPowerW: kotlin.Int = getColumnIndexOrThrow(st, "avgPowerW")
        val _result: kotlin.collections.MutableList<DischargeSessionEntity> = mutableListOf<DischargeSessionEntity>()
        // The loop stops when step returns false. The list keeps newest-first order and stays
        // empty if no row exists.
        while (st.step()) {
            val _item: DischargeSessionEntity
            val _tmpId: kotlin.Long = st.getLong(_stmtIndexId)
            val _tmpStartTs: kotlin.Long = st.getLong(_stmtIndexStartTs)
            val _tmpEndTs: kotlin.Long = st.getLong(_stmtIndexEndTs)
            val _tmpLastTs: kotlin.Long = st.getLong(_stmtIndexLastTs)
            val _tmpStartPct: kotlin.Int = st.getLong(_stmtIndexStartPct).toInt()
            val _tmpEndPct: kotlin.Int = st.getLong(_stmtIndexEndPct).toInt()
            val _tmpStartMah: kotlin.Int = st.getLong(_stmtIndexStartMah).toInt()
            val _tmpEndMah: kotlin.Int = st.getLong(_stmtIndexEndMah).toInt()
            val _tmpAvgPowerW: kotlin.Float = st.getDouble(_stmtIndexAvgPowerW).toFloat()
            _item = DischargeSessionEntity(
                id = _tmpId,
                startTs = _tmpStartTs,
                endTs = _tmpEndTs,
                lastTs = _tmpLastTs,
                startPct = _tmpStartPct,
                endPct = _tmpEndPct,
                startMah = _tmpStartMah,
                endMah = _tmpEndMah,
                avgPowerW = _tmpAvgPowerW,
            )
            _result.add(_item)
        }
        _result
    } finally {
        st.close()
    }
}


/**
 * Returns up to 10 health records ordered by ts, newest first, skipping any row whose endPct is 0
 * or below. With 12 stored rows of which two have endPct 0, the other 10 are all returned.
 */
internal val recentHealthRecords: (SQLiteConnection) -> kotlin.collections.List<BatteryHealthRecordEntity> = { conn: SQLiteConnection ->
    val st: SQLiteStatement = conn.prepare("SELECT * FROM battery_health_records WHERE endPct > 0 ORDER BY ts DESC LIMIT ?")
    try {
        // The limit applies after the endPct filter, so filtered-out rows never take one of the 10
        // slots.
        st.bindLong(1, 10L)
        val _stmtIndexId: kotlin.Int = getColumnIndexOrThrow(st, "id")
        val _stmtIndexTs: kotlin.Int = getColumnIndexOrThrow(st, "ts")
        val _stmtIndexSessionId: kotlin.Int = getColumnIndexOrThrow(st, "sessionId")
        val _stmtIndexKind: kotlin.Int = getColumnIndexOrThrow(st, "kind")
        val _stmtIndexWeight: kotlin.Int = getColumnIndexOrThrow(st, "weight")
        val _stmtIndexStartMah: kotlin.Int = getColumnIndexOrThrow(st, "startMah")
        val _stmtIndexStartPct: kotlin.Int = getColumnIndexOrThrow(st, "startPct")
        val _stmtIndexEndMah: kotlin.Int = getColumnIndexOrThrow(st, "endMah")
        val _stmtIndexEndPct: kotlin.Int = getColumnIndexOrThrow(st, "endPct")
        val _stmtIndexQuiet: kotlin.Int = getColumnIndexOrThrow(st, "quiet")
        val _stmtIndexEstimator: kotlin.Int = getColumnIndexOrThrow(st, "estimator")
        val _result: kotlin.collections.MutableList<BatteryHealthRecordEntity> = mutableListOf<BatteryHealthRecordEntity>()
        while (st.step()) {
            val _item: BatteryHealthRecordEntity
            val _tmpId: kotlin.Long = st.getLong(_stmtIndexId)
            val _tmpTs: kotlin.Long = st.getLong(_stmtIndexTs)
            val _tmpSessionId: kotlin.Long = st.getLong(_stmtIndexSessionId)
            val _tmpKind: kotlin.String = st.getText(_stmtIndexKind)
            // weight, like the mAh and percent columns, is narrowed from Long to Int.
            val _tmpWeight: kotlin.Int = st.getLong(_stmtIndexWeight).toInt()
            val _tmpStartMah: kotlin.Int = st.getLong(_stmtIndexStartMah).toInt()
            val _tmpStartPct: kotlin.Int = st.getLong(_stmtIndexStartPct).toInt()
            val _tmpEndMah: kotlin.Int = st.getLong(_stmtIndexEndMah).toInt()
            val _tmpEndPct: kotlin.Int = st.getLong(_stmtIndexEndPct).toInt()
            // quiet follows the same integer-to-boolean rule as fullQuiet: nonzero is true.
            val _tmpQuiet: kotlin.Boolean = st.getLong(_stmtIndexQuiet).toInt() != 0
            // estimator is read as text, as is kind in this table.
            val _tmpEstimator: kotlin.String = st.getText(_stmtIndexEstimator)
            _item = BatteryHealthRecordEntity(
                id = _tmpId,
                ts = _tmpTs,
                sessionId = _tmpSessionId,
                kind = _tmpKind,
                weight = _tmpWeight,
                startMah = _tmpStartMah,
                startPct = _tmpStartPct,
                endMah = _tmpEndMah,
                endPct = _tmpEndPct,
                quiet = _tmpQuiet,
                estimator = _tmpEstimator,
            )
            _result.add(_item)
        }
        // Records are returned in the order the query produced, and the list is empty when no
        // record passes the filter.
        _result
    } finally {
        st.close()
    }
}
