package app.reminder

/** 把已完成或已跳过的待办放回时间线的结果。 */
enum class RestoreResult {
    RESTORED,
    ENDED,
    NOT_RESTORABLE
}
