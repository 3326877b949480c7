package app.ui

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.graphics.drawable.toBitmap
import app.compose.ActionDispatcher
import app.decor.Card
import app.decor.Label
import app.decor.clickableWithShape
import app.permission.ui.BatteryViewModel
import app.reminder2.ReminderAction
import app.reminder2.ReminderRule
import app.reminder2.Task
import app.theme.accentColor
import app.theme.accentSoftColor

// The rule editor's pieces that reminderEditorContent (ReminderEditor.kt) names.

/** A top-bar text button ("取消", "保存"); the primary one is drawn bold in the primary colour. */
@Composable
internal fun TopBarTextButton(text: String, primary: Boolean = false, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(
            text,
            color = if (primary) MaterialTheme.colorScheme.primary else Color.Unspecified,
            fontWeight = if (primary) FontWeight.SemiBold else null,
        )
    }
}

/** Saves the draft (SaveRuleAction): refused with the missing permission's name while the trigger's source lacks it. */
internal fun saveReminder(
    viewModel: BatteryViewModel,
    draft: MutableState<ReminderRule>,
    errorMessage: MutableState<String?>,
    onSaved: (ReminderRule) -> Unit,
) = SaveRuleAction(viewModel, onSaved, draft, errorMessage).invoke()

/** Opens the app picker once usage access is granted, else asks for it (PermissionCheckAction kind 0). */
internal fun requestConditionPermission(
    viewModel: BatteryViewModel,
    onRequestPermission: Function1<*, Unit>,
    pickerVisible: MutableState<Boolean>,
) {
    PermissionCheckAction(viewModel, onRequestPermission, pickerVisible, 0).invoke()
}

/**
 * The "如果" section: the trigger card (SettingsCardContent) with its Bluetooth device picker
 * (DeviceListContent) and the pickers of the time window's two ends.
 */
@Composable
internal fun ReminderConditionSection(
    rule: ReminderRule,
    viewModel: BatteryViewModel,
    context: Context,
    onChange: (ReminderRule) -> Unit,
    onPick: () -> Unit,
    onEditApps: () -> Unit,
    onRequestPermission: (String) -> Unit,
) {
    val devicePicker = remember { mutableStateOf(false) }
    val timePicker = remember { mutableStateOf<Int?>(null) }
    Card(content = SettingsCardContent(onPick, rule, onChange, viewModel, onRequestPermission, context, devicePicker, onEditApps, timePicker))
    if (devicePicker.value) {
        val devices = remember { pairedDevices(context) }
        val close = { devicePicker.value = false }
        val onSelect: (String, String) -> Unit = { name, address ->
            onChange(rule.copy(bluetoothName = name, bluetoothAddress = address))
            close()
        }
        Dialog(onDismissRequest = close) {
            @Suppress("UNCHECKED_CAST")
            Slot(DeviceListContent(devices, onSelect, rule.bluetoothAddress, close, 1) as (Composer, Int) -> Any?)
        }
    }
    val end = timePicker.value
    if (end != null) {
        MinutePickerDialog(
            if (end == 0) "开始时间" else "结束时间",
            if (end == 0) rule.startMinuteOfDay else rule.endMinuteOfDay,
            { timePicker.value = null },
        ) { minute ->
            onChange(if (end == 0) rule.copy(startMinuteOfDay = minute) else rule.copy(endMinuteOfDay = minute))
            timePicker.value = null
        }
    }
}

/**
 * The "就" section: what the rule does ("更换" opens the action picker); a custom reminder takes
 * its text and a to-do name (showReminderEditor), a linked to-do is picked from [actions] (the to-do list, ActionDispatcher 8). Without
 * [available] (an edition that fires custom reminders only) the to-do actions are not offered.
 */
@Composable
internal fun ReminderActionSection(
    rule: ReminderRule,
    actions: List<*>,
    available: Boolean,
    onChange: (ReminderRule) -> Unit,
    onPickAction: () -> Unit,
) {
    Card {
        Row(
            Modifier.fillMaxWidth().clickableWithShape(shape = RoundedCornerShape(18.dp), enabled = available, onClick = onPickAction),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(rule.action.label, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold))
            if (available) Label("更换", containerColor = accentSoftColor(), contentColor = accentColor())
        }
        Spacer(Modifier.height(10.dp))
        when (rule.action) {
            ReminderAction.CUSTOM -> CalendarComponents.showReminderEditor(rule, onChange)
            ReminderAction.ATTACH_TASK -> {
                val linked = actions.firstOrNull { it is Task && it.taskId == rule.linkedTaskId } as Task?
                Text(linked?.title ?: "选择要关联的待办", style = MaterialTheme.typography.bodyMedium)
                val onSelect: (Any?) -> Unit = { onChange(rule.copy(linkedTaskId = (it as Task).taskId)) }
                @Suppress("UNCHECKED_CAST")
                LazyColumn(Modifier.fillMaxWidth().heightIn(max = 240.dp), content = ActionDispatcher(8, actions, onSelect) as LazyListScope.() -> Unit)
            }
            ReminderAction.ATTACH_LATEST -> Text(rule.actionLabel(), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The time picker dialog (timePickerDialog) over a minute of the day; confirm hands the picked minute on. */
@Composable
internal fun MinutePickerDialog(title: String, minuteOfDay: Int, onDismiss: () -> Unit, onConfirm: (Int) -> Unit) {
    val hour = remember { mutableIntStateOf(minuteOfDay / 60) }
    val minute = remember { mutableIntStateOf(minuteOfDay % 60) }
    val editingField = remember { mutableStateOf<androidx.compose.runtime.MutableIntState?>(null) }
    val showTimeInput = remember { mutableStateOf(false) }
    Dialog(onDismissRequest = onDismiss) {
        timePickerDialog(title, hour, minute, editingField, showTimeInput, onDismiss) { (h, m) -> onConfirm(h * 60 + m) }()
    }
}

/** The paired Bluetooth devices (an empty list without the permission or an adapter). */
@SuppressLint("MissingPermission")
internal fun pairedDevices(context: Context): List<Any?> {
    val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter ?: return emptyList()
    val devices = runCatching { adapter.bondedDevices }.getOrNull() ?: return emptyList()
    return devices.map { BluetoothEntry(runCatching { it.name }.getOrNull().orEmpty(), it.address, false) }
}

/** The apps with a launcher entry, other than this one, by label. */
internal fun launchableApps(context: Context): List<AppEntry> {
    val pm = context.packageManager
    val found = pm.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
    return found.map { it.activityInfo.packageName to it.loadLabel(pm).toString() }
        .distinctBy { it.first }
        .filter { it.first != context.packageName }
        .sortedBy { it.second }
        .map { (pkg, label) ->
            AppEntry(pkg, label, runCatching { pm.getApplicationIcon(pkg).toBitmap(96, 96).asImageBitmap() }.getOrNull())
        }
}
