/*
 * Builds the body of a card that edits one ReminderRule. It returns a lambda with a ColumnScope
 * receiver, so the caller runs it inside a Column. The lambda reads the rule's fields once, then
 * lays out four parts in order: a header row, a section chosen by the trigger's ordinal, a
 * time-window switch with start and end chips, and a weekday selector. No edit changes settings
 * directly: each one builds a new rule with settings.copy and hands it to onSettingChange. The
 * card never reads back the two MutableState parameters: rangeState is written to 0 or 1 when a
 * time chip is tapped, and deviceState is passed on to openBluetoothPicker.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import app.decor.Switch as SoftSwitch
import app.decor.Label as TagChip
import app.decor.clickableWithShape
import app.permission.ui.PermissionState
import app.reminder2.ReminderRule
import app.theme.accentColor
import app.theme.accentSoftColor

/** Content block of the SoftCard that edits one rule. */
fun SettingsCardContent(
    onCardClick: () -> Unit,
    settings: ReminderRule,
    onSettingChange: (ReminderRule) -> Unit,
    repository: PermissionState,
    onDeviceSelected: (String) -> Unit,
    context: Context,
    deviceState: MutableState<Boolean>,
    onEditApps: () -> Unit,
    rangeState: MutableState<Int?>
): @Composable ColumnScope.() -> Unit = {
    val trigger = settings.trigger
    val endMinute = settings.endMinute
    val startMinute = settings.startMinute
    val timeLimited = settings.timeLimited
    val wifiName = settings.wifiName
    val bluetoothName = settings.bluetoothName
    val packageNames = settings.packageNames

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithShape(shape = RoundedCornerShape(18.dp), onClick = onCardClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TriggerIcon(trigger, 46.dp, 24.dp)
        Spacer(Modifier.width(12.dp))
        // The weight takes all remaining width, so a long title or description wraps inside this
        // column instead of pushing the trailing chip off the row.
        Column(Modifier.weight(1f)) {
            Text(
                trigger.title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
            )
            Text(
                trigger.description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(Modifier.width(8.dp))
        // The chip is given no click handler here, so a tap on it reaches the row's
        // clickableWithShape and calls onCardClick, like a tap anywhere else on the row.
        TagChip("更换", containerColor = accentSoftColor(), contentColor = accentColor())
    }
    Spacer(Modifier.height(12.dp))
    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    Spacer(Modifier.height(12.dp))

    when (trigger.ordinal) {
        // WiFi
        0 -> {
            // The hint states the matching rule: a blank name stands for any network, and a
            // filled-in name must equal the system name exactly.
            Text(
                "留空表示连接任意 WiFi。填写的名称需与系统 WiFi 名称完全一致。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(Modifier.height(8.dp))
            // The field is controlled: it shows settings.wifiName but writes wifiSsid into a copy.
            // Typed text appears only after the caller passes the updated rule back into this
            // card.
            OutlinedTextField(
                value = wifiName,
                onValueChange = { onSettingChange(settings.copy(wifiSsid = it)) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = WifiNamePlaceholder,
                singleLine = true,
                shape = RoundedCornerShape(16.dp)
            )
            Spacer(Modifier.height(6.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ActionChip("读取当前 WiFi", {
                    readCurrentWifi(repository, onDeviceSelected, context, onSettingChange, settings)
                })
                // The reset chip appears only while a name is set, and it clears the name back to
                // blank.
                if (!wifiName.isBlank()) {
                    ActionChip("任意 WiFi", { onSettingChange(settings.copy(wifiSsid = "")) })
                }
            }
        }
        // Bluetooth
        2 -> {
            // A blank Bluetooth field means any device, and the hint suggests picking a paired
            // device rather than typing a name.
            Text(
                "留空表示连接任意蓝牙设备。建议从已配对设备中选择，匹配更准确。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(Modifier.height(8.dp))
            // This field works like the WiFi field: it shows bluetoothName and writes every
            // keystroke back as a new rule.
            OutlinedTextField(
                value = bluetoothName,
                onValueChange = { onSettingChange(settings.copy(bluetoothName = it)) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = BluetoothNamePlaceholder,
                singleLine = true,
                shape = RoundedCornerShape(16.dp)
            )
            Spacer(Modifier.height(6.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                ActionChip("选择蓝牙设备", {
                    openBluetoothPicker(repository, onDeviceSelected, deviceState)
                })
                // The reset chip shows while either the name or the address is set. For example, a
                // blank name with a stored address still shows it. Clearing sets both fields to
                // blank, so no address is left behind once the name is gone.
                if (!(bluetoothName.isBlank() && settings.bluetoothAddress.isBlank())) {
                    ActionChip("任意设备", {
                        onSettingChange(settings.copy(bluetoothName = "", bluetoothAddress = ""))
                    })
                }
            }
        }
        // Calendar events
        6 -> {
            Text(
                "提前多少分钟提醒（全天事件自动忽略）",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(Modifier.height(8.dp))
            // The current value comes from settings.minutesBefore, and a choice is written to
            // calendarLeadMinutes. The presets are 5, 10 and 15. The range 1..180 goes along with
            // the custom-entry title and unit. The formatter shows the plain number, so 15 is
            // displayed as "15".
            NumberOptionPicker(
                listOf(5, 10, 15),
                settings.minutesBefore,
                30,
                "自定义提前时间",
                "分钟",
                1..180,
                { minutes -> minutes.toString() },
                { onSettingChange(settings.copy(calendarLeadMinutes = it)) }
            )
        }
        // Apps
        7 -> {
            // Whether the list is empty is judged from appNames, but the count comes from
            // displayAppNames. With three display names the line reads "已选择 3 个应用，可多选".
            val summary = if (settings.appNames.isEmpty()) {
                "当前为任意应用。建议至少选择一个应用，避免打扰。"
            } else {
                "已选择 " + settings.displayAppNames.size + " 个应用，可多选"
            }
            Text(
                summary,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            if (!settings.displayAppNames.isEmpty()) {
                Spacer(Modifier.height(8.dp))
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    // At most four rows are drawn. Each display name is paired by index with an
                    // entry of packageNames.
                    settings.displayAppNames.take(4).forEachIndexed { index, appName ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // getOrNull lets packageNames be shorter than the name list. An index
                            // past its end gives null, and that row falls back to the dot instead
                            // of throwing.
                            val packageName = packageNames.getOrNull(index)
                            // Icon is loaded once per package; a missing app leaves it null
                            val icon = remember(packageName) {
                                if (packageName != null) {
                                    // runCatching turns any failure, such as a package that is no
                                    // longer installed, into a null icon. The icon is drawn into a
                                    // 96×96 pixel bitmap and shown at 16dp.
                                    runCatching {
                                        context.packageManager.getApplicationIcon(packageName)
                                            .toBitmap(96, 96)
                                            .asImageBitmap()
                                    }.getOrNull()
                                } else {
                                    null
                                }
                            }
                            if (icon != null) {
                                Image(icon, null, Modifier.size(16.dp))
                            } else {
                                // The small accent dot stands in for a missing icon, so every row
                                // still has a leading marker.
                                Box(Modifier.size(6.dp).background(accentColor(), CircleShape))
                            }
                            Spacer(Modifier.width(8.dp))
                            Text(
                                appName,
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                    // Names past the first four are only counted. Six names, for example, give
                    // four rows plus "还有 2 个…".
                    if (settings.displayAppNames.size > 4) {
                        Text(
                            "还有 " + (settings.displayAppNames.size - 4) + " 个…",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.labelSmall
                        )
                    }
                }
            }
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The button label and the reset chip below depend on packageNames, while the
                // summary above depends on appNames.
                ActionChip(if (packageNames.isEmpty()) "选择应用" else "修改应用", { onEditApps() })
                if (!packageNames.isEmpty()) {
                    ActionChip("任意应用", {
                        // Packages and labels are cleared together, so the two lists stay the same
                        // length for the index pairing above.
                        onSettingChange(settings.copy(appPackages = emptyList(), appLabels = emptyList()))
                    })
                }
            }
        }
        // System events
        else -> {
            // This branch covers every trigger ordinal other than 0, 2, 6 and 7.
            Text(
                "系统发出事件时触发，无需额外条件。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

    Spacer(Modifier.height(12.dp))
    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    Spacer(Modifier.height(10.dp))
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(
                "限定时间段",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall
            )
            // The range text uses the start and end minutes only while the window is on. Otherwise
            // the card shows a fixed all-day message.
            val rangeText = if (timeLimited) {
                ReminderRule.formatMinutes(startMinute) + " – " + ReminderRule.formatMinutes(endMinute)
            } else {
                "全天都可以触发"
            }
            Text(
                rangeText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // Switching off changes only timeWindowEnabled. startMinute and endMinute are kept in the
        // copy, so switching back on shows the earlier range again.
        SoftSwitch(settings.timeLimited, { onSettingChange(settings.copy(timeWindowEnabled = it)) })
    }
    if (timeLimited) {
        Spacer(Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Tapping the start chip sets rangeState to 0, and tapping the end chip sets it to 1.
            // The card only writes this state: it never reads it or resets it to null, so the
            // caller decides what to do with it.
            TagChip(
                ReminderRule.formatMinutes(startMinute),
                Modifier.clickableWithShape(shape = CircleShape, onClick = { rangeState.value = 0 }),
                MaterialTheme.colorScheme.surfaceVariant,
                MaterialTheme.colorScheme.onSurface
            )
            Spacer(Modifier.width(6.dp))
            Text("–", color = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(Modifier.width(6.dp))
            TagChip(
                ReminderRule.formatMinutes(endMinute),
                Modifier.clickableWithShape(shape = CircleShape, onClick = { rangeState.value = 1 }),
                MaterialTheme.colorScheme.surfaceVariant,
                MaterialTheme.colorScheme.onSurface
            )
        }
    }
    Spacer(Modifier.height(10.dp))
    Text(
        "生效星期",
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleSmall
    )
    Spacer(Modifier.height(4.dp))
    WeekdaySelector(settings.daysMask, { onSettingChange(settings.copy(daysMask = it)) })
}
