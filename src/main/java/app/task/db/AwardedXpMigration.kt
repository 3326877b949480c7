/*
 * Room migration adding an integer awardedXp column to tasks.
 */
package app.task.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AwardedXpMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // The default fills existing rows with 0.
        db.execSQL("ALTER TABLE tasks ADD COLUMN awardedXp INTEGER NOT NULL DEFAULT 0")
    }
}
