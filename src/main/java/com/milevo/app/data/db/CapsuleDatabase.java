/*
 * Room database for the app: it declares five abstract DAO accessors that Room implements, and
 * fourteen migrations that together step the schema from version 1 to 15 with no gap. Callers get
 * the single instance through getInstance, which delegates to the companion provider; the provider
 * is expected to register these migrations when it builds the database.
 */
package com.milevo.app.data.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import app.task.db.BatteryDataCleanup;
import app.task.db.CapsuleDatabaseProvider;
import app.task.db.Migration10To11;
import app.task.db.Migration11To12;
import app.task.db.Migration12To13;
import app.task.db.Migration13To14;
import app.task.db.Migration14To15;
import app.task.db.Migration1To2;
import app.task.db.Migration2To3;
import app.task.db.Migration3To4;
import app.task.db.Migration4To5;
import app.task.db.Migration5To6;
import app.task.db.Migration6To7;
import app.task.db.Migration7To8;
import app.task.db.Migration8To9;
import app.task.db.Migration9To10;
import app.task.db.PlanDao;
import app.task.db.PlanRepository;
import app.task.db.TemplateSaver;
import app.task.db.BatteryDao;

public abstract class CapsuleDatabase extends RoomDatabase {
    public static final int $stable = 8;
    /**
     * volatile makes a write from one thread visible to every thread that reads this field
     * afterwards.
     */
    public static volatile CapsuleDatabase instance;
    public static final CapsuleDatabaseProvider Companion = new CapsuleDatabaseProvider();
    /**
     * Each constructor takes the start and end schema versions; the fields are declared out of
     * numeric order, but each pair is consecutive and 1 through 15 is fully covered, so a new
     * schema version needs one more migration from 15 to 16 here and in the provider.
     */
    public static final Migration1To2 MIGRATION_1_2 = new Migration1To2(1, 2);
    public static final Migration2To3 MIGRATION_2_3 = new Migration2To3(2, 3);
    public static final Migration3To4 MIGRATION_3_4 = new Migration3To4(3, 4);
    public static final Migration4To5 MIGRATION_4_5 = new Migration4To5(4, 5);
    public static final Migration5To6 MIGRATION_5_6 = new Migration5To6(5, 6);
    public static final Migration6To7 MIGRATION_6_7 = new Migration6To7(6, 7);
    public static final Migration7To8 MIGRATION_7_8 = new Migration7To8(7, 8);
    public static final Migration12To13 MIGRATION_12_13 = new Migration12To13(12, 13);
    public static final Migration13To14 MIGRATION_13_14 = new Migration13To14(13, 14);
    public static final Migration14To15 MIGRATION_14_15 = new Migration14To15(14, 15);
    public static final Migration8To9 MIGRATION_8_9 = new Migration8To9(8, 9);
    public static final Migration9To10 MIGRATION_9_10 = new Migration9To10(9, 10);
    public static final Migration10To11 MIGRATION_10_11 = new Migration10To11(10, 11);
    public static final Migration11To12 MIGRATION_11_12 = new Migration11To12(11, 12);

    /**
     * The one database of the process, opened (and migrated) on first use.
     */
    public static CapsuleDatabase getInstance(Context context) {
        // Every call goes to the same companion object, so any caching of the instance happens in
        // CapsuleDatabaseProvider.getDatabase.
        return Companion.getDatabase(context);
    }

    /**
     * Room generates the body of each abstract accessor; the return types, not the method names,
     * decide which DAO a caller gets.
     */
    public abstract BatteryDao batteryDao();

    public abstract BatteryDataCleanup groupDao();

    public abstract PlanDao planDao();

    public abstract PlanRepository taskDao();

    public abstract TemplateSaver templateDao();
}
