/*
 * Moves the schema from version 10 to 11 by adding one table of charge sessions: timestamps,
 * percent and mAh at both ends, and average and peak power.
 */
package app.task.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** 加充电会话历史表 battery_charge_sessions。*/
val MIGRATION_10_11 = object : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this step finish without error when the table is already present.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `battery_charge_sessions` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`startTs` INTEGER NOT NULL, `endTs` INTEGER NOT NULL, `lastTs` INTEGER NOT NULL, " +
                "`startPct` INTEGER NOT NULL, `endPct` INTEGER NOT NULL, " +
                "`startMah` INTEGER NOT NULL, `endMah` INTEGER NOT NULL, " +
                "`avgPowerW` REAL NOT NULL, `peakPowerW` REAL NOT NULL)"
        )
    }
}
