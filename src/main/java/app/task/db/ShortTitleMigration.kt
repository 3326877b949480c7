/*
 * Room migration adding a text shortTitle column to tasks.
 */
package app.task.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class ShortTitleMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // NOT NULL needs this default for existing rows.
        db.execSQL("ALTER TABLE tasks ADD COLUMN shortTitle TEXT NOT NULL DEFAULT ''")
    }
}
