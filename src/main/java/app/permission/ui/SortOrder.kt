package app.permission.ui

/**
 * How the to-do list is ordered: by start time (ComparatorByValue) or by the position of each
 * task's group (ActionHandler kind 0).
 */
enum class SortOrder {
    TIME,
    GROUP,
}
