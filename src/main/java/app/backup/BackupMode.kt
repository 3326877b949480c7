/*
 * BackupRequest.of maps each mode to its own backup file name.
 */
package app.backup

/** 备份的来源：手动导出、快速备份到已选目录、数据变动后的自动备份。 */
enum class BackupMode(val label: String) {
    MANUAL("手动备份"),
    QUICK("快速备份"),
    AUTO("自动备份")
}
