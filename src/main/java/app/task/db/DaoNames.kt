package app.task.db

/*
 * The database's DAOs, their generated implementations and their entities, under the other names
 * the code gives them. Each name stands for the class with the body.
 */

/** The task DAO (`CapsuleDatabase.taskDao()`); its abstract class is [PlanRepository]. */
typealias TaskDao = PlanRepository

/** The task-group DAO (`CapsuleDatabase.groupDao()`); its base class is [BatteryDataCleanup]. */
typealias GroupDao = BatteryDataCleanup

/** The plan DAO that `CapsuleDao_Impl` implements. */
typealias CapsuleDao = PlanDao

/** Generated implementation of the task DAO. */
typealias TaskDaoImpl = CapsuleDaoImpl
typealias TaskStepJunctionDao = CapsuleDaoImpl

/** Generated implementation of the task-group DAO. */
typealias TaskGroupDaoImpl = TaskGroupDao_Impl
typealias BatteryDataCleanupImpl = TaskGroupDao_Impl

/** Generated implementation of the plan DAO. */
typealias PlanDaoImpl = CapsuleDao_Impl

/** The generated insert adapter under its short name. */
typealias TableAdapter = TableInsertAdapter

/** Query bodies under the names CapsuleDaoImpl gives them: a task by id, a write on one task. */
internal typealias DaoReadBlock = TaskQuery
typealias DaoWriteBlock = TaskSeriesStatements

/** Entities under the names their callers use. */
typealias StepEntity = TaskStepEntity
typealias SettingEntity = PlanEntity
typealias AppPowerRecord = AppPowerRecordEntity
typealias SampleEntity = BatterySampleEntity
typealias SessionEntity = BatterySessionEntity
typealias BatteryChargeEntity = ChargeSessionEntity
typealias BatteryDischargeEntity = DischargeSessionEntity
typealias BatteryHealthEntity = BatteryHealthRecordEntity
