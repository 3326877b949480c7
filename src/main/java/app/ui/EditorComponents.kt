/*
 * Draws the task editor as a bottom sheet whose fields read and write the state holders handed in
 * by TaskEditor, so the sheet itself keeps no state of its own. Flags in those holders decide
 * which overlays appear: the date picker, the time picker, the number-entry dialog and the discard
 * question. The number-entry dialog is shared: a button stores the current value in input and
 * names its target in editingKey ("duration", "prepare", "step", "hour" or "minute"), and
 * SearchScreenLambda applies the typed digits to that target. Save and close are built once per
 * composition from the same holders.
 */
package app.ui

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.reminder2.Category
import app.reminder2.Plan2
import app.reminder2.Priority
import app.reminder2.RepeatMode
import app.reminder2.TaskDraft
import app.reminder2.TaskGroup
import app.reminder2.TaskStepDraft
import com.milevo.app.R
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The task editor sheet (ScreenState is its restart lambda). Every state it reads or writes comes
 * in from TaskEditor, in ScreenState's order: the sheet (drag, dismiss distance, close, the plan
 * the day is kept within, the drag offset, the sheet height, the discard question), the choices
 * (own categories, plans, built-in categories, groups), the form (steps, weekdays, title, short
 * title, day and its picker, start, typed number and its field, length, preparation, step index,
 * priorities, repeat modes, category, new-category flag and name, priority, note, repeat, days in
 * a row, skip holidays, group, plan), the summary line, save, add-category, the draft and the
 * new-category field. Save hands the form to EstimateSubmitAction.
 */
object EditorComponents {

    /**
     * Each call composes the whole sheet and its dialogs through ComposeBridge.emit; every change
     * made by a field lands in a holder owned by the caller, which recomposes this screen with the
     * new values.
     */
    @JvmStatic
    fun EditorScreen(
        dragState: DraggableState, dismissDistance: Float, onDismiss: () -> Unit, plan: Plan2?,
        dragOffset: MutableState<Float>, sheetHeight: MutableFloatState, discardVisible: MutableState<Boolean>,
        isNew: Boolean, customCategories: List<String>, plans: List<Plan2>, categories: List<Category>,
        groups: List<TaskGroup>, steps: SnapshotStateList<TaskStepDraft>, days: SnapshotStateList<DayOfWeek>,
        title: MutableState<String>, shortTitle: MutableState<String>, datePicker: DatePickerState,
        date: MutableState<LocalDate>, datePickerVisible: MutableState<Boolean>, hour: MutableIntState,
        minute: MutableIntState, timePickerVisible: MutableState<Boolean>, input: MutableState<String>,
        duration: MutableIntState, prepare: MutableIntState, editingKey: MutableState<String?>,
        stepIndex: MutableState<Int>, priorities: List<Priority>, repeatModes: List<RepeatMode>,
        category: MutableState<Category>, newCategory: MutableState<Boolean>, customName: MutableState<String>,
        priority: MutableState<Priority>, note: MutableState<String>, repeat: MutableState<RepeatMode>,
        repeatCount: MutableIntState, skipHolidays: MutableState<Boolean>, groupId: MutableState<Long>,
        planId: MutableState<Long>, newStep: MutableState<String>, summaryVisible: Boolean,
        onSave: (TaskDraft) -> Unit, onAddCategory: (String) -> Unit, draft: TaskDraft,
        categoryFieldVisible: MutableState<Boolean>, composer: Composer, changed: Int,
    ) = ComposeBridge.emit(composer) {
        // The save action is given the state holders themselves, not snapshots of their values,
        // together with the original draft and the two callbacks for saving and adding a category.
        val save = EstimateSubmitAction(
            onAddCategory, plan, onSave, steps, days, draft, category, newCategory, customName, date,
            title, shortTitle, hour, minute, duration, prepare, priority, note, groupId, planId, repeat,
            repeatCount, skipHolidays,
        )
        // Closing asks first once the title was changed.
        val close = { if (title.value != draft.title) discardVisible.value = true else onDismiss() }
        // The sheet follows the drag by offsetting itself by dragOffset, rounded to whole pixels,
        // and writes its measured height into sheetHeight each time its size changes.
        Surface(
            modifier = Modifier.fillMaxWidth().offset { IntOffset(0, dragOffset.value.roundToInt()) }
                .onSizeChanged { sheetHeight.floatValue = it.height.toFloat() },
            shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
        ) {
            Column(Modifier.padding(horizontal = 20.dp)) {
                // The handle: a drag past the dismiss distance closes the sheet, a shorter one springs back.
                Box(
                    Modifier.fillMaxWidth().height(28.dp).draggable(
                        dragState, Orientation.Vertical,
                        onDragStopped = { if (dragOffset.value > dismissDistance) close() else dragOffset.value = 0f },
                    ),
                    contentAlignment = Alignment.Center,
                ) {
                    Surface(Modifier.width(38.dp).height(4.dp), shape = RoundedCornerShape(2.dp),
                        color = MaterialTheme.colorScheme.outlineVariant) {}
                }
                Text(if (isNew) "新建待办" else "编辑待办", style = MaterialTheme.typography.titleLarge)
                // With weight(1f, fill = false) the scrolling form takes only the height it needs,
                // but never more than the space left after the handle, the heading and the button
                // row, so Cancel and Save stay visible on a long form.
                Column(
                    Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()).padding(vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    OutlinedTextField(title.value, { title.value = it }, Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.permui_schedule_title)) }, singleLine = true)
                    // The short title is cut to its first 8 characters on every edit, so a pasted
                    // 10-character text keeps only 8.
                    OutlinedTextField(shortTitle.value, { shortTitle.value = it.take(8) }, Modifier.fillMaxWidth(),
                        label = { Text("简称") }, singleLine = true)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton({ datePickerVisible.value = true }) {
                            // The day is shown as a zero-padded year-month-day; tapping it only
                            // raises the flag that shows DayDialog further down.
                            Text(date.value.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))
                        }
                        OutlinedButton({ timePickerVisible.value = true }) {
                            // The time is zero-padded to two digits each, so 9 hours and 5 minutes
                            // show as "09:05".
                            Text(String.format(Locale.CHINA, "%02d:%02d", hour.intValue, minute.intValue))
                        }
                    }
                    Label("时长")
                    // Preset lengths in minutes; a custom length that isn't in the list, such as
                    // 20, leaves no chip selected.
                    Options(listOf(15, 30, 45, 60, 90), { duration.intValue == it }, { duration.intValue = it }, LabelFormatter(11))
                    // Opens the number dialog already filled with the current length; the key
                    // "duration" sends the confirmed number back to the duration holder.
                    TextButton({ input.value = duration.intValue.toString(); editingKey.value = "duration" }) {
                        Text("自定义时长 · ${duration.intValue} 分钟")
                    }
                    Label("提前准备")
                    // Same pattern as the length row: preset preparation minutes, with a custom
                    // value reaching prepare through the number dialog under the key "prepare".
                    Options(listOf(0, 5, 10, 15, 30), { prepare.intValue == it }, { prepare.intValue = it }, LabelFormatter(7))
                    TextButton({ input.value = prepare.intValue.toString(); editingKey.value = "prepare" }) { Text("自定义准备窗口") }
                    Label("分类")
                    // CUSTOM is left out of the built-in chips because own categories have their
                    // own row below; choosing a built-in one clears customName, so no own-category
                    // chip stays lit.
                    Options(categories.filter { it != Category.CUSTOM }, { category.value == it }, {
                        category.value = it
                        customName.value = ""
                    }) { (it as Category).label }
                    // An own-category chip is lit only when the category is CUSTOM and its name
                    // matches; choosing one clears newCategory, so the name is treated as existing
                    // rather than new.
                    Options(customCategories, { category.value == Category.CUSTOM && customName.value == it }, {
                        category.value = Category.CUSTOM
                        customName.value = it
                        newCategory.value = false
                    }) { it as String }
                    TextButton({ categoryFieldVisible.value = !categoryFieldVisible.value }) { Text("新分类") }
                    // The field shows customName only while newCategory is set, so after choosing
                    // an existing own category it shows blank instead of that name.
                    if (categoryFieldVisible.value) {
                        // A typed name is the task's category, and is added to the user's own on save.
                        OutlinedTextField(if (newCategory.value) customName.value else "", {
                            category.value = Category.CUSTOM
                            customName.value = it
                            newCategory.value = true
                        }, Modifier.fillMaxWidth(), label = { Text("新分类") }, singleLine = true)
                    }
                    Label("优先级")
                    Options(priorities, { priority.value == it }, { priority.value = it }) { (it as Priority).label }
                    Label("步骤")
                    // Each row captures its own index, so its delete and edit buttons act on the
                    // step at that position when tapped.
                    steps.forEachIndexed { index, step ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(step.title, Modifier.weight(1f))
                            // Editing a step's length records which step in stepIndex and routes
                            // the typed number back under the key "step".
                            TextButton({
                                stepIndex.value = index
                                input.value = step.durationMinutes.toString()
                                editingKey.value = "step"
                            }) { Text("${step.durationMinutes} 分钟") }
                            TextButton({ steps.removeAt(index) }) { Text("删除") }
                        }
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        OutlinedTextField(newStep.value, { newStep.value = it }, Modifier.weight(1f),
                            label = { Text("新步骤") }, singleLine = true)
                        TextButton({
                            // A new step gets id 0, the trimmed title and 5 minutes by default;
                            // the button is disabled for a blank title, so no empty step can be
                            // added.
                            steps.add(TaskStepDraft(0, newStep.value.trim(), 5))
                            newStep.value = ""
                        }, enabled = newStep.value.isNotBlank()) { Text("添加步骤") }
                    }
                    Label("重复")
                    // Choosing a mode does not set repeat directly: MultiActionLambda kind 6
                    // receives the mode with the weekday list, the repeat holder and the day, and
                    // makes the switch.
                    Options(repeatModes, { repeat.value == it }, { MultiActionLambda(it, days, repeat, date, 6).invoke() }) {
                        (it as RepeatMode).label
                    }
                    if (repeat.value == RepeatMode.WEEKLY) {
                        // Tapping a weekday toggles it, and the membership check keeps a day from
                        // being added twice; days is a snapshot list, so the chips recompose on
                        // each change.
                        Options(DayOfWeek.entries, { it in days }, { if (it in days) days.remove(it) else days.add(it) }, LabelFormatter(14))
                    }
                    if (repeat.value == RepeatMode.CONSECUTIVE) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text("连续天数", Modifier.weight(1f))
                            TaskEditor.CountItem(true, repeatCount.intValue, {
                                // Each tap raises the count by one and wraps from 30 back to 2, so
                                // 29 becomes 30 and 30 becomes 2.
                                repeatCount.intValue = if (repeatCount.intValue >= 30) 2 else repeatCount.intValue + 1
                            })
                        }
                    }
                    // The switch is only visible for daily and weekly repeats, but skipHolidays
                    // keeps its value when hidden and is still handed to the save action.
                    if (repeat.value == RepeatMode.DAILY || repeat.value == RepeatMode.WEEKLY) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text("跳过节假日", Modifier.weight(1f))
                            Switch(skipHolidays.value, { skipHolidays.value = it })
                        }
                    }
                    if (groups.isNotEmpty()) {
                        Label("分组")
                        // The group choices are 0L, meaning no group and labelled "不分组", followed
                        // by each group's id; labels are found by looking the id up among the
                        // groups.
                        Options(listOf(0L) + groups.map { it.id }, { groupId.value == it }, { groupId.value = it }) { id ->
                            groups.firstOrNull { it.id == id }?.name ?: "不分组"
                        }
                    }
                    if (plans.isNotEmpty()) {
                        Label("计划")
                        // A second tap on the chosen plan files the task under none.
                        Options(plans, { planId.value == it.id }, { planId.value = if (planId.value == it.id) 0L else it.id }) {
                            (it as Plan2).title
                        }
                    }
                    OutlinedTextField(note.value, { note.value = it }, Modifier.fillMaxWidth(), label = { Text("备注") })
                    // The summary line fills the string resource with the day as month and day,
                    // the zero-padded time and the length in minutes.
                    if (summaryVisible) {
                        Text(
                            stringResource(R.string.permui_schedule_summary_line,
                                date.value.format(DateTimeFormatter.ofPattern("M月d日")),
                                String.format(Locale.CHINA, "%02d:%02d", hour.intValue, minute.intValue), duration.intValue),
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
                // Cancel goes through the same close check as the handle drag, so a changed title
                // asks before the sheet closes.
                Row(Modifier.fillMaxWidth().padding(bottom = 12.dp), horizontalArrangement = Arrangement.End) {
                    TextButton(close) { Text(stringResource(R.string.permui_schedule_cancel)) }
                    TextButton(save) { Text(stringResource(R.string.permui_schedule_save)) }
                }
            }
        }
        if (datePickerVisible.value) DayDialog(datePicker, date, datePickerVisible)
        if (timePickerVisible.value) {
            // The time picker receives plain hour and minute values, not their holders; both
            // callbacks only hide it, and the two buttons in its slot change the time through the
            // number dialog.
            TaskEditor.TimePicker(hour.intValue, minute.intValue, {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton({ input.value = hour.intValue.toString(); editingKey.value = "hour" }) { Text("修改小时") }
                    OutlinedButton({ input.value = minute.intValue.toString(); editingKey.value = "minute" }) { Text("修改分钟") }
                }
            }, { timePickerVisible.value = false }, { timePickerVisible.value = false })
        }
        // The key is read once, so the dialog's confirm button is built for one target for the
        // whole composition.
        val key = editingKey.value
        // In the dialog the text is filtered to digits and cut to three characters, so typing
        // "1a25" leaves "125" and the largest number that can be entered is 999.
        if (key != null) {
            // The typed number goes to its field through ReminderTimeAction (SearchScreenLambda 0 is its button).
            AlertDialog(
                onDismissRequest = { editingKey.value = null },
                confirmButton = { Slot(SearchScreenLambda(key, steps, input, hour, minute, prepare, stepIndex, duration, editingKey)) },
                dismissButton = { TextButton({ editingKey.value = null }) { Text("取消") } },
                text = {
                    OutlinedTextField(input.value, { input.value = it.filter(Char::isDigit).take(3) },
                        singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
                },
            )
        }
        if (discardVisible.value) {
            // Discarding closes through onDismiss directly, without the title check, and
            // keep-editing only hides the question.
            AlertDialog(
                onDismissRequest = { discardVisible.value = false },
                confirmButton = { TextButton({ discardVisible.value = false; onDismiss() }) { Text("放弃并关闭") } },
                dismissButton = { TextButton({ discardVisible.value = false }) { Text("继续编辑") } },
                text = { Text("修改还没有保存。") },
            )
        }
    }

    @Composable
    private fun Label(text: String) = Text(text, style = MaterialTheme.typography.labelLarge)

    /** One row of choice chips. */
    @Composable
    private fun <T> Options(items: List<T>, selected: (T) -> Boolean, onClick: (T) -> Unit, label: (Any?) -> Any?) {
        // The chips scroll sideways instead of wrapping, so a long list of own categories stays on
        // one row.
        Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            for (item in items) {
                // The label function returns Any?, and its toString() becomes the chip text; a tap
                // passes the chip's own item to onClick.
                FilterChip(selected(item), { onClick(item) }, label = { Text(label(item).toString()) })
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun DayDialog(state: DatePickerState, date: MutableState<LocalDate>, visible: MutableState<Boolean>) {
        DatePickerDialog(
            onDismissRequest = { visible.value = false },
            confirmButton = {
                TextButton({
                    // The Material date picker reports the chosen day as UTC midnight in
                    // milliseconds, so converting at UTC keeps the same calendar day in any device
                    // time zone; with no selection the day is left unchanged and the dialog still
                    // closes.
                    state.selectedDateMillis?.let { date.value = Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate() }
                    visible.value = false
                }) { Text("确定") }
            },
            dismissButton = { TextButton({ visible.value = false }) { Text("取消") } },
        ) { DatePicker(state) }
    }
}
