/*
 * Moves the schema from version 6 to 7 by adding four repeat-related columns to tasks.
 */
package app.task.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** 给 tasks 加重复规则列。既有任务 repeatRule=ONCE（不变）。*/
val MIGRATION_6_7 = object : Migration(6, 7) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite needs a non-null default to add a NOT NULL column to a table that may already
        // hold rows, so each added column has one.
        db.execSQL("ALTER TABLE tasks ADD COLUMN repeatRule TEXT NOT NULL DEFAULT 'ONCE'")
        db.execSQL("ALTER TABLE tasks ADD COLUMN repeatDays TEXT NOT NULL DEFAULT ''")
        db.execSQL("ALTER TABLE tasks ADD COLUMN skipHolidays INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE tasks ADD COLUMN seriesId INTEGER NOT NULL DEFAULT 0")
    }
}
