/*
 * Room database implementation that builds one DAO object per interface on first use and reports
 * twelve tables for change tracking. createInvalidationTracker and clearAllTables list the same
 * table names, so a table added to the schema has to appear in both for notifications and clearing
 * to agree. No auto-migrations, type converters or view tables are declared. The companion
 * factories build a fresh DAO on each call, while the instance accessors return the cached one.
 */
package com.milevo.app.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.task.db.BatteryDao
import app.task.db.BatteryDao_Impl
import app.task.db.CapsuleDaoImpl
import app.task.db.CapsuleDatabaseOpenDelegate
import app.task.db.CapsuleDao_Impl
import app.task.db.GroupDao
import app.task.db.PlanDao
import app.task.db.TaskDao
import app.task.db.TaskGroupDao
import app.task.db.TaskGroupDao_Impl
import app.task.db.TemplateDao
import app.task.db.TemplateDao_Impl
import kotlin.reflect.KClass

class CapsuleDatabase_Impl : CapsuleDatabase() {
    /**
     * Each DAO is created on first access and then reused; Kotlin's default lazy is synchronized,
     * so concurrent first calls still build only one object.
     */
    private val _taskDao: Lazy<TaskDao> = lazy { CapsuleDaoImpl(this) }

    private val _groupDao: Lazy<GroupDao> = lazy { TaskGroupDao_Impl(this) }

    private val _planDao: Lazy<PlanDao> = lazy { CapsuleDao_Impl(this) }

    private val _templateDao: Lazy<TemplateDao> = lazy { TemplateDao_Impl(this) }

    private val _batteryDao: Lazy<BatteryDao> = lazy { BatteryDao_Impl(this) }

    override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate = CapsuleDatabaseOpenDelegate(this)
        return _openDelegate
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty: no table has a shadow table and no view depends on any table.
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(this, shadowTablesMap, viewTables,
              "tasks","task_steps","task_groups","plans","schedule_templates","template_blocks","battery_sessions","battery_health_records","battery_discharge_sessions","battery_charge_sessions","battery_samples","app_power_records") 
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
            List<Migration> {
        // Empty because no automatic migrations are declared, so none run from here.
        val autoMigrations = mutableListOf<Migration>()
        return autoMigrations
    }

    /**
     * Each DAO maps to an empty list, meaning none of them requires a type converter class.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        return mutableMapOf<KClass<*>, List<KClass<*>>>().apply {
          put(TaskDao::class, listOf())
          put(GroupDao::class, listOf())
          put(PlanDao::class, listOf())
          put(TemplateDao::class, listOf())
          put(BatteryDao::class, listOf())
        }
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
            mutableSetOf<KClass<out AutoMigrationSpec>>()

    public override fun taskDao(): TaskDao = _taskDao.value

    public override fun planDao(): PlanDao = _planDao.value

    public override fun groupDao(): GroupDao = _groupDao.value

    public override fun templateDao(): TemplateDao = _templateDao.value

    public override fun batteryDao(): BatteryDao = _batteryDao.value

    public override fun clearAllTables() {
        super.performClear(true, "tasks", "task_steps", "task_groups", "plans", "schedule_templates", "template_blocks", "battery_sessions", "battery_health_records", "battery_discharge_sessions", "battery_charge_sessions", "battery_samples", "app_power_records")
    }

    /** Starts change tracking on a newly opened connection (for the open delegate). */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    /**
     * Unlike taskDao() and the other accessors, these factories create a new DAO object on every
     * call instead of reusing the lazy one.
     */
    companion object {
        /** The DAO factories the Java initialiser calls, one per DAO. */
        @JvmStatic fun createTaskDao(db: CapsuleDatabase_Impl): TaskDao = CapsuleDaoImpl(db)

        @JvmStatic fun createGroupDao(db: CapsuleDatabase_Impl): GroupDao = TaskGroupDao_Impl(db)

        @JvmStatic fun createPlanDao(db: CapsuleDatabase_Impl): PlanDao = CapsuleDao_Impl(db)

        @JvmStatic fun createTemplateDao(db: CapsuleDatabase_Impl): TemplateDao = TemplateDao_Impl(db)

        @JvmStatic fun createBatteryDao(db: CapsuleDatabase_Impl): BatteryDao = BatteryDao_Impl(db)
    }
}
