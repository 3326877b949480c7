/*
 * Composable content holders that take their data and callbacks through constructor fields and
 * draw them when invoked. CapsuleContentLambda wraps CalendarScreen and sends its callbacks either
 * to the view model or to handlers that write the shared editor mode, plan and timeline state
 * holders. GroupListContent draws one row per task group with reorder, edit and delete controls,
 * then a row for naming and creating a group. Callbacks are built inside remember and keyed on
 * what they capture, so recomposition reuses one instance until a key changes.
 */
package app.permission.ui

import actions.GroupEditAction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import model.EditorMode
import app.reminder2.TaskGroup
import model.TimelineOverlay
import model.TransientPlan
import s0.named.a4_2
import s0.named.e4_2
import ui.CalendarScreen
import ui.GroupMoveAction
import app.ui.InputAction
import ui.addGroupIcon
import ui.deleteGroupIcon
import ui.editGroupIcon
import ui.groupNameLabel
import ui.moveDownIcon
import ui.moveUpIcon
import s0.*

class CapsuleContentLambda(
    private val schedule: ScheduleUiState,
    private val viewModel: ScheduleViewModel,
    private val state: CapsuleUiState,
    private val dismissState: MutableState<*>,
    private val modeState: MutableState<EditorMode>,
    private val planState: MutableState<TransientPlan?>,
    private val timelineState: MutableState<TimelineOverlay?>,
) {
    @Composable
    operator fun invoke() {
        Box(modifier = v.c_2.l(Modifier)) {
            CalendarScreen(
                state = schedule,
                onDateSelected = remember(viewModel) { viewModel::selectDate },
                onMonthShifted = remember(viewModel) { viewModel::changeMonth },
                onToday = remember(viewModel) { viewModel::goToday },
                onAction = remember(state) {
                    // With kind 0 the handler's invoke casts each value to LocalDate and runs its
                    // date branch, so the values passed here must be dates. The key on state
                    // rebuilds the handler when the settings it reads change.
                    PlanSelectionHandler(state, modeState, planState, timelineState, 0)
                },
                onEditorDateChange = remember { PlanStateUpdater(modeState, timelineState, 0) },
                onExit = remember(dismissState) { StateAction(7, dismissState) },
            )
        }
    }
}

class GroupListContent(
    private val groups: List<TaskGroup>,
    private val onMove: Function2<*, *, *>,
    private val onDelete: Function1<*, *>,
    private val editingGroupState: MutableState<*>,
    private val editingNameState: MutableState<*>,
    private val onCreate: Function1<*, *>,
    private val newNameState: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        val spacing = 6.dp
        Column(
            modifier = androidx.compose.foundation.layout.c_2.e(Modifier, 1.0f),
            verticalArrangement = Arrangement.spacedBy(spacing),
        ) {
            // An empty list only adds this hint; the creation row below is still drawn.
            if (groups.isEmpty()) {
                Text(
                    "\u8fd8\u6ca1\u6709\u5206\u7ec4\uff0c\u65b0\u5efa\u4e00\u4e2a\u7528\u6765\u5f52\u7c7b\u5f85\u529e\u3002",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The index gates reordering. With three groups, up is enabled for indexes 1 and 2 and
            // down for 0 and 1. A single group has both disabled, since index 0 is also lastIndex.
            groups.forEachIndexed { index, group ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        group.name,
                        modifier = Modifier.weight(1.0f),
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // Remembered values are matched by position, so after a move a row's slot
                    // shows another group; keying on group builds a fresh action for it. The third
                    // argument is 1 here and 0 for the move-down control.
                    e4_2.e(
                        onClick = remember(onMove, group) { GroupMoveAction(onMove, group, 1) },
                        enabled = index > 0,
                        content = moveUpIcon,
                    )
                    e4_2.e(
                        onClick = remember(onMove, group) { GroupMoveAction(onMove, group, 0) },
                        enabled = index < groups.lastIndex,
                        content = moveDownIcon,
                    )
                    // This is keyed only on group, so an action that is already remembered does
                    // not pick up new editing state holders.
                    e4_2.e(
                        onClick = remember(group) {
                            GroupEditAction(group, editingGroupState, editingNameState, 14)
                        },
                        content = editGroupIcon,
                    )
                    e4_2.e(
                        onClick = remember(onDelete, group) { DispatchAction(26, onDelete, group) },
                        content = deleteGroupIcon,
                    )
                }
            }
            Spacer(androidx.compose.foundation.layout.c_2.g(Modifier, spacing))
            // 新建分组：输入名称后点按钮提交，名称为空白时按钮不可用
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The setter is remembered without a key and stays bound to the newNameState of
                // the first composition.
                a4_2.a(
                    value = newNameState.value,
                    onValueChange = remember { StateSetter(6, newNameState) },
                    modifier = Modifier.weight(1.0f),
                    label = groupNameLabel,
                    singleLine = true,
                )
                e4_2.e(
                    onClick = remember(onCreate) { InputAction(3, newNameState, onCreate) },
                    enabled = !newNameState.value.isBlank(),
                    content = addGroupIcon,
                )
            }
        }
    }
}
