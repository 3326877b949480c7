/*
 * Builds, removes and checks the SQLite schema that backs the database object passed in, across
 * twelve tables for tasks, plans, schedule templates and battery and per-app power records. Room
 * calls createAllTables for a fresh file and dropAllTables on a destructive reset, and it calls
 * onOpen on every open to switch on foreign keys and start invalidation tracking. onPreMigrate
 * runs before migration steps, and onValidateSchema afterwards compares each live table with the
 * shape it expects. The DDL strings, the validation maps and the identity hash in the constructor
 * and in room_master_table must stay in step, or opening an existing file fails validation.
 */
package app.task.db

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.milevo.app.data.db.CapsuleDatabase_Impl

/**
 * Creates, drops and validates the tables of [CapsuleDatabase_Impl] at schema version 15.
 */
class CapsuleDatabaseOpenDelegate(
  val database: CapsuleDatabase_Impl,
) : RoomOpenDelegate(15, "89f289abc9a28c35ddcaaf7169c0e175", "ae5ad6ae5b9774270f6c8a2a89cc8427") {
  /**
   * Runs plain CREATE ... IF NOT EXISTS statements in dependency order, so a parent table exists
   * before any table whose foreign key points at it. Because of IF NOT EXISTS, a table that
   * already exists with another shape is left as it is, and only onValidateSchema would catch the
   * difference.
   */
  override fun createAllTables(connection: SQLiteConnection) {
    // The columns with DEFAULT clauses here must carry the same default text in onValidateSchema.
    // For example, shortTitle is declared DEFAULT '' and is expected there with the default string
    // "''", so changing one without the other makes validation report a mismatch.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `tasks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `shortTitle` TEXT NOT NULL DEFAULT '', `epochDay` INTEGER NOT NULL, `startMinute` INTEGER NOT NULL, `durationMinutes` INTEGER NOT NULL, `prepareMinutes` INTEGER NOT NULL, `category` TEXT NOT NULL, `customCategory` TEXT NOT NULL DEFAULT '', `priority` TEXT NOT NULL, `status` TEXT NOT NULL, `note` TEXT NOT NULL, `repeatRule` TEXT NOT NULL DEFAULT 'ONCE', `repeatDays` TEXT NOT NULL DEFAULT '', `repeatCount` INTEGER NOT NULL DEFAULT 0, `skipHolidays` INTEGER NOT NULL DEFAULT 0, `seriesId` INTEGER NOT NULL DEFAULT 0, `awardedXp` INTEGER NOT NULL DEFAULT 0, `fromTemplate` INTEGER NOT NULL DEFAULT 0, `groupId` INTEGER NOT NULL DEFAULT 0, `planId` INTEGER NOT NULL DEFAULT 0, `kind` TEXT NOT NULL DEFAULT 'NORMAL')")
    // Deleting a tasks row removes its task_steps rows through ON DELETE CASCADE, but only while
    // the connection has foreign keys on, which onOpen sets.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `task_steps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `taskId` INTEGER NOT NULL, `orderIndex` INTEGER NOT NULL, `title` TEXT NOT NULL, `durationMinutes` INTEGER NOT NULL, FOREIGN KEY(`taskId`) REFERENCES `tasks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // The index is named index_task_steps_taskId and is on taskId alone, and onValidateSchema
    // expects exactly that name, that column and no uniqueness. Renaming it here alone breaks
    // validation.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_task_steps_taskId` ON `task_steps` (`taskId`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `task_groups` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `plans` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `note` TEXT NOT NULL, `color` TEXT NOT NULL, `type` TEXT NOT NULL DEFAULT 'REPEAT', `startEpochDay` INTEGER NOT NULL DEFAULT 0, `targetEpochDay` INTEGER NOT NULL, `createdAtEpochDay` INTEGER NOT NULL, `archived` INTEGER NOT NULL)")
    // This table's key is the text column type rather than an autoincrement integer, so inserting
    // the same type twice fails on the primary key unless the insert replaces the row.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `schedule_templates` (`type` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`type`))")
    // templateType references the text key schedule_templates.type, so every block belongs to one
    // template by its type string, and deleting that template cascades to its blocks.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `template_blocks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateType` TEXT NOT NULL, `orderIndex` INTEGER NOT NULL, `title` TEXT NOT NULL, `startMinute` INTEGER NOT NULL, `durationMinutes` INTEGER NOT NULL, `prepareMinutes` INTEGER NOT NULL, `category` TEXT NOT NULL, FOREIGN KEY(`templateType`) REFERENCES `schedule_templates`(`type`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_template_blocks_templateType` ON `template_blocks` (`templateType`)")
    // Power columns are REAL and charge and level columns are INTEGER. onValidateSchema checks
    // these affinities, so changing a column's SQL type needs the matching change in the expected
    // Column entry.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `battery_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kind` TEXT NOT NULL, `startTs` INTEGER NOT NULL, `endTs` INTEGER NOT NULL, `lastTs` INTEGER NOT NULL, `startPct` INTEGER NOT NULL, `endPct` INTEGER NOT NULL, `startMah` INTEGER NOT NULL, `endMah` INTEGER NOT NULL, `peakPowerW` REAL NOT NULL, `fullQuiet` INTEGER NOT NULL)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `battery_health_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ts` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `kind` TEXT NOT NULL, `weight` INTEGER NOT NULL, `startMah` INTEGER NOT NULL, `startPct` INTEGER NOT NULL, `endMah` INTEGER NOT NULL, `endPct` INTEGER NOT NULL, `quiet` INTEGER NOT NULL, `estimator` TEXT NOT NULL)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `battery_discharge_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTs` INTEGER NOT NULL, `endTs` INTEGER NOT NULL, `lastTs` INTEGER NOT NULL, `startPct` INTEGER NOT NULL, `endPct` INTEGER NOT NULL, `startMah` INTEGER NOT NULL, `endMah` INTEGER NOT NULL, `avgPowerW` REAL NOT NULL)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `battery_charge_sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTs` INTEGER NOT NULL, `endTs` INTEGER NOT NULL, `lastTs` INTEGER NOT NULL, `startPct` INTEGER NOT NULL, `endPct` INTEGER NOT NULL, `startMah` INTEGER NOT NULL, `endMah` INTEGER NOT NULL, `avgPowerW` REAL NOT NULL, `peakPowerW` REAL NOT NULL)")
    // battery_samples gets an index on ts below, and it is one of the four tables with an index.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `battery_samples` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ts` INTEGER NOT NULL, `levelPct` INTEGER NOT NULL, `tempC` REAL NOT NULL, `currentMa` INTEGER NOT NULL, `powerW` REAL NOT NULL)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_battery_samples_ts` ON `battery_samples` (`ts`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `app_power_records` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `epochDay` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `foregroundMinutes` INTEGER NOT NULL, `avgTempC` REAL NOT NULL, `maxTempC` REAL NOT NULL, `powerMah` REAL NOT NULL)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_app_power_records_epochDay` ON `app_power_records` (`epochDay`)")
    // room_master_table holds a single identity row that Room reads on later opens to see whether
    // the file's schema matches this delegate.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // The fixed id 42 together with INSERT OR REPLACE keeps exactly one identity row. The stored
    // hash must equal the first hash given to the RoomOpenDelegate constructor, so both have to
    // change together.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '89f289abc9a28c35ddcaaf7169c0e175')")
  }

  /**
   * Drops the same twelve tables that createAllTables makes, leaving room_master_table alone. IF
   * EXISTS lets this run on a file where some or none of the tables exist. The indexes go with
   * their tables.
   */
  override fun dropAllTables(connection: SQLiteConnection) {
    // tasks is dropped before task_steps. When foreign keys are on, SQLite's implicit delete
    // during DROP TABLE can cascade to child rows before the child table itself is dropped.
    connection.execSQL("DROP TABLE IF EXISTS `tasks`")
    connection.execSQL("DROP TABLE IF EXISTS `task_steps`")
    connection.execSQL("DROP TABLE IF EXISTS `task_groups`")
    connection.execSQL("DROP TABLE IF EXISTS `plans`")
    connection.execSQL("DROP TABLE IF EXISTS `schedule_templates`")
    connection.execSQL("DROP TABLE IF EXISTS `template_blocks`")
    connection.execSQL("DROP TABLE IF EXISTS `battery_sessions`")
    connection.execSQL("DROP TABLE IF EXISTS `battery_health_records`")
    connection.execSQL("DROP TABLE IF EXISTS `battery_discharge_sessions`")
    connection.execSQL("DROP TABLE IF EXISTS `battery_charge_sessions`")
    connection.execSQL("DROP TABLE IF EXISTS `battery_samples`")
    connection.execSQL("DROP TABLE IF EXISTS `app_power_records`")
  }

  /**
   * Nothing extra runs once the tables are first created, so any seed rows would have to be added
   * by code outside this method.
   */
  override fun onCreate(connection: SQLiteConnection) {
  }

  /**
   * Runs on every open, after creation or migration, so each connection gets the same settings.
   */
  override fun onOpen(connection: SQLiteConnection) {
    connection.execSQL("PRAGMA foreign_keys = ON")
    database.initInvalidationTracker(connection)
  }

  /**
   * Removes any full-text-search sync triggers before migration steps alter tables, so no leftover
   * trigger fires against a changed table during migration.
   */
  override fun onPreMigrate(connection: SQLiteConnection) {
    dropFtsSyncTriggers(connection)
  }

  /**
   * No work is needed after migrations. The schema check happens separately in onValidateSchema.
   */
  override fun onPostMigrate(connection: SQLiteConnection) {
  }

  /**
   * Checks the twelve tables one at a time, in the same order as createAllTables. For each table
   * it builds the expected columns, foreign keys and indices and reads the live ones with read. It
   * compares the two and returns a failed result on the first mismatch, so later tables are not
   * checked after a failure.
   */
  override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
    // The map is keyed by column name, so every entry's key must equal the name passed to its
    // Column. The order of puts does not matter for the comparison.
    val _columnsTasks: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The Column arguments are the name, the SQL type, whether the column is NOT NULL, its place
    // in the primary key (1 for the first key column, 0 for a non-key column), the default value
    // as SQL text or null, and where the description came from. Here id is INTEGER, not null and
    // key column 1.
    _columnsTasks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // The default is given as the SQL literal with its quotes, so "''" stands for an empty string.
    // A live column that has no default, for example one added without a DEFAULT clause, can read
    // back as null and fail the comparison.
    _columnsTasks.put("shortTitle", TableInfo.Column("shortTitle", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("epochDay", TableInfo.Column("epochDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("startMinute", TableInfo.Column("startMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("durationMinutes", TableInfo.Column("durationMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("prepareMinutes", TableInfo.Column("prepareMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("customCategory", TableInfo.Column("customCategory", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("priority", TableInfo.Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // The default "'ONCE'" matches DEFAULT 'ONCE' in the tasks DDL. Here too the quotes are part
    // of the expected text.
    _columnsTasks.put("repeatRule", TableInfo.Column("repeatRule", "TEXT", true, 0, "'ONCE'", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("repeatDays", TableInfo.Column("repeatDays", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
    // The default for an INTEGER column is the bare text "0" without quotes, matching DEFAULT 0 in
    // the DDL.
    _columnsTasks.put("repeatCount", TableInfo.Column("repeatCount", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("skipHolidays", TableInfo.Column("skipHolidays", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("seriesId", TableInfo.Column("seriesId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("awardedXp", TableInfo.Column("awardedXp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("fromTemplate", TableInfo.Column("fromTemplate", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("groupId", TableInfo.Column("groupId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("planId", TableInfo.Column("planId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsTasks.put("kind", TableInfo.Column("kind", "TEXT", true, 0, "'NORMAL'", TableInfo.CREATED_FROM_ENTITY))
    // tasks has no foreign keys and no indices, so both sets stay empty. A live index or foreign
    // key added to this table outside this delegate would make the comparison fail.
    val _foreignKeysTasks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesTasks: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoTasks: TableInfo = TableInfo("tasks", _columnsTasks, _foreignKeysTasks, _indicesTasks)
    // read inspects the live table through the connection. If the table is missing, the result has
    // no columns and cannot equal the expected description.
    val _existingTasks: TableInfo = read(connection, "tasks")
    // equals compares the table name, columns, foreign keys and indices of both descriptions, so a
    // difference in type, nullability, key position, default, reference or index can send control
    // to the failure branch.
    if (!_infoTasks.equals(_existingTasks)) {
      // The failure message names the table, then prints both descriptions, so the logged text
      // shows the differing part side by side.
      return RoomOpenDelegate.ValidationResult(false,
          "tasks(com.milevo.app.data.db.TaskEntity).\n Expected:\n${_infoTasks}\n Found:\n${_existingTasks}")
    }
    val _columnsTaskSteps: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsTaskSteps.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTaskSteps.put("taskId", TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTaskSteps.put("orderIndex", TableInfo.Column("orderIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTaskSteps.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTaskSteps.put("durationMinutes", TableInfo.Column("durationMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysTaskSteps: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // The ForeignKey arguments are the parent table, the delete action, the update action, the
    // child columns and the parent columns. CASCADE and NO ACTION here match ON DELETE CASCADE and
    // ON UPDATE NO ACTION in the task_steps DDL.
    _foreignKeysTaskSteps.add(TableInfo.ForeignKey("tasks", "CASCADE", "NO ACTION", listOf("taskId"), listOf("id")))
    val _indicesTaskSteps: MutableSet<TableInfo.Index> = mutableSetOf()
    // The Index arguments are the name, whether it is unique (false here), its columns and their
    // sort orders. The single "ASC" entry matches the one column taskId, and the two lists must
    // have equal length.
    _indicesTaskSteps.add(TableInfo.Index("index_task_steps_taskId", false, listOf("taskId"), listOf("ASC")))
    val _infoTaskSteps: TableInfo = TableInfo("task_steps", _columnsTaskSteps, _foreignKeysTaskSteps, _indicesTaskSteps)
    val _existingTaskSteps: TableInfo = read(connection, "task_steps")
    if (!_infoTaskSteps.equals(_existingTaskSteps)) {
      return RoomOpenDelegate.ValidationResult(false,
          "task_steps(com.milevo.app.data.db.TaskStepEntity).\n Expected:\n${_infoTaskSteps}\n Found:\n${_existingTaskSteps}")
    }
    // task_groups is only name and sortOrder plus the key, with no references from other tables in
    // this schema.
    val _columnsTaskGroups: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsTaskGroups.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTaskGroups.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTaskGroups.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysTaskGroups: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesTaskGroups: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoTaskGroups: TableInfo = TableInfo("task_groups", _columnsTaskGroups, _foreignKeysTaskGroups, _indicesTaskGroups)
    val _existingTaskGroups: TableInfo = read(connection, "task_groups")
    if (!_infoTaskGroups.equals(_existingTaskGroups)) {
      return RoomOpenDelegate.ValidationResult(false,
          "task_groups(com.milevo.app.data.db.TaskGroupEntity).\n Expected:\n${_infoTaskGroups}\n Found:\n${_existingTaskGroups}")
    }
    val _columnsPlans: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsPlans.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlans.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlans.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlans.put("color", TableInfo.Column("color", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // type defaults to 'REPEAT' and startEpochDay to 0 in both places. targetEpochDay,
    // createdAtEpochDay and archived have no default, so inserts must supply them.
    _columnsPlans.put("type", TableInfo.Column("type", "TEXT", true, 0, "'REPEAT'", TableInfo.CREATED_FROM_ENTITY))
    _columnsPlans.put("startEpochDay", TableInfo.Column("startEpochDay", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsPlans.put("targetEpochDay", TableInfo.Column("targetEpochDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlans.put("createdAtEpochDay", TableInfo.Column("createdAtEpochDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsPlans.put("archived", TableInfo.Column("archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysPlans: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesPlans: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoPlans: TableInfo = TableInfo("plans", _columnsPlans, _foreignKeysPlans, _indicesPlans)
    val _existingPlans: TableInfo = read(connection, "plans")
    if (!_infoPlans.equals(_existingPlans)) {
      return RoomOpenDelegate.ValidationResult(false,
          "plans(com.milevo.app.data.db.PlanEntity).\n Expected:\n${_infoPlans}\n Found:\n${_existingPlans}")
    }
    val _columnsScheduleTemplates: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // type is the only key column, so its key position is 1. Its TEXT type matches the text
    // foreign key column templateType in template_blocks.
    _columnsScheduleTemplates.put("type", TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsScheduleTemplates.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysScheduleTemplates: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesScheduleTemplates: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoScheduleTemplates: TableInfo = TableInfo("schedule_templates", _columnsScheduleTemplates, _foreignKeysScheduleTemplates, _indicesScheduleTemplates)
    val _existingScheduleTemplates: TableInfo = read(connection, "schedule_templates")
    if (!_infoScheduleTemplates.equals(_existingScheduleTemplates)) {
      return RoomOpenDelegate.ValidationResult(false,
          "schedule_templates(com.milevo.app.data.db.TemplateEntity).\n Expected:\n${_infoScheduleTemplates}\n Found:\n${_existingScheduleTemplates}")
    }
    val _columnsTemplateBlocks: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsTemplateBlocks.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTemplateBlocks.put("templateType", TableInfo.Column("templateType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTemplateBlocks.put("orderIndex", TableInfo.Column("orderIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTemplateBlocks.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTemplateBlocks.put("startMinute", TableInfo.Column("startMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTemplateBlocks.put("durationMinutes", TableInfo.Column("durationMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTemplateBlocks.put("prepareMinutes", TableInfo.Column("prepareMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsTemplateBlocks.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysTemplateBlocks: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // The parent table and parent column here must name schedule_templates and type exactly as in
    // the DDL, or the live foreign key description will not match.
    _foreignKeysTemplateBlocks.add(TableInfo.ForeignKey("schedule_templates", "CASCADE", "NO ACTION", listOf("templateType"), listOf("type")))
    val _indicesTemplateBlocks: MutableSet<TableInfo.Index> = mutableSetOf()
    // Same shape as the task_steps index, one ascending non-unique column, here templateType.
    _indicesTemplateBlocks.add(TableInfo.Index("index_template_blocks_templateType", false, listOf("templateType"), listOf("ASC")))
    val _infoTemplateBlocks: TableInfo = TableInfo("template_blocks", _columnsTemplateBlocks, _foreignKeysTemplateBlocks, _indicesTemplateBlocks)
    val _existingTemplateBlocks: TableInfo = read(connection, "template_blocks")
    if (!_infoTemplateBlocks.equals(_existingTemplateBlocks)) {
      return RoomOpenDelegate.ValidationResult(false,
          "template_blocks(com.milevo.app.data.db.TemplateBlockEntity).\n Expected:\n${_infoTemplateBlocks}\n Found:\n${_existingTemplateBlocks}")
    }
    // battery_sessions has both a kind column and fullQuiet, which the separate charge and
    // discharge session tables do not have. The three tables are checked independently of each
    // other.
    val _columnsBatterySessions: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsBatterySessions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatterySessions.put("kind", TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatterySessions.put("startTs", TableInfo.Column("startTs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatterySessions.put("endTs", TableInfo.Column("endTs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatterySessions.put("lastTs", TableInfo.Column("lastTs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatterySessions.put("startPct", TableInfo.Column("startPct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatterySessions.put("endPct", TableInfo.Column("endPct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatterySessions.put("startMah", TableInfo.Column("startMah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatterySessions.put("endMah", TableInfo.Column("endMah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // peakPowerW is expected with REAL affinity. Declaring it INTEGER in the DDL would read back
    // as another type and fail here.
    _columnsBatterySessions.put("peakPowerW", TableInfo.Column("peakPowerW", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatterySessions.put("fullQuiet", TableInfo.Column("fullQuiet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysBatterySessions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesBatterySessions: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoBatterySessions: TableInfo = TableInfo("battery_sessions", _columnsBatterySessions, _foreignKeysBatterySessions, _indicesBatterySessions)
    val _existingBatterySessions: TableInfo = read(connection, "battery_sessions")
    if (!_infoBatterySessions.equals(_existingBatterySessions)) {
      return RoomOpenDelegate.ValidationResult(false,
          "battery_sessions(com.milevo.app.data.db.BatterySessionEntity).\n Expected:\n${_infoBatterySessions}\n Found:\n${_existingBatterySessions}")
    }
    // sessionId is a plain INTEGER with no foreign key, so nothing in the schema links a health
    // record to a battery_sessions row, and deleting a session leaves its records in place.
    val _columnsBatteryHealthRecords: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsBatteryHealthRecords.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryHealthRecords.put("ts", TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryHealthRecords.put("sessionId", TableInfo.Column("sessionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryHealthRecords.put("kind", TableInfo.Column("kind", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryHealthRecords.put("weight", TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryHealthRecords.put("startMah", TableInfo.Column("startMah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryHealthRecords.put("startPct", TableInfo.Column("startPct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryHealthRecords.put("endMah", TableInfo.Column("endMah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryHealthRecords.put("endPct", TableInfo.Column("endPct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryHealthRecords.put("quiet", TableInfo.Column("quiet", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryHealthRecords.put("estimator", TableInfo.Column("estimator", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysBatteryHealthRecords: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesBatteryHealthRecords: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoBatteryHealthRecords: TableInfo = TableInfo("battery_health_records", _columnsBatteryHealthRecords, _foreignKeysBatteryHealthRecords, _indicesBatteryHealthRecords)
    val _existingBatteryHealthRecords: TableInfo = read(connection, "battery_health_records")
    if (!_infoBatteryHealthRecords.equals(_existingBatteryHealthRecords)) {
      return RoomOpenDelegate.ValidationResult(false,
          "battery_health_records(com.milevo.app.data.db.BatteryHealthRecordEntity).\n Expected:\n${_infoBatteryHealthRecords}\n Found:\n${_existingBatteryHealthRecords}")
    }
    // Discharge sessions carry avgPowerW only, while the charge table below has both avgPowerW and
    // peakPowerW. Each expected map must match its own DDL line.
    val _columnsBatteryDischargeSessions: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsBatteryDischargeSessions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryDischargeSessions.put("startTs", TableInfo.Column("startTs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryDischargeSessions.put("endTs", TableInfo.Column("endTs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryDischargeSessions.put("lastTs", TableInfo.Column("lastTs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryDischargeSessions.put("startPct", TableInfo.Column("startPct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryDischargeSessions.put("endPct", TableInfo.Column("endPct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryDischargeSessions.put("startMah", TableInfo.Column("startMah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryDischargeSessions.put("endMah", TableInfo.Column("endMah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryDischargeSessions.put("avgPowerW", TableInfo.Column("avgPowerW", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysBatteryDischargeSessions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesBatteryDischargeSessions: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoBatteryDischargeSessions: TableInfo = TableInfo("battery_discharge_sessions", _columnsBatteryDischargeSessions, _foreignKeysBatteryDischargeSessions, _indicesBatteryDischargeSessions)
    val _existingBatteryDischargeSessions: TableInfo = read(connection, "battery_discharge_sessions")
    if (!_infoBatteryDischargeSessions.equals(_existingBatteryDischargeSessions)) {
      return RoomOpenDelegate.ValidationResult(false,
          "battery_discharge_sessions(com.milevo.app.data.db.DischargeSessionEntity).\n Expected:\n${_infoBatteryDischargeSessions}\n Found:\n${_existingBatteryDischargeSessions}")
    }
    val _columnsBatteryChargeSessions: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsBatteryChargeSessions.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryChargeSessions.put("startTs", TableInfo.Column("startTs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryChargeSessions.put("endTs", TableInfo.Column("endTs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryChargeSessions.put("lastTs", TableInfo.Column("lastTs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryChargeSessions.put("startPct", TableInfo.Column("startPct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryChargeSessions.put("endPct", TableInfo.Column("endPct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryChargeSessions.put("startMah", TableInfo.Column("startMah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryChargeSessions.put("endMah", TableInfo.Column("endMah", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryChargeSessions.put("avgPowerW", TableInfo.Column("avgPowerW", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatteryChargeSessions.put("peakPowerW", TableInfo.Column("peakPowerW", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysBatteryChargeSessions: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesBatteryChargeSessions: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoBatteryChargeSessions: TableInfo = TableInfo("battery_charge_sessions", _columnsBatteryChargeSessions, _foreignKeysBatteryChargeSessions, _indicesBatteryChargeSessions)
    val _existingBatteryChargeSessions: TableInfo = read(connection, "battery_charge_sessions")
    if (!_infoBatteryChargeSessions.equals(_existingBatteryChargeSessions)) {
      return RoomOpenDelegate.ValidationResult(false,
          "battery_charge_sessions(com.milevo.app.data.db.ChargeSessionEntity).\n Expected:\n${_infoBatteryChargeSessions}\n Found:\n${_existingBatteryChargeSessions}")
    }
    // tempC and powerW are REAL, while levelPct and currentMa are INTEGER, matching the
    // battery_samples DDL column by column.
    val _columnsBatterySamples: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsBatterySamples.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatterySamples.put("ts", TableInfo.Column("ts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatterySamples.put("levelPct", TableInfo.Column("levelPct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatterySamples.put("tempC", TableInfo.Column("tempC", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatterySamples.put("currentMa", TableInfo.Column("currentMa", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsBatterySamples.put("powerW", TableInfo.Column("powerW", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysBatterySamples: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesBatterySamples: MutableSet<TableInfo.Index> = mutableSetOf()
    // This is the only index on battery_samples, so a second live index on the table would also
    // fail the comparison.
    _indicesBatterySamples.add(TableInfo.Index("index_battery_samples_ts", false, listOf("ts"), listOf("ASC")))
    val _infoBatterySamples: TableInfo = TableInfo("battery_samples", _columnsBatterySamples, _foreignKeysBatterySamples, _indicesBatterySamples)
    val _existingBatterySamples: TableInfo = read(connection, "battery_samples")
    if (!_infoBatterySamples.equals(_existingBatterySamples)) {
      return RoomOpenDelegate.ValidationResult(false,
          "battery_samples(com.milevo.app.data.db.BatterySampleEntity).\n Expected:\n${_infoBatterySamples}\n Found:\n${_existingBatterySamples}")
    }
    // app_power_records has no key beyond id, so the DDL does not enforce one row per epochDay and
    // packageName.
    val _columnsAppPowerRecords: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsAppPowerRecords.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsAppPowerRecords.put("epochDay", TableInfo.Column("epochDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsAppPowerRecords.put("packageName", TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsAppPowerRecords.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsAppPowerRecords.put("foregroundMinutes", TableInfo.Column("foregroundMinutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsAppPowerRecords.put("avgTempC", TableInfo.Column("avgTempC", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsAppPowerRecords.put("maxTempC", TableInfo.Column("maxTempC", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsAppPowerRecords.put("powerMah", TableInfo.Column("powerMah", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysAppPowerRecords: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesAppPowerRecords: MutableSet<TableInfo.Index> = mutableSetOf()
    // The epochDay index is non-unique and ascending, so several rows for one day are allowed.
    _indicesAppPowerRecords.add(TableInfo.Index("index_app_power_records_epochDay", false, listOf("epochDay"), listOf("ASC")))
    val _infoAppPowerRecords: TableInfo = TableInfo("app_power_records", _columnsAppPowerRecords, _foreignKeysAppPowerRecords, _indicesAppPowerRecords)
    val _existingAppPowerRecords: TableInfo = read(connection, "app_power_records")
    // app_power_records is the last of the twelve checks, so reaching the return after it means
    // every table matched.
    if (!_infoAppPowerRecords.equals(_existingAppPowerRecords)) {
      return RoomOpenDelegate.ValidationResult(false,
          "app_power_records(com.milevo.app.data.db.AppPowerRecordEntity).\n Expected:\n${_infoAppPowerRecords}\n Found:\n${_existingAppPowerRecords}")
    }
    // Success carries no message. Room goes on opening the database only after this returns true.
    return RoomOpenDelegate.ValidationResult(true, null)
  }
}
