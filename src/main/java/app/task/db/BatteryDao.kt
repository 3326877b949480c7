/*
 * Declares Room insert methods for the battery session, health record, discharge, charge, sample
 * and per-app power tables, each with a single-row form that returns the new row id and a list
 * form. A few open methods give callers other names and only delegate to those inserts. Abstract
 * adapter properties typed as TableInsertAdapter are declared for the generated implementation.
 */
package app.task.db

import androidx.room.Dao
import androidx.room.Insert

@Dao
abstract class BatteryDao : BatteryQueries() {
    /**
     * Room supplies the body; the returned Long is the row id of the inserted row.
     */
    @Insert
    abstract suspend fun insertSession(value: BatterySessionEntity): Long

    @Insert
    abstract suspend fun insertHealthRecord(value: BatteryHealthRecordEntity): Long

    @Insert
    abstract suspend fun insertDischarge(value: DischargeSessionEntity): Long

    @Insert
    abstract suspend fun insertCharge(value: ChargeSessionEntity): Long

    @Insert
    abstract suspend fun insertSample(value: BatterySampleEntity): Long

    @Insert
    abstract suspend fun insertAppPowerRecord(value: AppPowerRecord): Long

    /**
     * Inserts the whole list in one call with Room's default abort-on-conflict, so a clashing id
     * fails the call.
     */
    @Insert
    abstract suspend fun insertSessions(values: List<BatterySessionEntity>)

    @Insert
    abstract suspend fun insertHealthRecords(values: List<BatteryHealthRecordEntity>)

    @Insert
    abstract suspend fun insertDischargeSessions(values: List<DischargeSessionEntity>)

    @Insert
    abstract suspend fun insertGeekChargeSessions(values: List<ChargeSessionEntity>)

    @Insert
    abstract suspend fun insertSamples(values: List<BatterySampleEntity>)

    @Insert
    abstract suspend fun insertAppPower(values: List<AppPowerRecord>)

    /** The insert adapters of the generated implementation, by the names the insert bodies use. */
    abstract val listInsertAdapter: TableInsertAdapter
    abstract val dischargeSessionAdapter: TableInsertAdapter
    abstract val batteryHealthRecordAdapter: TableInsertAdapter
    abstract val chargeSessionAdapter: TableInsertAdapter

    /** The callers' names for the single inserts above. */
    @Insert
    abstract suspend fun insertHealth(value: BatteryHealthRecordEntity)

    /**
     * Returns the row id from insertDischarge, so callers can keep it to refer to the opened
     * session.
     */
    open suspend fun openSession(value: DischargeSessionEntity): Long = insertDischarge(value)

    open suspend fun openChargeSession(value: ChargeSessionEntity): Long = insertCharge(value)

    @Insert
    abstract suspend fun recordBatterySample(value: BatterySampleEntity)

    /** Writes a day's per-app rows; the caller has wiped that day first. */
    open suspend fun updateAppPower(values: List<AppPowerRecord>) = insertAppPower(values)
}
