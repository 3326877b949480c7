/*
 * Holds an immutable snapshot of the to-do screen: the date and range, custom day count, layout,
 * the group, category, priority and plan filters, and the group, plan and task lists.
 */
package app.permission.ui

import app.reminder2.Category
import app.reminder2.FilterSection
import app.reminder2.Priority
import app.reminder2.Plan2
import app.reminder2.Task
import app.reminder2.TaskGroup
import java.time.LocalDate

data class TodoUiState(
    val today: LocalDate,
    val range: DateRange,
    val customDays: Int,
    val layout: FilterSection,
    val groups: List<TaskGroup>,
    val groupFilter: Long,
    val categoryFilter: Category?,
    val priorityFilter: Priority?,
    val planFilter: Long?,
    val plans: List<Plan2>,
    val tasks: List<Task>
)
