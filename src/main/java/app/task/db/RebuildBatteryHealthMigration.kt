/*
 * Gives battery_health_records a new column set while keeping existing rows: renames the old
 * table, creates the new one, copies the shared columns, then drops the old table.
 */
package app.task.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class RebuildBatteryHealthMigration(
    a: Int, b: Int,
) : Migration(a, b) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The rename must come first; otherwise CREATE TABLE IF NOT EXISTS would find the old
        // table and skip the new layout.
        db.execSQL(
            "ALTER TABLE `battery_health_records` RENAME TO `battery_health_records_old`",
        )
        db.execSQL(
            """
        CREATE TABLE IF NOT EXISTS `battery_health_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ts` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `weight` INTEGER NOT NULL, `startMah` INTEGER NOT NULL, `startPct` INTEGER NOT NULL, `endMah` INTEGER NOT NULL, `endPct` INTEGER NOT NULL, `quiet` INTEGER NOT NULL, `estimator` TEXT NOT NULL)
        """.trimIndent()
        )
        // Copied rows keep id, ts, sessionId, kind and weight; the mAh, percent and quiet fields
        // become 0 and estimator becomes 'LEGACY'. Columns not named here, such as healthPct and
        // amplitudePct, are not carried over.
        db.execSQL(
            """
        INSERT INTO `battery_health_records` (`id`, `ts`, `sessionId`, `kind`, `weight`, `startMah`, `startPct`, `endMah`, `endPct`, `quiet`, `estimator`) SELECT `id`, `ts`, `sessionId`, `kind`, `weight`, 0, 0, 0, 0, 0, 'LEGACY' FROM `battery_health_records_old`
        """.trimIndent()
        )
        db.execSQL("DROP TABLE `battery_health_records_old`")
    }
}
