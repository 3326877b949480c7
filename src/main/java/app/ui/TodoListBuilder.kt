/*
 * Builds the to-do screen's lazy list. Fixed header, stats, action, toggle and sort items always
 * come first, and the footer always comes last. When there are no tasks, a single empty-state item
 * goes in their place. Otherwise the tasks are listed in one of two ways, chosen by sortState: per
 * day in date order, or recurring series (each collapsible through seriesChecked) followed by
 * single tasks. Each task row gets a stable key and a content type from its section's list.
 */
package app.ui

import app.compose.ItemsProvider
import app.permission.ui.PlanCard
import app.partner.SectionContent
import app.reminder2.Task
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import java.time.LocalDate
import java.util.TreeMap

class TodoListBuilder(
    private val header: () -> Unit,
    private val calendarSettings: PlanCard,
    private val nowMillis: Long,
    private val onEditTap: () -> Unit,
    private val onDeleteTap: () -> Unit,
    private val onCompleteTap: () -> Unit,
    private val onToggleTap: () -> Unit,
    private val todosState: State<List<Task>>,
    private val expandedState: MutableState<*>,
    private val onExpandChange: (Any?) -> Unit,
    private val sortState: MutableState<ChartMode>,
    private val onRowClick: (Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val seriesChecked: SnapshotStateMap<Long, Boolean>,
    private val seriesLabel: MutableState<*>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.item { RuleEditorItem(header, calendarSettings, Color(nowMillis.toULong()))(this) }
        scope.item { ItemSlot(CycleStatsCard(calendarSettings, nowMillis, 0) as (LazyItemScope, Composer, Int) -> Any?) }
        scope.item { ActionsContent(onEditTap, onDeleteTap, onCompleteTap, calendarSettings, 1)(this) }
        scope.item { ItemSlot(ScreenItemLambda(3, onToggleTap, todosState) as (LazyItemScope, Composer, Int) -> Any?) }
        scope.item { SortContent(expandedState, onExpandChange)(this) }

        // An empty list gets neither the sort control nor any task rows.
        if (todosState.value.isEmpty()) {
            scope.item { ItemSlot(TodoEmptyState(calendarSettings, 0) as (LazyItemScope, Composer, Int) -> Any?) }
        } else {
            scope.item { PowerPanelContent(6, sortState as MutableState<Any?>)(this) }
            if (sortState.value == ChartMode.DATE) {
                // One section per day, in date order.
                val today = LocalDate.now()
                // groupBy keeps first-seen order, and the TreeMap then sorts the days. Tasks dated
                // the 3rd and then the 1st therefore give a section for the 1st first, then one
                // for the 3rd.
                val tasksByDay = todosState.value.groupBy { it.date }
                for ((day, dayTasks) in TreeMap(tasksByDay)) {
                    scope.item(key = "day-$day") { SectionContent(day, today, dayTasks, 4)(this) }
                    val sorted = dayTasks.sortedWith(TaskComparator(5))
                    scope.items(
                        count = sorted.size,
                        key = ItemsProvider(5, LabelFormatter(5), sorted),
                        contentType = ScheduleWriter(3, sorted),
                        itemContent = TaskRowContent(sorted, nowMillis, onRowClick, onSelect, 2),
                    )
                }
            } else {
                // Recurring tasks grouped by series, then the single tasks.
                val seriesTasks = todosState.value.filter { it.seriesId != 0L }
                val tasksBySeries = seriesTasks.groupBy { it.seriesId }
                // Each series is sorted on its own first, and then the groups are ordered against
                // each other.
                val seriesGroups = tasksBySeries.values
                    .map { it.sortedWith(TaskComparator(4)) }
                    .sortedWith(TaskComparator(2))
                val singles = todosState.value.filter { it.seriesId == 0L }.sortedWith(TaskComparator(3))

                if (seriesGroups.isNotEmpty()) {
                    scope.item(key = "series-hint", content = TodoUi.seriesHint)
                }
                for (group in seriesGroups) {
                    // groupBy never yields an empty list, so first() always has a task to read the
                    // series id from.
                    val seriesId = group.first().seriesId
                    // A series missing from the map counts as collapsed, so a new series starts
                    // with only its header shown.
                    val expanded = seriesChecked[seriesId] == true
                    scope.item(key = "series-$seriesId") { SeriesHeader(group, expanded, nowMillis, seriesChecked, seriesId, seriesLabel)(this) }
                    if (expanded) {
                        scope.items(
                            count = group.size,
                            key = ItemsProvider(4, LabelFormatter(3), group),
                            contentType = ScheduleWriter(2, group),
                            itemContent = TaskRowContent(group, nowMillis, onRowClick, onSelect, 1),
                        )
                    }
                }
                // The singles heading and its rows appear only when at least one task has no
                // series.
                if (singles.isNotEmpty()) {
                    scope.item(key = "singles") { TodoSectionContent2(1, singles)(this) }
                    scope.items(
                        count = singles.size,
                        key = ItemsProvider(3, LabelFormatter(4), singles),
                        contentType = ScheduleWriter(1, singles),
                        itemContent = TaskRowContent(singles, nowMillis, onRowClick, onSelect, 0),
                    )
                }
            }
        }
        scope.item(content = TodoUi.todoListFooter)
    }
}
