package app.battery.db

/** 一天的待办数：已完成、已跳过、待完成与总数。 */
data class DayCounts(
    val completed: Int,
    val skipped: Int,
    val pending: Int,
    val total: Int,
)
