/*
 * Holds a companion's progress counters, with defaults for a fresh profile. companionSinceEpochDay
 * counts back from today's date, so its value moves forward each day unless companionDays grows.
 */
package app.reminder2

data class PartnerProfile(
    val name: String = "小胶囊",
    val totalXp: Int = 0,
    val completedTotal: Int = 0,
    val completedToday: Int = 0,
    val lastCompletionEpochDay: Long = 0L,
    val companionDays: Int = 1
) {
    // 其它文件按别的名字读同一批字段。
    val days: Int get() = companionDays
    val completedCount: Int get() = completedTotal

    /** 陪伴开始的那天：今天算第 [companionDays] 天。 */
    val companionSinceEpochDay: Long get() = java.time.LocalDate.now().toEpochDay() - (companionDays - 1)
}
