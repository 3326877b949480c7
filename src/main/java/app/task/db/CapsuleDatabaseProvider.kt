/*
 * Builds one CapsuleDatabase over the file capsule_pal.db and keeps it in
 * CapsuleDatabase.instance, so callers of getDatabase share that Room database.
 */
package app.task.db

import android.content.Context
import androidx.room.Room
import com.milevo.app.data.db.CapsuleDatabase

class CapsuleDatabaseProvider(
) {
    /**
     * Checks instance before the lock and again inside it, so concurrent first calls on this
     * provider build one database and later calls skip the lock. The application context keeps the
     * database from holding a shorter-lived context. Room runs the listed migrations in sequence
     * from the stored version, and with no path and no fallback, opening fails on first use.
     */
    fun getDatabase(context: Context): CapsuleDatabase = CapsuleDatabase.instance ?: synchronized(this) {
        CapsuleDatabase.instance ?: Room
            .databaseBuilder(
                context.applicationContext,
                CapsuleDatabase::class.java,
                "capsule_pal.db"
            )
            .addMigrations(
                CapsuleDatabase.MIGRATION_1_2,
                CapsuleDatabase.MIGRATION_2_3,
                CapsuleDatabase.MIGRATION_3_4,
                CapsuleDatabase.MIGRATION_4_5,
                CapsuleDatabase.MIGRATION_5_6,
                CapsuleDatabase.MIGRATION_6_7,
                CapsuleDatabase.MIGRATION_7_8,
                CapsuleDatabase.MIGRATION_8_9,
                CapsuleDatabase.MIGRATION_9_10,
                CapsuleDatabase.MIGRATION_10_11,
                CapsuleDatabase.MIGRATION_11_12,
                CapsuleDatabase.MIGRATION_12_13,
                CapsuleDatabase.MIGRATION_13_14,
                CapsuleDatabase.MIGRATION_14_15
            )
            .build()
        .also { CapsuleDatabase.instance = it }
    }
}
