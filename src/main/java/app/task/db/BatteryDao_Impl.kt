/*
 * Carries out the battery DAO's calls on the Room database it is given, each through Room's
 * performSuspending, which takes the database, a read-only flag, a transaction flag and the work
 * to run. Writes pass false and true, so each runs writable inside its own transaction and rolls
 * back as a whole if it throws. Reads pass true and false and run read-only without one. Inserts
 * go through the six adapter fields or through callback and list-action objects, updates and
 * deletes go through prebuilt statement objects, and untyped results are cast to the declared
 * type.
 */
package app.task.db

import androidx.room.RoomDatabase
import androidx.room.support.d_2
import androidx.room.util.performSuspending
import app.battery.db.activeChargeSession
import app.battery.db.activeChargeSessionProgress
import app.battery.db.activeDischargeSession
import app.battery.db.clearHealthRecords
import app.battery.db.latestCompletedChargeSession
import app.battery.db.recentHealthRecords
import com.milevo.app.data.db.CapsuleDatabase_Impl

/** Generated implementation of the battery DAO. */
@Suppress("UNCHECKED_CAST")
public class BatteryDao_Impl(
    `__db`: CapsuleDatabase_Impl,
) : BatteryDao() {
    /**
     * The one database every call runs on; db and roomDatabase below return this same instance, so
     * all three names reach one database.
     */
    public val __db: RoomDatabase = `__db`

    /** Insert adapters (ABORT), one per battery table. */
    public val sessionInserter: TableInsertAdapter = TableInsertAdapter(0)
    /**
     * Each adapter is built once and reused for every call; insertHealthRecord and insertHealth
     * share healthInserter, one returning the row id and one discarding it.
     */
    public val healthInserter: TableInsertAdapter = TableInsertAdapter(1)
    public val dischargeInserter: TableInsertAdapter = TableInsertAdapter(2)
    public val chargeInserter: TableInsertAdapter = TableInsertAdapter(3)
    public val sampleInserter: TableInsertAdapter = TableInsertAdapter(4)
    public val appPowerInserter: TableInsertAdapter = TableInsertAdapter(5)

    /**
     * The base class reaches the adapters through these four overrides, so it gets the same
     * instances as the fields rather than new ones; listInsertAdapter is the app-power adapter.
     */
    override val listInsertAdapter: TableInsertAdapter get() = appPowerInserter
    override val dischargeSessionAdapter: TableInsertAdapter get() = dischargeInserter
    override val batteryHealthRecordAdapter: TableInsertAdapter get() = healthInserter
    override val chargeSessionAdapter: TableInsertAdapter get() = chargeInserter

    public val db: RoomDatabase get() = __db

    /** The database, as the geek screen's loader names it. */
    public val roomDatabase: RoomDatabase get() = __db

    /**
     * Runs through DaoCallback instead of an adapter lambda, and its untyped result is cast to
     * Long to match the declared return type.
     */
    override suspend fun insertSession(value: BatterySessionEntity): Long =
        performSuspending(__db, false, true, DaoCallback(1, this, value)) as Long

    override suspend fun insertHealthRecord(value: BatteryHealthRecordEntity): Long =
        performSuspending(__db, false, true) { _connection -> healthInserter.insertAndReturnId(_connection, value) }

    /**
     * insertAndReturnId yields the new row's id, which a caller can later pass as id to
     * touchSession or terminateSession.
     */
    override suspend fun insertDischarge(value: DischargeSessionEntity): Long =
        performSuspending(__db, false, true) { _connection -> dischargeInserter.insertAndReturnId(_connection, value) }

    override suspend fun insertCharge(value: ChargeSessionEntity): Long =
        performSuspending(__db, false, true) { _connection -> chargeInserter.insertAndReturnId(_connection, value) }

    override suspend fun insertSample(value: BatterySampleEntity): Long =
        performSuspending(__db, false, true) { _connection -> sampleInserter.insertAndReturnId(_connection, value) }

    /**
     * Returns nothing, so whatever DaoCallback yields is dropped, unlike insertSample, which
     * inserts the same entity type and returns its id.
     */
    override suspend fun recordBatterySample(value: BatterySampleEntity) {
        performSuspending(__db, false, true, DaoCallback(0, this, value))
    }

    override suspend fun insertHealth(value: BatteryHealthRecordEntity) {
        performSuspending(__db, false, true) { _connection -> healthInserter.insert(_connection, value) }
    }

    override suspend fun insertAppPowerRecord(value: AppPowerRecord): Long =
        performSuspending(__db, false, true) { _connection -> appPowerInserter.insertAndReturnId(_connection, value) }

    /**
     * ArrayList(values) copies the list before it reaches ListInsertAction, so later changes to
     * the caller's list do not reach the insert; the rows commit in one transaction or none do.
     */
    override suspend fun insertSessions(values: List<BatterySessionEntity>) {
        performSuspending(__db, false, true, ListInsertAction(this, ArrayList(values), 1))
    }

    override suspend fun insertHealthRecords(values: List<BatteryHealthRecordEntity>) {
        performSuspending(__db, false, true, ListInsertAction(this, ArrayList(values), 3))
    }

    override suspend fun insertDischargeSessions(values: List<DischargeSessionEntity>) {
        performSuspending(__db, false, true, ListInsertAction(this, ArrayList(values), 0))
    }

    override suspend fun insertGeekChargeSessions(values: List<ChargeSessionEntity>) {
        performSuspending(__db, false, true, ListInsertAction(this, ArrayList(values), 2))
    }

    override suspend fun insertSamples(values: List<BatterySampleEntity>) {
        performSuspending(__db, false, true, ListInsertAction(this, ArrayList(values), 4))
    }

    override suspend fun insertAppPower(values: List<AppPowerRecord>) {
        // Unlike the other list inserts, this hands the whole list straight to the app-power
        // adapter inside the transaction lambda.
        performSuspending(__db, false, true) { _connection -> appPowerInserter.insert(_connection, values) }
    }

    /**
     * Read-only with no transaction; null comes back when no row matches.
     */
    override suspend fun activeSession(): BatterySessionEntity? =
        performSuspending(__db, true, false, activeChargeSession)

    override suspend fun lastSession(): BatterySessionEntity? =
        performSuspending(__db, true, false, latestCompletedChargeSession)

    override suspend fun getHealthSamples(): List<BatteryHealthRecordEntity> =
        performSuspending(__db, true, false, recentHealthRecords)

    /**
     * The statement's result is untyped, so it is cast to Int here; the COUNT query in
     * BatteryQueries yields zero when nothing matches.
     */
    override suspend fun countChargeSessionsAfter(sinceMillis: Long): Int =
        performSuspending(__db, true, false, d_2(5, sinceMillis)) as Int

    /**
     * closeSession and updateSessionProgress build the same BatterySessionUpdate from the same
     * values, with id moved behind the others; only the final 0 or 1 differs between them.
     */
    override suspend fun closeSession(id: Long, lastTs: Long, endPct: Int, endMah: Int, peakPowerW: Float, fullQuiet: Boolean) {
        performSuspending(__db, false, true, BatterySessionUpdate(lastTs, endPct, endMah, peakPowerW, fullQuiet, id, 0))
    }

    override suspend fun updateSessionProgress(id: Long, lastTs: Long, endPct: Int, endMah: Int, peakPowerW: Float, fullQuiet: Boolean) {
        performSuspending(__db, false, true, BatterySessionUpdate(lastTs, endPct, endMah, peakPowerW, fullQuiet, id, 1))
    }

    override suspend fun markFullQuiet(id: Long) {
        performSuspending(__db, false, true, d_2(12, id))
    }

    override suspend fun finishAllActiveChargeSessions() {
        performSuspending(__db, false, true, StorageQueryFunction(0))
    }

    override suspend fun clearHistory() {
        performSuspending(__db, false, true, clearHealthRecords)
    }

    override suspend fun readLatestSession(): DischargeSessionEntity? =
        performSuspending(__db, true, false, activeDischargeSession)

    override suspend fun readLatestChargeSession(): ChargeSessionEntity? =
        performSuspending(__db, true, false, activeChargeSessionProgress)

    /**
     * touchSession and terminateSession share BatterySessionUpdater and differ only in the final 0
     * or 1; the other arguments keep the method's own order.
     */
    override suspend fun touchSession(ts: Long, endPct: Int, endMah: Int, avgPowerW: Float, id: Long) {
        performSuspending(__db, false, true, BatterySessionUpdater(ts, endPct, endMah, avgPowerW, id, 0))
    }

    override suspend fun terminateSession(ts: Long, endPct: Int, endMah: Int, avgPowerW: Float, id: Long) {
        performSuspending(__db, false, true, BatterySessionUpdater(ts, endPct, endMah, avgPowerW, id, 1))
    }

    override suspend fun updateChargeSession(ts: Long, endPct: Int, endMah: Int, avgPowerW: Float, peakPowerW: Float, id: Long, open: Boolean) {
        performSuspending(__db, false, true, BatteryChargeSessionUpdate(ts, endPct, endMah, avgPowerW, peakPowerW, id, 0))
    }

    /**
     * Shares BatteryChargeSessionUpdate with updateChargeSession, with 1 as the final argument
     * instead of 0.
     */
    override suspend fun terminateChargeSession(ts: Long, endPct: Int, endMah: Int, avgPowerW: Float, peakPowerW: Float, id: Long) {
        performSuspending(__db, false, true, BatteryChargeSessionUpdate(ts, endPct, endMah, avgPowerW, peakPowerW, id, 1))
    }

    override suspend fun clearDischargeSessions() {
        performSuspending(__db, false, true, app.battery.db.clearDischargeSessions)
    }

    override suspend fun clearChargeSessions() {
        performSuspending(__db, false, true, app.battery.db.clearChargeSessions)
    }

    override suspend fun clearSamples() {
        performSuspending(__db, false, true, StorageQueryFunction(1))
    }

    override suspend fun clearAppRecords() {
        performSuspending(__db, false, true, app.battery.db.clearAppRecords)
    }

    override suspend fun purgeSamplesBefore(beforeTs: Long) {
        performSuspending(__db, false, true, d_2(9, beforeTs))
    }

    /**
     * List results that come back untyped are cast to the declared list type. The class-wide
     * UNCHECKED_CAST suppression covers these casts, so a wrong element type would only surface
     * where an element is used.
     */
    override suspend fun takePowerSamples(sinceTs: Long): List<BatterySampleEntity> =
        performSuspending(__db, true, false, d_2(13, sinceTs)) as List<BatterySampleEntity>

    override suspend fun wipeAppPowerForDay(epochDay: Long) {
        performSuspending(__db, false, true, d_2(8, epochDay))
    }

    override suspend fun stealRecentUsage(fromEpochDay: Long): List<AppPowerRecord> =
        performSuspending(__db, true, false, d_2(10, fromEpochDay)) as List<AppPowerRecord>

    override suspend fun readDistinctPackages(epochDay: Long): List<AppPowerRecord> =
        performSuspending(__db, true, false, d_2(14, epochDay)) as List<AppPowerRecord>

    override suspend fun getSessionsSince(sinceTs: Long): List<BatterySessionEntity> =
        performSuspending(__db, true, false, d_2(6, sinceTs)) as List<BatterySessionEntity>

    override suspend fun getHealthRecordsSince(sinceTs: Long): List<BatteryHealthRecordEntity> =
        performSuspending(__db, true, false, d_2(11, sinceTs)) as List<BatteryHealthRecordEntity>

    override suspend fun getDischargeSessionsSince(sinceTs: Long): List<DischargeSessionEntity> =
        performSuspending(__db, true, false, d_2(15, sinceTs)) as List<DischargeSessionEntity>

    override suspend fun getGeekChargeSessionsSince(sinceTs: Long): List<ChargeSessionEntity> =
        performSuspending(__db, true, false, d_2(7, sinceTs)) as List<ChargeSessionEntity>

    /**
     * These two reads pass the statement objects from app.battery.db directly and need no cast.
     */
    override suspend fun loadChargeSessions(): List<ChargeSessionEntity> =
        performSuspending(__db, true, false, app.battery.db.loadChargeSessions)

    override suspend fun loadDischargeSessions(): List<DischargeSessionEntity> =
        performSuspending(__db, true, false, app.battery.db.loadDischargeSessions)
}
