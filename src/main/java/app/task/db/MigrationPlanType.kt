/*
 * Moves the schema from version 9 to 10 by adding task kind, plan type and plan start-day columns,
 * then classing each existing plan as PERIOD or REPEAT.
 */
package app.task.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** 加时间属性枚举（任务 kind）+ 计划类型（type/startEpochDay）。 */
val MIGRATION_9_10 = object : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE tasks ADD COLUMN kind TEXT NOT NULL DEFAULT 'NORMAL'")
        db.execSQL("ALTER TABLE plans ADD COLUMN type TEXT NOT NULL DEFAULT 'REPEAT'")
        db.execSQL("ALTER TABLE plans ADD COLUMN startEpochDay INTEGER NOT NULL DEFAULT 0")
        // 既有 targetEpochDay>0（目标日）计划 → 周期型；否则 → 重复型
        db.execSQL("UPDATE plans SET type = CASE WHEN targetEpochDay > 0 THEN 'PERIOD' ELSE 'REPEAT' END")
        // This must run after the type update, since it only touches PERIOD rows. For example,
        // targetEpochDay 19800 and createdAtEpochDay 19750 give PERIOD with start 19750, while
        // REPEAT plans keep 0.
        db.execSQL("UPDATE plans SET startEpochDay = createdAtEpochDay WHERE type = 'PERIOD' AND startEpochDay = 0")
    }
}
