package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import app.permission.ui.GroupListContent
import app.reminder2.TaskGroup
import ui.groupNameLabel
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import app.permission.ui.SeriesActionJob
import app.reminder2.RepeatMode
import app.reminder2.Task
import kotlinx.coroutines.launch
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.partner.CardFactory
import app.partner.CardTone
import app.partner.PartnerState
import app.permission.ui.CapsuleUiState
import app.permission.ui.ScheduleViewModel
import app.permission.ui.TodoUiState
import calendar.TriggerSuggestion
import java.time.LocalTime
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf

/** What a selected row's 改期 does (TodoPanel opens its reschedule sheet); null: no such button. */
internal val LocalReschedule = staticCompositionLocalOf<((Task) -> Unit)?> { null }

/**
 * The to-do page: ReminderRulesListContent with the view model's to-do state (range, filters,
 * layout), under the list's head and the partner and today cards. A tap on a task hands it to
 * [onEditTask]; a long press selects it (its actions show: 改期 opens the reschedule sheet); the filter bar's day count opens no
 * typed input here (its steppers set it).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TodoPanel(
    home: CapsuleUiState,
    suggestion: TriggerSuggestion?,
    onNewTask: Function0<*>,
    onEditTask: Function1<*, *>,
    onOpenCalendar: Function0<*>,
    onOpenSettings: Function0<*>,
    viewModel: ScheduleViewModel,
    geek: Boolean,
    withoutTodos: Boolean,
) {
    val todo by viewModel.focusedTask.collectAsState()
    val instant by viewModel.repository.focusStore.session.collectAsState()
    val todoState = remember(todo) { mutableStateOf<TodoUiState?>(todo) }
    val instantState = remember(instant) { mutableStateOf<Any?>(instant) }
    // The task a row hands on for deletion (a Task), or the id a long press selects (a Long);
    // the rows mark the task of either as selected.
    val pending = remember { mutableStateOf<Any?>(null) }
    val selected = remember { derivedStateOf { pending.value.let { (it as? Task)?.id ?: it as? Long } } }
    val customDaysOpen = remember { mutableStateOf<Any?>(false) }
    val current = todo
    val newTask: () -> Unit = { onNewTask() }
    // Each task's group name, shown beside its date.
    val labels = if (current == null) emptyMap() else {
        val names = current.groups.associate { it.id to it.name }
        current.tasks.mapNotNull { task -> names[task.groupId]?.let { task.id to it } }.toMap()
    }
    // The partner's mood as the stage card reads it: focused while a session runs, else by the hour.
    val hour = LocalTime.now().hour
    val mood = if (instant != null) CardTone.FOCUS else if (hour in 6..22) CardTone.IDLE else CardTone.SLEEPY
    val partner = PartnerState(mood, home.holidayName, mood.label, mood.label)
    val theme = CardFactory.resolve(home.date, home.holidayName, mood, false)
    // The reschedule sheet (ContentLambda 7: start now, tomorrow, another day) and its date picker (8).
    val sheetTask = remember { mutableStateOf<Any?>(null) }
    val sheetVisible = remember { mutableStateOf<Any?>(false) }
    val pickerTask = remember { mutableStateOf<Any?>(null) }
    CompositionLocalProvider(LocalReschedule provides { task -> pending.value = null; sheetTask.value = task; sheetVisible.value = true }) {
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            ReminderRulesListContent(
                home, withoutTodos, newTask, { onOpenCalendar() }, geek, withoutTodos, { onOpenSettings() },
                home.partner, suggestion, viewModel, partner, theme, instantState,
                home.timeline.active, home.timeline.next, onEditTask as (Any?) -> Unit, newTask,
                todoState, labels, selected, pending, customDaysOpen,
            ).invoke(this)
            item { GroupSection(current?.groups.orEmpty(), viewModel) }
        }
    }
    val rescheduled = sheetTask.value as? Task
    if (rescheduled != null && sheetVisible.value == true) {
        AlertDialog(
            onDismissRequest = { sheetVisible.value = false },
            text = { ContentLambda(viewModel, rescheduled, sheetVisible, pickerTask, 7)() },
            confirmButton = {},
        )
    }
    val picked = pickerTask.value as? Task
    if (picked != null) RescheduleDatePicker(picked, viewModel, pickerTask)
    val toDelete = pending.value as? Task
    if (toDelete != null) DeleteTaskDialog(toDelete, viewModel) { pending.value = null }
}

/** The other day of a task: ContentLambda 8 moves it there on 确定. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RescheduleDatePicker(task: Task, viewModel: ScheduleViewModel, pickerTask: MutableState<Any?>) {
    val state = rememberDatePickerState(task.date.toEpochDay() * 86_400_000L)
    DatePickerDialog(
        onDismissRequest = { pickerTask.value = null },
        confirmButton = { ContentLambda(state, viewModel, pickerTask, task, 8)() },
        dismissButton = { TextButton(onClick = { pickerTask.value = null }) { Text("取消") } },
    ) { DatePicker(state) }
}

/**
 * "删除这件事？": one task goes (SeriesActionJob 3); of a repeating one, "删除当天" removes this day
 * and "删除全部" ends the series from today on (SeriesActionJob's last kind). Both cancel the alarms.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun DeleteTaskDialog(task: Task, viewModel: ScheduleViewModel, onClose: () -> Unit) {
    val repeating = task.repeat != RepeatMode.ONCE
    fun run(kind: Int) {
        onClose()
        viewModel.viewModelScope.launch { SeriesActionJob(kind, viewModel, task.id).invoke() }
    }
    AlertDialog(
        onDismissRequest = onClose,
        title = { Slot(ConfirmDialogContent(2, repeating)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Slot(ConfirmDialogContent(0, repeating))
                Slot(ConfirmDialogContent(3, repeating))
            }
        },
        confirmButton = {
            if (repeating) {
                TextButton(onClick = { run(3) }) { RowSlot(RuleContentLambda(15) as (RowScope, Composer, Int) -> Any?) }
                TextButton(onClick = { run(4) }) { RowSlot(RuleContentLambda(16) as (RowScope, Composer, Int) -> Any?) }
            } else {
                TextButton(onClick = { run(3) }) { RowSlot(RuleContentLambda(17) as (RowScope, Composer, Int) -> Any?) }
            }
        },
        dismissButton = { TextButton(onClick = onClose) { RowSlot(RuleContentLambda(14) as (RowScope, Composer, Int) -> Any?) } },
    )
}

/**
 * The task groups under the list (GroupListContent): create (ViewModelCallback 4), move, rename
 * (the name dialog, confirmed by MultiActionLambda 10) and delete (ViewModelCallback 5).
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun GroupSection(groups: List<TaskGroup>, viewModel: ScheduleViewModel) {
    val editingGroup = remember { mutableStateOf<Any?>(null) }
    val editingName = remember { mutableStateOf<Any?>(null) }
    val newName = remember { mutableStateOf("") }
    val create = remember(viewModel) {
        ViewModelCallback(1, viewModel, ScheduleViewModel::class.java, "addTaskGroup", "addTaskGroup(Ljava/lang/String;)V", 0, 4)
    }
    val delete = remember(viewModel) {
        ViewModelCallback(1, viewModel, ScheduleViewModel::class.java, "deleteTaskGroup", "deleteTaskGroup(J)V", 0, 5)
    }
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(GroupingMode.GROUP.label, style = MaterialTheme.typography.titleSmall)
        GroupListContent(groups, viewModel::moveGroup, delete, editingGroup, editingName, create, newName)()
    }
    val group = editingGroup.value as? TaskGroup ?: return
    AlertDialog(
        onDismissRequest = { editingGroup.value = null },
        text = {
            OutlinedTextField(
                value = editingName.value as String? ?: "",
                onValueChange = { editingName.value = it },
                label = groupNameLabel,
                singleLine = true,
            )
        },
        confirmButton = {
            TextButton(onClick = MultiActionLambda(viewModel::renameGroup, group, editingName, editingGroup, 10) as () -> Unit) {
                RowSlot(RuleContentLambda(13) as (RowScope, Composer, Int) -> Any?)
            }
        },
        dismissButton = {
            TextButton(onClick = { editingGroup.value = null }) { RowSlot(RuleContentLambda(14) as (RowScope, Composer, Int) -> Any?) }
        },
    )
}
