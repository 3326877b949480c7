/*
 * Builds a composable lambda whose content is picked by an integer kind, reading that variant's
 * arguments from four untyped slots through unchecked casts. Most variants draw a single confirm
 * button, and each button's click handler is remembered across recompositions, keyed by the
 * objects it captures. Kind 5 draws a backup settings column, kind 7 a three-option reschedule
 * list, and kind 9 hands off to TextInputDialog. Callers must pass the exact types each variant
 * casts to, in the slot order it expects, or the cast throws when the lambda composes. A kind with
 * no branch composes nothing.
 */
package app.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.reminder2.AppSettings
import app.reminder2.ReminderRule
import app.reminder2.Task
import app.reminder2.TaskGroup
import calendar.TimeFormats

// Composable content chosen by [kind]; the four slots carry that variant's arguments.
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun ContentLambda(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    kind: Int,
): @Composable () -> Unit = {
    when (kind) {
        // Each click runs cont before onConfirm, and the handler is rebuilt only when either
        // callback instance changes.
        0 -> { val cont = first as () -> Unit; val onConfirm = second as () -> Unit
            TextButton(onClick = remember(cont, onConfirm) { {
                cont()
                onConfirm()
            } }) { Text("确定") } }
        1 -> { val onApply = first as (ReminderRule) -> Unit; val rule = second as ReminderRule; val editing = third as MutableState<Any?>
            TextButton(onClick = remember(onApply, rule, editing) { { onApply(rule) } }) { Text("确定") } }
        // Only the two callbacks key the remembered handler, but input and selected are read
        // through .value at click time, so the latest values are passed anyway.
        3 -> { val cont = first as (Any?) -> Unit; val onConfirm = second as (Any?) -> Unit; val input = third as MutableState<Any?>; val selected = fourth as MutableState<Any?>
            TextButton(onClick = remember(cont, onConfirm) { { cont(input.value); onConfirm(selected.value) } }) { Text("确定") } }
        // The folder picker is launched with no starting location, and the import picker with a
        // single any-type MIME filter, so any file can be chosen.
        5 -> { val label = first as String; val folderPicker = second as ManagedActivityResultLauncher<Uri?, Uri?>; val viewModel = third as TaskViewModel; val importPicker = fourth as ManagedActivityResultLauncher<Array<String>, Uri?>
            Column {
                SettingsActionRow("保存位置", label, "选择", onClick = remember(folderPicker) { { folderPicker.launch(null) } })
                SettingsDivider()
                SettingsActionRow("手动备份", "覆盖上一次的手动备份", "立即备份", onClick = remember(viewModel) { { viewModel.backup() } })
                SettingsDivider()
                SettingsActionRow("导入备份", "覆盖当前待办、日程与主动规则", "导入", onClick = remember(importPicker) { { importPicker.launch(arrayOf("*/*")) } })
                Spacer(Modifier.height(8.dp))
                val t = MaterialTheme.typography
                Text("快速备份：点击「今天」页顶部伙伴气泡的任意区域。\n自动备份：新增待办、日程或主动规则时自动保存。\n三种备份各自固定一个文件，重复备份会覆盖上一次，不会越存越多。", color = MaterialTheme.colorScheme.onSurfaceVariant, style = t.bodySmall)
            } }
        // Every option hides the sheet by setting sheetVisible to false. The third option also
        // stores the task in pickerTask, so the task is handed to a date picker instead of being
        // changed here.
        7 -> { val viewModel = first as TaskViewModel; val task = second as Task; val sheetVisible = third as MutableState<Any?>; val pickerTask = fourth as MutableState<Any?>
            Column {
                RescheduleOption("立即开始", "把开始时间改到现在，并进入进行中", remember(viewModel, task) { { viewModel.start(task); sheetVisible.value = false } })
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.6f))
                RescheduleOption("挪到明天", "保留 ${TimeFormats.formatTime(task.startTime)}，只改日期", remember(viewModel, task) { { viewModel.tomorrow(task); sheetVisible.value = false } })
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.6f))
                RescheduleOption("选其他日期", null, remember(task) { { sheetVisible.value = false; pickerTask.value = task } })
            } }
        // Unlike the other variants, this one takes the task from the fourth slot and pickerTask
        // from the third. With no date selected the move is skipped, but pickerTask is still
        // cleared, which closes the picker.
        8 -> { val datePickerState = first as DatePickerState; val viewModel = second as TaskViewModel; val task = fourth as Task; val pickerTask = third as MutableState<Any?>
            TextButton(onClick = remember(datePickerState, viewModel, task) { {
                datePickerState.selectedDateMillis?.let { viewModel.moveToDate(task, it) }
                pickerTask.value = null
            } }) { Text("确定") } }
        9 -> { val text = third as String; val onTextChange = fourth as (String) -> Unit; val onConfirm = first as () -> Unit; val onDismiss = second as () -> Unit
            TextInputDialog(text, onTextChange, onConfirm, onDismiss) }
        10 -> { val cont = first as (TaskGroup, String) -> Unit; val group = second as TaskGroup; val name = third as MutableState<String>
            // The button stays disabled while the name is blank, for example when it holds only
            // spaces.
            TextButton(onClick = remember(cont, group) { { cont(group, name.value) } }, enabled = !name.value.isBlank()) { Text("确定") } }
    }
}
