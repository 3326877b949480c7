package app.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.permission.ui.PermissionScreensKt
import app.permission.ui.ScheduleViewModel
import app.reminder2.AppSettings
import app.reminder2.ReminderRule

/**
 * The reminder rules page ("主动提醒"): ReminderScreenContent over the page's states: the rule being
 * edited, the to-dos a rule may link, the permissions the rules read (read again on each resume,
 * with the day reloaded: LifecycleEffect 0, and after each request) and the four launchers
 * ReminderRulesPermissionAction asks through (location, Bluetooth, phone state, calendar).
 * [editable] is the edition's: whether rules other than custom reminders fire. "返回" goes back
 * as the system back does.
 */
@Composable
fun ReminderRulesScreen(settings: AppSettings, editable: Boolean, viewModel: ScheduleViewModel) {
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
    val back = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val onBack = remember(back) { { back?.onBackPressed(); Unit } }
    @Suppress("UNCHECKED_CAST")
    Slot(
        ReminderScreenContent(
            editable, settings, location, bluetooth, phoneState, calendar, context, viewModel, onBack,
            editingRule, tasks, emptyList<Any?>(), permissions,
        ) as (Composer, Int) -> Any?,
    )
}
