/*
 * Moves the schema from version 7 to 8 by creating the plans table and adding a planId column to
 * tasks.
 */
package app.task.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** 加 plans 表 + tasks.planId。 */
val MIGRATION_7_8 = object : Migration(7, 8) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `plans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "`title` TEXT NOT NULL, `note` TEXT NOT NULL, `color` TEXT NOT NULL, " +
                "`targetEpochDay` INTEGER NOT NULL, `createdAtEpochDay` INTEGER NOT NULL, " +
                "`archived` INTEGER NOT NULL)"
        )
        // NOT NULL with DEFAULT 0 lets ALTER TABLE give every existing task planId 0.
        db.execSQL("ALTER TABLE tasks ADD COLUMN planId INTEGER NOT NULL DEFAULT 0")
    }
}
