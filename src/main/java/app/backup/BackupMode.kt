package app.backup

/** The three kinds of backup: from Settings, from the partner bubble, and after an addition. */
enum class BackupMode {
    MANUAL,
    QUICK,
    AUTO,
}
