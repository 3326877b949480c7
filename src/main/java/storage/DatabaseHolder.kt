package storage

/** The battery DAO's generated implementation, as the geek screen's loader names it. */
typealias DatabaseHolder = app.task.db.BatteryDao_Impl
