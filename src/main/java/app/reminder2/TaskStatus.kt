/*
 * The declaration order follows a task's course, from idle through preparing and running to an end
 * state.
 */
package app.reminder2

/** 待办的状态：未开始、准备中、进行中，以及已完成和已跳过两种终态。 */
enum class TaskStatus(val label: String) {
    IDLE("未开始"),
    PREPARE_WINDOW("准备中"),
    IN_PROGRESS("进行中"),
    COMPLETED("已完成"),
    SKIPPED("已跳过")
}
