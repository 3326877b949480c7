package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.permission.ui.CapsuleUiState
import app.permission.ui.PermissionPageContent as DeleteSheet
import app.permission.ui.ScheduleViewModel
import app.permission.ui.TodoRange
import app.permission.ui.TodoUiState
import app.partner.PartnerState
import app.partner.CardFactory
import app.reminder2.ActiveTask
import app.reminder2.FilterSection
import app.reminder2.PartnerProfile
import app.reminder2.UpcomingTask
import calendar.TriggerSuggestion

class ReminderRulesListContent(
    val uiState: CapsuleUiState,
    val compact: Boolean,
    val onToggle: () -> Unit,
    val onOpen: () -> Unit,
    val showEmpty: Boolean,
    val selectable: Boolean,
    val onDelete: () -> Unit,
    val filter: PartnerProfile,
    val repository: TriggerSuggestion?,
    val navigator: ScheduleViewModel,
    val dateFormatter: PartnerState,
    val timeFormatter: CardFactory?,
    val listState: MutableState<Any?>,
    val rowBuilder: ActiveTask?,
    val cardBuilder: UpcomingTask?,
    val dialogCallback: (Any?) -> Unit,
    val onSelect: () -> Unit,
    val stateValue: MutableState<TodoUiState?>,
    val labels: Map<Long, String>,
    val pendingDialog: State<Long?>,
    val confirmDialog: MutableState<Any?>,
    val deleteDialog: MutableState<Any?>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        val header = ReminderRulesHeader(this.uiState, this.onToggle, this.onOpen, this.showEmpty, this.selectable, this.onDelete)
        // Each call site passes its own constant key and true as the tracked flag, so
        // composableLambdaInstance can keep the lambda stable across recompositions.
        lazyListScope.item(content = composableLambdaInstance(-821902226, true, header))
        lazyListScope.item(content = composableLambdaInstance(-793155241, true, TopicItem(this.filter, this.uiState, this.repository, this.navigator, this.dateFormatter, this.timeFormatter, this.listState)))
        val function1 = this.dialogCallback
        val rowBuilder = this.rowBuilder
        lazyListScope.item(content = composableLambdaInstance(259881526, true, TopicRow(rowBuilder, this.navigator, this.cardBuilder, function1, this.compact, this.uiState, this.onSelect, this.timeFormatter, this.listState)))
        // The state is read once here, so the branch taken reflects its value at the moment the
        // list content is built.
        val todoUiState = this.stateValue.value
        // With no state and an empty capsule task list, nothing follows the three fixed items.
        if (todoUiState == null) {
            if (!this.uiState.tasks.isEmpty()) {
                lazyListScope.item(content = composableLambdaInstance(-1198020936, true, ReminderRulesListContent2(this.uiState, 0)))
                lazyListScope.item(content = composableLambdaInstance(936099105, true, DeleteSheet(this.uiState, this.labels, function1, this.navigator, this.pendingDialog, this.confirmDialog, 3)))
            }
        } else {
            val list = todoUiState.tasks
            val list2 = todoUiState.layout
            // The range and filter bar is added whenever a state exists, ahead of any task
            // content, even when the task list is empty.
            val rangeAndFilter = RangeAndFilter(todoUiState, this.uiState, this.navigator, this.deleteDialog, 4)
            lazyListScope.item(content = composableLambdaInstance(-1877783222, true, rangeAndFilter))
            // Today's plain list with no filter applied
            val rangeAndFilter2 = todoUiState.range == TodoRange.TODAY && todoUiState.groupFilter == -1L && todoUiState.priorityFilter == null && todoUiState.categoryFilter == null && todoUiState.planFilter == null && list2 == FilterSection.LIST
            // The empty check wins over the layout choice; the placeholder still receives whether
            // the plain today view is active.
            if (list.isEmpty()) {
                lazyListScope.item(content = composableLambdaInstance(-1073753457, true, TopicList(1, rangeAndFilter2)))
            } else if (rangeAndFilter2) {
                lazyListScope.item(content = composableLambdaInstance(1384495558, true, ReminderRulesListContent2(this.uiState, 1)))
                lazyListScope.item(content = composableLambdaInstance(-776351697, true, TopicItem(todoUiState, this.uiState, this.labels, function1, this.navigator, this.pendingDialog, this.confirmDialog)))
                if (!this.compact) {
                    lazyListScope.item(content = composableLambdaInstance(1545830283, true, RuleSelectDialog(11, this.navigator, this.uiState)))
                    return
                }
                return
            } else {
                // groupBy keeps dates in first-appearance order, so day headers follow the task
                // order rather than a sorted order; each header is keyed "day-" plus the date.
                list.groupBy { it.date }.forEach lambda@{ (titleText, groupedRules) ->
                    lazyListScope.item(
                            key = "day-$titleText",
                            content = composableLambdaInstance(1191842347, true, RuleSelectDialog(10, titleText, todoUiState)),
                    )
                    if (list2 == FilterSection.GRID) {
                        // chunked(2) pairs tasks into rows; an odd count leaves a single-task last
                        // row, so five tasks give rows of 2, 2 and 1, each keyed by its first
                        // task's id.
                        groupedRules.chunked(2).forEach { rowRules ->
                            lazyListScope.item(
                                    key = "grid-" + rowRules.first().taskId,
                                    content = composableLambdaInstance(
                                            1097325397,
                                            true,
                                            GridRowContent(
                                                    rowRules,
                                                    this.labels,
                                                    function1,
                                                    this.navigator,
                                                    this.confirmDialog
                                            )
                                    ),
                            )
                        }
                        // This ends only the current date group, so the list card below is skipped
                        // and iteration continues with the next date rather than leaving invoke.
                        return@lambda
                    }
                    // List mode emits one card holding every task of the date, keyed "list-" plus
                    // the date.
                    lazyListScope.item(
                            key = "list-$titleText",
                            content = composableLambdaInstance(431112711, true, TodoStatusCard(groupedRules, this.labels, function1, this.navigator, this.pendingDialog, this.confirmDialog, 0)),
                    )
                }

            }
        }
        return
    }
}

/** An item whose content is a lazy item content object wrapped by composableLambdaInstance. */
private fun LazyListScope.item(key: Any? = null, content: ComposableLambda) =
    item(key) { content.invoke(this, currentComposer, 0) }
