/*
 * Declares the battery DAO's SQL for Room: each abstract method carries its statement, and the
 * open methods pass straight through to one of them under the names other callers use. A session
 * row counts as running while endTs is 0. The progress updates leave endTs alone, while the close
 * and terminate updates set it and lastTs to the same time, which moves the row out of the
 * running-session reads. Dated reads take an inclusive lower bound, while purgeSamplesBefore
 * deletes strictly before its cutoff.
 */
package app.task.db

import androidx.room.Query

/**
 * The battery DAO's queries and updates: charge sessions with learned health, detailed charge and
 * discharge power sessions, one-minute samples and per-app power use. [BatteryDao] adds the inserts.
 */
abstract class BatteryQueries {
    /** The charge session still running (endTs 0), newest first. */
    @Query("SELECT * FROM battery_sessions WHERE kind = 'CHARGE' AND endTs = 0 ORDER BY id DESC LIMIT 1")
    abstract suspend fun activeSession(): BatterySessionEntity?

    /** The charge session that ended last. */
    @Query("SELECT * FROM battery_sessions WHERE kind = 'CHARGE' AND endTs > 0 ORDER BY endTs DESC LIMIT 1")
    abstract suspend fun lastSession(): BatterySessionEntity?

    /** The ten newest health estimates that have an end level. */
    @Query("SELECT * FROM battery_health_records WHERE endPct > 0 ORDER BY ts DESC LIMIT 10")
    abstract suspend fun getHealthSamples(): List<BatteryHealthRecordEntity>

    /**
     * Counts charge rows started at or after sinceMillis, so a session starting exactly at the
     * cutoff is counted; running sessions count too, since endTs is not checked.
     */
    @Query("SELECT COUNT(*) FROM battery_sessions WHERE kind = 'CHARGE' AND startTs >= :sinceMillis")
    abstract suspend fun countChargeSessionsAfter(sinceMillis: Long): Int

    /** The widget's name for [countChargeSessionsAfter]. */
    open suspend fun countChargingEventsSince(sinceMillis: Long): Int = countChargeSessionsAfter(sinceMillis)

    /**
     * With lastTs 5000 the row gets endTs 5000 and lastTs 5000, so activeSession no longer finds
     * it and lastSession can; a lastTs of 0 would leave it matching activeSession.
     */
    @Query("UPDATE battery_sessions SET endTs = :lastTs, lastTs = :lastTs, endPct = :endPct, endMah = :endMah, peakPowerW = :peakPowerW, fullQuiet = :fullQuiet WHERE id = :id")
    abstract suspend fun closeSession(id: Long, lastTs: Long, endPct: Int, endMah: Int, peakPowerW: Float, fullQuiet: Boolean)

    @Query("UPDATE battery_sessions SET lastTs = :lastTs, endPct = :endPct, endMah = :endMah, peakPowerW = :peakPowerW, fullQuiet = :fullQuiet WHERE id = :id")
    abstract suspend fun updateSessionProgress(id: Long, lastTs: Long, endPct: Int, endMah: Int, peakPowerW: Float, fullQuiet: Boolean)

    /**
     * Touches only fullQuiet; an id with no row updates nothing and does not fail.
     */
    @Query("UPDATE battery_sessions SET fullQuiet = 1 WHERE id = :id")
    abstract suspend fun markFullQuiet(id: Long)

    /** Drops every charge session row (battery_sessions). */
    @Query("DELETE FROM battery_sessions")
    abstract suspend fun finishAllActiveChargeSessions()

    /** The backup restore's name for [finishAllActiveChargeSessions]. */
    open suspend fun clearSessions() = finishAllActiveChargeSessions()

    /** Drops the learned-health history. */
    @Query("DELETE FROM battery_health_records")
    abstract suspend fun clearHistory()

    /** The backup restore's name for [clearHistory]. */
    open suspend fun clearRecords() = clearHistory()

    /**
     * Only a discharge row with endTs 0 matches; if more than one is open, the highest id wins.
     */
    @Query("SELECT * FROM battery_discharge_sessions WHERE endTs = 0 ORDER BY id DESC LIMIT 1")
    abstract suspend fun readLatestSession(): DischargeSessionEntity?

    @Query("SELECT * FROM battery_charge_sessions WHERE endTs = 0 ORDER BY id DESC LIMIT 1")
    abstract suspend fun readLatestChargeSession(): ChargeSessionEntity?

    @Query("UPDATE battery_discharge_sessions SET lastTs = :ts, endPct = :endPct, endMah = :endMah, avgPowerW = :avgPowerW WHERE id = :id")
    abstract suspend fun touchSession(ts: Long, endPct: Int, endMah: Int, avgPowerW: Float, id: Long)

    /**
     * After this the row drops out of readLatestSession, and getDischargeSessionsSince still lists
     * it by startTs.
     */
    @Query("UPDATE battery_discharge_sessions SET endTs = :ts, lastTs = :ts, endPct = :endPct, endMah = :endMah, avgPowerW = :avgPowerW WHERE id = :id")
    abstract suspend fun terminateSession(ts: Long, endPct: Int, endMah: Int, avgPowerW: Float, id: Long)

    /** Writes a running charge session's progress; [open] is the caller's flag and leaves endTs as it is. */
    @Query("UPDATE battery_charge_sessions SET lastTs = :ts, endPct = :endPct, endMah = :endMah, avgPowerW = :avgPowerW, peakPowerW = :peakPowerW WHERE id = :id")
    abstract suspend fun updateChargeSession(ts: Long, endPct: Int, endMah: Int, avgPowerW: Float, peakPowerW: Float, id: Long, open: Boolean = false)

    @Query("UPDATE battery_charge_sessions SET endTs = :ts, lastTs = :ts, endPct = :endPct, endMah = :endMah, avgPowerW = :avgPowerW, peakPowerW = :peakPowerW WHERE id = :id")
    abstract suspend fun terminateChargeSession(ts: Long, endPct: Int, endMah: Int, avgPowerW: Float, peakPowerW: Float, id: Long)

    @Query("DELETE FROM battery_discharge_sessions")
    abstract suspend fun clearDischargeSessions()

    @Query("DELETE FROM battery_charge_sessions")
    abstract suspend fun clearChargeSessions()

    /**
     * Removes every sample regardless of ts, unlike purgeSamplesBefore below.
     */
    @Query("DELETE FROM battery_samples")
    abstract suspend fun clearSamples()

    @Query("DELETE FROM app_power_records")
    abstract suspend fun clearAppRecords()

    /**
     * Strictly before: with cutoff 1000, a sample at ts 1000 survives, and takePowerSamples(1000)
     * below still returns it because that read is inclusive.
     */
    @Query("DELETE FROM battery_samples WHERE ts < :beforeTs")
    abstract suspend fun purgeSamplesBefore(beforeTs: Long)

    @Query("SELECT * FROM battery_samples WHERE ts >= :sinceTs ORDER BY ts ASC")
    abstract suspend fun takePowerSamples(sinceTs: Long): List<BatterySampleEntity>

    /** The backup's name for [takePowerSamples]. */
    open suspend fun getSamplesSince(sinceTs: Long): List<BatterySampleEntity> = takePowerSamples(sinceTs)

    /**
     * Removes only rows whose epochDay equals the given day; other days are untouched.
     */
    @Query("DELETE FROM app_power_records WHERE epochDay = :epochDay")
    abstract suspend fun wipeAppPowerForDay(epochDay: Long)

    /**
     * Newest day first and, within a day, the largest powerMah first, for every day from
     * fromEpochDay onward.
     */
    @Query("SELECT * FROM app_power_records WHERE epochDay >= :fromEpochDay ORDER BY epochDay DESC, powerMah DESC")
    abstract suspend fun stealRecentUsage(fromEpochDay: Long): List<AppPowerRecord>

    /** The backup's name for [stealRecentUsage]. */
    open suspend fun getDayRange(fromEpochDay: Long): List<AppPowerRecord> = stealRecentUsage(fromEpochDay)

    @Query("SELECT * FROM app_power_records WHERE epochDay = :epochDay ORDER BY powerMah DESC")
    abstract suspend fun readDistinctPackages(epochDay: Long): List<AppPowerRecord>

    /**
     * Charge-history rows only, selected by kind 'CHARGE', from sinceTs inclusive, with the oldest
     * start first.
     */
    @Query("SELECT * FROM battery_sessions WHERE kind = 'CHARGE' AND startTs >= :sinceTs ORDER BY startTs ASC")
    abstract suspend fun getSessionsSince(sinceTs: Long): List<BatterySessionEntity>

    @Query("SELECT * FROM battery_health_records WHERE ts >= :sinceTs ORDER BY ts ASC")
    abstract suspend fun getHealthRecordsSince(sinceTs: Long): List<BatteryHealthRecordEntity>

    /**
     * Unlike the other since-reads, which run oldest first, discharge sessions come back with the
     * newest start first.
     */
    @Query("SELECT * FROM battery_discharge_sessions WHERE startTs >= :sinceTs ORDER BY startTs DESC")
    abstract suspend fun getDischargeSessionsSince(sinceTs: Long): List<DischargeSessionEntity>

    @Query("SELECT * FROM battery_charge_sessions WHERE startTs >= :sinceTs ORDER BY startTs ASC")
    abstract suspend fun getGeekChargeSessionsSince(sinceTs: Long): List<ChargeSessionEntity>

    /**
     * Only the 20 sessions with the latest startTs, running ones included; older rows are left
     * out.
     */
    @Query("SELECT * FROM battery_charge_sessions ORDER BY startTs DESC LIMIT 20")
    abstract suspend fun loadChargeSessions(): List<ChargeSessionEntity>

    @Query("SELECT * FROM battery_discharge_sessions ORDER BY startTs DESC LIMIT 20")
    abstract suspend fun loadDischargeSessions(): List<DischargeSessionEntity>
}
