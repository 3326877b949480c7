/*
 * Plan.includes sends SCHEDULE entries to the schedule module, other entries elsewhere.
 */
package app.reminder2

/** 条目种类：普通待办或日程。 */
enum class Kind(val label: String) {
    NORMAL("待办"),
    SCHEDULE("日程")
}
