package calendar

/** 计划统计：累计完成、本周完成、连续天数。 */
data class PlanStats(
    val completed: Int,
    val weekCount: Int,
    val streak: Int,
)
