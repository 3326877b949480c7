package app.ui

import app.compose.ItemsProvider
import app.permission.ui.CapsuleUiState
import app.partner.SectionContent
import app.reminder2.Task
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.time.LocalDate
import java.util.TreeMap

class TodoListBuilder(
    private val header: () -> Unit,
    private val calendarSettings: CapsuleUiState,
    private val nowMillis: Long,
    private val onEditTap: () -> Unit,
    private val onDeleteTap: () -> Unit,
    private val onCompleteTap: () -> Unit,
    private val onToggleTap: () -> Unit,
    private val todosState: State<List<Task>>,
    private val expandedState: MutableState<*>,
    private val onExpandChange: (Any?) -> Unit,
    private val sortState: MutableState<ChipStyle>,
    private val onRowClick: (Any?) -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val seriesChecked: SnapshotStateMap<Long, Boolean>,
    private val seriesLabel: MutableState<*>,
) : (LazyListScope) -> Unit {
    /**
     * The order of the calls fixes the on-screen order, and the footer always comes last.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(
            content = composableLambdaInstance(1756784814, true, HeaderContent(header, calendarSettings, nowMillis))
                as @Composable LazyItemScope.() -> Unit,
        )
        scope.item(
            content = composableLambdaInstance(-1567423835, true, SummaryContent(calendarSettings, nowMillis, 0))
                as @Composable LazyItemScope.() -> Unit,
        )
        scope.item(
            content = composableLambdaInstance(
                -425076250,
                true,
                ActionsContent(onEditTap, onDeleteTap, onCompleteTap, calendarSettings, 1),
            ) as @Composable LazyItemScope.() -> Unit,
        )
        scope.item(
            content = composableLambdaInstance(717271335, true, ToolbarContent(3, onToggleTap, todosState))
                as @Composable LazyItemScope.() -> Unit,
        )
        scope.item(
            content = composableLambdaInstance(1859618920, true, SortContent(expandedState, onExpandChange))
                as @Composable LazyItemScope.() -> Unit,
        )

        // With no tasks, a placeholder replaces the grouping selector and every section.
        if (todosState.value.isEmpty()) {
            scope.item(
                content = composableLambdaInstance(-2121076279, true, EmptyContent(calendarSettings, 0))
                    as @Composable LazyItemScope.() -> Unit,
            )
        } else {
            scope.item(
                content = composableLambdaInstance(-1186769838, true, GroupingContent(6, sortState))
                    as @Composable LazyItemScope.() -> Unit,
            )
            if (sortState.value == ChipStyle.DATE) {
                // One section per day, in date order.
                val today = LocalDate.now()
                val tasksByDay = todosState.value.groupBy { it.date }
                // The TreeMap orders the days ascending, which requires the date keys to be
                // Comparable.
                for ((day, dayTasks) in TreeMap(tasksByDay)) {
                    scope.item(
                        key = "day-$day",
                        content = composableLambdaInstance(1014676232, true, SectionContent(day, today, dayTasks, 4))
                            as @Composable LazyItemScope.() -> Unit,
                    )
                    // The row count, key provider, content type and row content all use this one
                    // sorted list, so index i means the same task everywhere.
                    val sorted = dayTasks.sortedWith(TaskComparator(5))
                    scope.items(
                        count = sorted.size,
                        key = ItemsProvider(5, LabelFormatter(5), sorted),
                        contentType = ScheduleWriter(3, sorted),
                        itemContent = composableLambdaInstance(
                            802480018,
                            true,
                            TaskRowContent(sorted, nowMillis, onRowClick, onSelect, 2),
                        ) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }
            } else {
                // Recurring tasks grouped by series, then the single tasks.
                val seriesTasks = todosState.value.filter { it.seriesId != 0L }
                val tasksBySeries = seriesTasks.groupBy { it.seriesId }
                // Each group is sorted first, so the ordering between groups sees groups that are
                // already sorted.
                val seriesGroups = tasksBySeries.values
                    .map { it.sortedWith(TaskComparator(4)) }
                    .sortedWith(TaskComparator(2))
                val singles = todosState.value.filter { it.seriesId == 0L }.sortedWith(TaskComparator(3))

                if (seriesGroups.isNotEmpty()) {
                    // The hint appears only when at least one series exists.
                    scope.item(key = "series-hint", content = TodoUi.seriesHint)
                }
                for (group in seriesGroups) {
                    // first() cannot fail here, because groupBy never produces an empty group.
                    val seriesId = group.first().seriesId
                    // A missing map entry counts as collapsed.
                    val expanded = seriesChecked[seriesId] == true
                    scope.item(
                        key = "series-$seriesId",
                        content = composableLambdaInstance(
                            608794289,
                            true,
                            SeriesHeader(group, expanded, nowMillis, seriesChecked, seriesId, seriesLabel),
                        ) as @Composable LazyItemScope.() -> Unit,
                    )
                    // A collapsed series shows only its header row.
                    if (expanded) {
                        scope.items(
                            count = group.size,
                            key = ItemsProvider(4, LabelFormatter(3), group),
                            contentType = ScheduleWriter(2, group),
                            itemContent = composableLambdaInstance(
                                802480018,
                                true,
                                TaskRowContent(group, nowMillis, onRowClick, onSelect, 1),
                            ) as @Composable LazyItemScope.(Int) -> Unit,
                        )
                    }
                }
                if (singles.isNotEmpty()) {
                    scope.item(
                        key = "singles",
                        content = composableLambdaInstance(-534724536, true, SinglesHeader(1, singles))
                            as @Composable LazyItemScope.() -> Unit,
                    )
                    scope.items(
                        count = singles.size,
                        key = ItemsProvider(3, LabelFormatter(4), singles),
                        contentType = ScheduleWriter(1, singles),
                        itemContent = composableLambdaInstance(
                            802480018,
                            true,
                            TaskRowContent(singles, nowMillis, onRowClick, onSelect, 0),
                        ) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }
            }
        }
        // The footer is added even when the list is empty.
        scope.item(content = TodoUi.todoListFooter)
    }
}
