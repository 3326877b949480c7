/*
 * Three ways to settle unfinished tasks, each with its display label.
 */
package app.reminder2

/** 待办过了当天仍未完成时的处理策略。 */
enum class OverduePolicy(val label: String) {
    MARK_DONE("标记完成"),
    MARK_SKIPPED("标记跳过"),
    KEEP("保留待办")
}
