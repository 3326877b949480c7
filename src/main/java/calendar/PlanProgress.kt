package calendar

/** 计划进度：已完成数与目标数。 */
data class PlanProgress(
    val done: Int,
    val goal: Int,
)
