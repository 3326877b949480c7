package app.reminder2

/** 下一个任务：[untilStartMillis]/[untilPrepareMillis] 为距开始/进入准备的毫秒数。 */
data class UpcomingTask(
    val task: Task,
    val untilPrepareMillis: Long,
    val untilStartMillis: Long
)
