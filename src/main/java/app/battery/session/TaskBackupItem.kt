/*
 * Pairs a Task with an integer awardedXp value as one backup entry.
 */
package app.battery.session

import app.reminder2.Task

data class TaskBackupItem(
    val task: Task,
    val awardedXp: Int,
)
