package app.task.dao

/** The task DAO and its generated implementation, as the day-list flows name them. */
typealias TaskDao = app.task.db.PlanRepository

typealias TaskDaoImpl = app.task.db.CapsuleDaoImpl
