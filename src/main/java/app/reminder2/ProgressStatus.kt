/*
 * Two phases in order: the prepare window first, then started.
 */
package app.reminder2

/** 进行中任务的阶段：准备窗口内，或已经开始。 */
enum class ProgressStatus {
    PREPARE,
    IN_PROGRESS
}
