package app.task.db

import androidx.room.Dao
import androidx.room.Insert

@Dao
abstract class BatteryDao : BatteryQueries() {
    /**
     * The default conflict strategy is ABORT, so a duplicate id throws. Each insert returns the
     * new row id.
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
}
