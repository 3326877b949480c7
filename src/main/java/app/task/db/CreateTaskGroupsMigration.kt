/*
 * Creates the task_groups table and adds a required groupId column to tasks.
 */
package app.task.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal class CreateTaskGroupsMigration(
    a: Int, b: Int,
) : Migration(a, b) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
        CREATE TABLE IF NOT EXISTS `task_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL)
        """.trimIndent()
        )
        // SQLite rejects ADD COLUMN with NOT NULL unless a non-null default is given; DEFAULT 0
        // also gives every existing task groupId 0.
        db.execSQL(
            """
        ALTER TABLE tasks ADD COLUMN groupId INTEGER NOT NULL DEFAULT 0
        """.trimIndent()
        )
    }
}
