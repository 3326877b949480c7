/*
 * Lists the to-do filter bar's five dimensions, each with its Chinese label.
 */
package app.ui

/** 待办筛选栏当前展开的维度：日期范围、分组、分类、优先级、计划。 */
enum class GroupingMode(val label: String) {
    RANGE("范围"),
    GROUP("分组"),
    CATEGORY("分类"),
    PRIORITY("优先级"),
    PLAN("计划")
}

/** 同一筛选维度的另一个名字。 */
typealias FilterMode = GroupingMode
