/*
 * Moves the schema from version 11 to 12 by creating three battery tables and two indexes. Every
 * statement uses IF NOT EXISTS, so a table or index that already exists is left as it is.
 */
package app.task.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** 电池追踪：加放电会话、电池采样、应用电耗三张表及其索引。 */
val MIGRATION_11_12 = object : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // Discharge sessions here store only average power, while the charge table added from 10
        // to 11 also stores peak power.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `battery_discharge_sessions` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`startTs` INTEGER NOT NULL, `endTs` INTEGER NOT NULL, `lastTs` INTEGER NOT NULL, " +
                "`startPct` INTEGER NOT NULL, `endPct` INTEGER NOT NULL, " +
                "`startMah` INTEGER NOT NULL, `endMah` INTEGER NOT NULL, " +
                "`avgPowerW` REAL NOT NULL)"
        )
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `battery_samples` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`ts` INTEGER NOT NULL, `levelPct` INTEGER NOT NULL, " +
                "`tempC` REAL NOT NULL, `currentMa` INTEGER NOT NULL, `powerW` REAL NOT NULL)"
        )
        // This first form of app_power_records keeps trafficBytes and has no temperature columns.
        // MIGRATION_12_13 later rebuilds it.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `app_power_records` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`epochDay` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, " +
                "`foregroundMinutes` INTEGER NOT NULL, `trafficBytes` INTEGER NOT NULL, " +
                "`powerMah` REAL NOT NULL)"
        )
        // The indexes are on battery_samples.ts and app_power_records.epochDay, so rows can be
        // found by time and by day without a full table scan.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_battery_samples_ts` ON `battery_samples` (`ts`)")
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_app_power_records_epochDay` " +
                "ON `app_power_records` (`epochDay`)"
        )
    }
}
