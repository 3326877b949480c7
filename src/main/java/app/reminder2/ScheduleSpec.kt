/*
 * Two day templates; ScheduleType names the same enum when a template is saved.
 */
package app.reminder2

/** 一天的日程模板：工作日或休息日。 */
enum class ScheduleSpec(val label: String) {
    WEEKDAY("工作日"),
    WEEKEND("休息日")
}

/** 保存模板时对模板类型的叫法。 */
typealias ScheduleType = ScheduleSpec
