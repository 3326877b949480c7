package app.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.permission.ui.CapsuleUiState
import app.permission.ui.PermissionScreensKt
import app.permission.ui.ScheduleViewModel
import app.reminder2.ReminderRule

/**
 * The "主动提醒" page. It opens on the delivery settings: "更多提醒" (MoreRemindersItem: the rules
 * entry with its count of enabled rules, the second notification and its permission) above the
 * reminder settings ([CalendarComponents.showReminderSettings]: quiet hours, cooldown, media
 * silence). The rules entry opens the rules page, ReminderScreenContent over the page's states:
 * the rule being edited, the to-dos a rule may link, the permissions the rules read (read again on
 * each resume, with the day reloaded: LifecycleEffect 0, and after each request) and the four
 * launchers ReminderRulesPermissionAction asks through (location, Bluetooth, phone state,
 * calendar). [editable] is the edition's: whether rules other than custom reminders fire. Its
 * "返回" leaves the rules page.
 */
@Composable
fun ReminderRulesScreen(
    home: CapsuleUiState,
    editable: Boolean,
    viewModel: ScheduleViewModel,
    onOpenInfo: Function0<*>,
    onOpenGuide: Function0<*>,
) {
    val settings = home.settings
    val rulesOpen = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val permissions = remember { mutableStateOf<Any?>(PermissionScreensKt.permissionState(context)) }
    val onResult: (Boolean) -> Unit = { permissions.value = PermissionScreensKt.permissionState(context) }
    val location = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onResult)
    val bluetooth = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onResult)
    val phoneState = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onResult)
    val calendar = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onResult)
    val editingRule = remember { mutableStateOf<ReminderRule?>(null) }
    val tasks: MutableState<List<Any?>> = remember { mutableStateOf(emptyList()) }
    LaunchedEffect(viewModel) { viewModel.repository.repository.observeTasks().collect { tasks.value = it } }
    val owner = LocalLifecycleOwner.current
    DisposableEffect(owner, context, viewModel) { LifecycleEffect(owner, context, viewModel, permissions, 0)(this) as DisposableEffectResult }
    if (!rulesOpen.value) {
        val notifications = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), onResult)
        val enabledCount = settings.reminderRules.count { it.enabled }
        Column(Modifier.fillMaxSize()) {
            Box(Modifier.padding(start = 20.dp, end = 20.dp, top = 12.dp)) {
                @Suppress("UNCHECKED_CAST")
                val more = MoreRemindersItem(
                    { rulesOpen.value = true }, settings, viewModel, notifications as d.j_2, context, enabledCount, permissions,
                )
                Slot { composer, changed -> more(null, composer, changed) }
            }
            Box(Modifier.weight(1f)) { CalendarComponents.showReminderSettings(home, viewModel, onOpenInfo, onOpenGuide) }
        }
        return
    }
    val onBack = remember { { rulesOpen.value = false } }
    @Suppress("UNCHECKED_CAST")
    Slot(
        ReminderScreenContent(
            editable, settings, location, bluetooth, phoneState, calendar, context, viewModel, onBack,
            editingRule, tasks, emptyList<Any?>(), permissions,
        ) as (Composer, Int) -> Any?,
    )
}
