/*
 * The two plan kinds, each with a display label.
 */
package app.reminder2

/** 计划类型：重复打卡，或有目标日期的阶段计划。 */
enum class PlanType(val label: String) {
    REPEAT("重复"),
    PERIOD("阶段")
}
