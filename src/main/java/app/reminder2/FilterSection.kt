/*
 * The list's layout choice; label is the text shown for it.
 */
package app.reminder2

/** 待办列表的版式：列表或网格。 */
enum class FilterSection(val label: String) {
    LIST("列表"),
    GRID("网格")
}
