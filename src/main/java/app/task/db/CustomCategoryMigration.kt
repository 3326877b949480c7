/*
 * Room migration between the constructor's two versions: the column is added first, then each
 * rename pair updates tasks and template_blocks in turn.
 */
package app.task.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * 新增 tasks.customCategory 列；
 * 同时把 COOKING / LAUNDRY / BEDTIME 分类迁为 FOOD / CHORES / ROUTINE。
 */
class CustomCategoryMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        // SQLite only accepts a NOT NULL added column if it has a default, and the '' default also
        // fills every existing row.
        db.execSQL("ALTER TABLE tasks ADD COLUMN customCategory TEXT NOT NULL DEFAULT ''")
        listOf(
            "COOKING" to "FOOD",
            "LAUNDRY" to "CHORES",
            "BEDTIME" to "ROUTINE",
        ).forEach { (from, to) ->
            db.execSQL("UPDATE tasks SET category = '$to' WHERE category = '$from'")
            db.execSQL("UPDATE template_blocks SET category = '$to' WHERE category = '$from'")
        }
    }
}
