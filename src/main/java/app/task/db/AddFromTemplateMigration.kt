/*
 * Adds a required fromTemplate integer column to tasks; every existing row gets 0, which the task
 * reader turns into false.
 */
package app.task.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class AddFromTemplateMigration(
    a: Int, b: Int,
) : Migration(a, b) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            "ALTER TABLE tasks ADD COLUMN fromTemplate INTEGER NOT NULL DEFAULT 0",
        )
    }
}
