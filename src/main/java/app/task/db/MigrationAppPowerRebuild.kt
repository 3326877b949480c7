/*
 * Moves the database from version 12 to 13 by building a replacement app_power_records table,
 * copying the rows into it, dropping the old table and renaming the new one.
 */
package app.task.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** 重建 app_power_records：schema 丢 trafficBytes、加 avgTempC/maxTempC（旧行填 -1），
 *  其余列原样迁移，并重建 epochDay 索引。 */
val MIGRATION_12_13 = object : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `app_power_records_new` (" +
                "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`epochDay` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, " +
                "`foregroundMinutes` INTEGER NOT NULL, `avgTempC` REAL NOT NULL, " +
                "`maxTempC` REAL NOT NULL, `powerMah` REAL NOT NULL)"
        )
        // Ids are copied as they are, so every row keeps its primary key. trafficBytes is not
        // selected and is dropped with the old table.
        db.execSQL(
            "INSERT INTO `app_power_records_new` " +
                "(`id`, `epochDay`, `packageName`, `label`, `foregroundMinutes`, `avgTempC`, `maxTempC`, `powerMah`) " +
                "SELECT `id`, `epochDay`, `packageName`, `label`, `foregroundMinutes`, -1, -1, `powerMah` FROM `app_power_records`"
        )
        // The old table has to be dropped before the rename, because the target name would
        // otherwise still be taken.
        db.execSQL("DROP TABLE `app_power_records`")
        db.execSQL("ALTER TABLE `app_power_records_new` RENAME TO `app_power_records`")
        // Dropping the old table also removed its index, so the index is created again on the
        // renamed table.
        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_app_power_records_epochDay` " +
                "ON `app_power_records` (`epochDay`)"
        )
    }
}
