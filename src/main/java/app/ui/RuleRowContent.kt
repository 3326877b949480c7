package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.permission.ui.PermissionState
import app.permission.ui.ScheduleViewModel
import app.permission.ui.upsertReminderRule
import app.reminder2.ReminderAction
import app.reminder2.ReminderRule
import app.reminder2.Task
import kotlinx.coroutines.launch

/**
 * One row of the reminder rules list (TodoLazyListBuilder2's item content for rules[index]): the
 * rule card (CalendarComponents.OptionChip) with the missing permission, a linked to-do that is no
 * longer among [tasks], and in selection mode the selection mark. A tap opens the rule, or in
 * selection mode selects or unselects it; a long press starts selection mode with it. The switch
 * turns the rule on or off. ([editable] is the list's: it adds the edition note above the rules.)
 */
class RuleRowContent(
    private val rules: List<ReminderRule>,
    private val editable: Boolean,
    private val permissions: PermissionState,
    private val tasks: List<Any?>,
    private val selections: SnapshotStateList<Any?>,
    private val viewModel: ScheduleViewModel,
    private val onOpen: (Any) -> Unit,
    private val selectionMode: MutableState<Any?>,
) : v5.g_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val rule = rules[p2 as Int]
        val permissionName = CalendarComponents.missingSourceLabel(rule, permissions) ?: ""
        val linkedTaskGone = rule.action == ReminderAction.ATTACH_TASK && rule.linkedTaskId != 0L &&
            tasks.none { it is Task && it.taskId == rule.linkedTaskId }
        val selecting = selectionMode.value == true
        val selected = rule in selections
        val onToggle: (Boolean) -> Unit = { enabled ->
            viewModel.viewModelScope.launch { upsertReminderRule(viewModel, rule.copy(enabled = enabled)) }
        }
        ComposeBridge.emit(p3 as Composer) {
            CalendarComponents.OptionChip(
                rule,
                permissionName,
                linkedTaskGone,
                selecting,
                selected,
                selected,
                {
                    if (!selecting) onOpen(rule)
                    else if (selected) selections.remove(rule)
                    else selections.add(rule)
                },
                {
                    selectionMode.value = true
                    if (!selected) selections.add(rule)
                },
                onToggle,
            )
        }
        return Unit
    }
}
