/*
 * A Room migration made of one ALTER TABLE, run between whatever two versions the constructor is
 * given; no rows are copied into a new table.
 */
package app.task.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** 任务表新增重复次数列，旧库数据保留，已有任务 repeatCount=0。 */
internal class AddRepeatCountMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE tasks ADD COLUMN repeatCount INTEGER NOT NULL DEFAULT 0")
    }
}
