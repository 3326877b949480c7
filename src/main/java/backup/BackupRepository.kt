package backup

/** The coordinator's name for app.backup.BackupManager. */
typealias BackupRepository = app.backup.BackupManager
