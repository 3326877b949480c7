/*
 * Picks the live card's content: one task or charging progress.
 */
package app.eligibility

/** 实况通知卡片显示的内容：一条待办，或充电进度。 */
enum class ContentKind {
    TASK,
    CHARGING
}
