package app.task.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/*
 * The fourteen steps CapsuleDatabase names, each handing on to the migration that holds its SQL.
 *
 * Six steps are fixed by the code (MIGRATION_6_7 ... MIGRATION_12_13). The other eight are placed by
 * what they need:
 * - No migration creates tasks, task_steps, schedule_templates or template_blocks, so these are the
 *   version 1 schema; CustomCategoryMigration already updates template_blocks.
 * - The five task-column steps come before 6→7: in the v15 column order awardedXp, fromTemplate and
 *   groupId sit before planId (7→8) and kind (9→10); shortTitle and customCategory sit next to the
 *   columns they belong to.
 * - CreateBatteryTablesMigration creates battery_sessions, which 10→11 already calls the charge
 *   history; 8→9 is the one open step between 7 and 10.
 * - RebuildBatteryHealthMigration needs the table 8→9 made, and follows the battery rebuilds of
 *   11→13; AddRepeatCountMigration is the last step.
 * None of the eight depends on another's columns, so the v15 schema is the same in any order.
 */

/** 1→2: tasks.awardedXp. */
class Migration1To2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        AwardedXpMigration(startVersion, endVersion).migrate(db)
    }
}

/** 2→3: tasks.fromTemplate. */
class Migration2To3(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        AddFromTemplateMigration(startVersion, endVersion).migrate(db)
    }
}

/** 3→4: task_groups + tasks.groupId. */
class Migration3To4(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        CreateTaskGroupsMigration(startVersion, endVersion).migrate(db)
    }
}

/** 4→5: tasks.shortTitle. */
class Migration4To5(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        ShortTitleMigration(startVersion, endVersion).migrate(db)
    }
}

/** 5→6: tasks.customCategory + category renames. */
class Migration5To6(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        CustomCategoryMigration(startVersion, endVersion).migrate(db)
    }
}

/** 6→7: repeat columns. */
class Migration6To7(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        MIGRATION_6_7.migrate(db)
    }
}

/** 7→8: plans + tasks.planId. */
class Migration7To8(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        MIGRATION_7_8.migrate(db)
    }
}

/** 8→9: battery_sessions + first battery_health_records. */
class Migration8To9(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        CreateBatteryTablesMigration(startVersion, endVersion).migrate(db)
    }
}

/** 9→10: tasks.kind, plans.type/startEpochDay. */
class Migration9To10(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        MIGRATION_9_10.migrate(db)
    }
}

/** 10→11: battery_charge_sessions. */
class Migration10To11(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        MIGRATION_10_11.migrate(db)
    }
}

/** 11→12: discharge sessions, samples, app power. */
class Migration11To12(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        MIGRATION_11_12.migrate(db)
    }
}

/** 12→13: app_power_records rebuilt. */
class Migration12To13(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        MIGRATION_12_13.migrate(db)
    }
}

/** 13→14: battery_health_records rebuilt. */
class Migration13To14(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        RebuildBatteryHealthMigration(startVersion, endVersion).migrate(db)
    }
}

/** 14→15: tasks.repeatCount. */
class Migration14To15(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {
        AddRepeatCountMigration(startVersion, endVersion).migrate(db)
    }
}
