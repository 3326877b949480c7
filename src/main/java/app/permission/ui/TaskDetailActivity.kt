package app.permission.ui

import app.reminder2.Plan2
import app.reminder2.Task
import app.reminder2.TaskGroup

/**
 * The to-do list state's combiner (CombinedFlowLambda case 1): the range's tasks that pass the
 * spec's group (-1 for all), category, priority and plan filters, with the groups and plans the
 * filter bar offers and the layout and custom day count of the settings.
 */
class TaskDetailActivity(@JvmField val spec: TodoSpec) :
    suspend (List<Task>, List<TaskGroup>, List<Plan2>) -> TodoUiState {

    override suspend fun invoke(tasks: List<Task>, groups: List<TaskGroup>, plans: List<Plan2>): TodoUiState {
        val settings = spec.settings
        val shown = tasks.filter { task ->
            settings.taskFilter.matches(task) &&
                (spec.groupFilter == -1L || task.groupId == spec.groupFilter) &&
                (spec.categoryFilter == null || task.category == spec.categoryFilter) &&
                (spec.priorityFilter == null || task.priority == spec.priorityFilter) &&
                (spec.planFilter == null || task.planId == spec.planFilter)
        }
        return TodoUiState(
            spec.today, spec.range, settings.todoCustomRangeDays, settings.todoLayout, groups,
            spec.groupFilter, spec.categoryFilter, spec.priorityFilter, spec.planFilter, plans, shown,
        )
    }
}
