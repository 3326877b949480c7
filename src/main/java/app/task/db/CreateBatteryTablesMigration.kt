/*
 * Creates the battery_sessions and battery_health_records tables, each with an AUTOINCREMENT id
 * and NOT NULL columns without defaults, so inserts must supply every column except id.
 */
package app.task.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class CreateBatteryTablesMigration(
    a: Int, b: Int,
) : Migration(a, b) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS lets this step pass when the table is already there, but an existing table
        // keeps its old columns unchanged.
        db.execSQL(
            """
        CREATE TABLE IF NOT EXISTS `battery_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT NOT NULL, `startTs` INTEGER NOT NULL, `endTs` INTEGER NOT NULL, `lastTs` INTEGER NOT NULL, `startPct` INTEGER NOT NULL, `endPct` INTEGER NOT NULL, `startMah` INTEGER NOT NULL, `endMah` INTEGER NOT NULL, `peakPowerW` REAL NOT NULL, `fullQuiet` INTEGER NOT NULL)
        """.trimIndent()
        )
        db.execSQL(
            """
        CREATE TABLE IF NOT EXISTS `battery_health_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ts` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `healthPct` REAL NOT NULL, `weight` INTEGER NOT NULL, `kind` TEXT NOT NULL, `amplitudePct` INTEGER NOT NULL)
        """.trimIndent()
        )
    }
}
