package app.battery.db

/** 完成统计：累计完成数、本周完成数、连续完成天数。 */
data class StreakResult(
    val total: Int = 0,
    val week: Int = 0,
    val streak: Int = 0,
)
