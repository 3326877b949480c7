package app.ui

import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.decor.Components
import app.decor.SoftCard
import app.permission.ui.EventHandler
import app.permission.ui.ScheduleViewModel
import app.permission.ui.SettingsComposableLambda
import app.permission.ui.SettingsViewModel
import app.reminder2.AppSettings
import com.milevo.app.CapsuleApp
import java.time.LocalDate

/** The backup location as the settings show it: the picked folder's name, or that none is picked. */
private fun folderLabel(settings: AppSettings): String =
    settings.backupDirUri?.takeIf { it.isNotBlank() }?.let { Uri.decode(it).substringAfterLast('/').substringAfterLast(':') } ?: "未选择"

/**
 * The backup pickers: the folder picker stores the folder (EventHandler's folder pick), the import
 * picker puts the picked file into [importUri], which asks "覆盖导入" before ClickAction 2 reads it.
 */
@Composable
private fun rememberBackupPickers(viewModel: ScheduleViewModel, importUri: MutableState<Any?>) = Pair(
    rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { EventHandler(viewModel, 10)(it) },
    rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { importUri.value = it },
)

@Composable
private fun ImportConfirmDialog(viewModel: ScheduleViewModel, importUri: MutableState<Any?>) {
    if (importUri.value == null) return
    AlertDialog(
        onDismissRequest = { importUri.value = null },
        confirmButton = { Slot(PlaybackActionLambda(viewModel, importUri, 0) as (Composer, Int) -> Any?) },
        dismissButton = { TextButton(onClick = { importUri.value = null }) { Text("取消") } },
        title = { Text("导入备份") },
        text = { Text("覆盖当前待办、日程与主动规则") },
    )
}

/** The settings list (page "设置"): MainScreenContent over the states its rows and dialogs share. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsList(viewModel: ScheduleViewModel, settings: AppSettings) {
    val context = LocalContext.current
    val flags = remember { List(7) { mutableStateOf<Any?>(false) } }
    val planSheet = flags[0]; val clearExpired = flags[1]; val clearAll = flags[2]; val overlayDialog = flags[3]
    val categorySheet = flags[4]; val notice = flags[5]; val license = flags[6]
    val planState = remember { mutableStateOf<Any?>(settings.version) }
    val expiredCount = remember { mutableStateOf<Any?>(0) }
    val overlayGranted = remember { mutableStateOf<Any?>(Settings.canDrawOverlays(context)) }
    val overlayAlpha = remember { mutableFloatStateOf(settings.normalizedOverlayAlphaPercent.toFloat()) }
    val importUri = remember { mutableStateOf<Any?>(null) }
    val (folderPicker, importPicker) = rememberBackupPickers(viewModel, importUri)
    LaunchedEffect(clearExpired.value) {
        if (clearExpired.value == true) expiredCount.value = viewModel.repository.repository.getTaskCount(LocalDate.now().toEpochDay())
    }
    val openVersionSheet: () -> Unit = { planState.value = settings.version; planSheet.value = true }
    Slot(MainScreenContent(openVersionSheet, settings, planState, folderLabel(settings), folderPicker, viewModel,
        importPicker, false, expiredCount, overlayGranted, overlayGranted, overlayGranted, context, null, 0, null, overlayAlpha,
        null, null, planSheet, clearExpired, clearAll, overlayGranted, overlayDialog, categorySheet, notice,
        license) as (Composer, Int) -> Any?)
    ImportConfirmDialog(viewModel, importUri)
}

/** The backup page ("备份"): the same backup section as the settings list. */
@Composable
fun BackupPage(viewModel: ScheduleViewModel, settings: AppSettings) {
    val importUri = remember { mutableStateOf<Any?>(null) }
    val (folderPicker, importPicker) = rememberBackupPickers(viewModel, importUri)
    LazyColumn(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
        item { ItemSlot(ScreenLabelContent(13) as (androidx.compose.foundation.lazy.LazyItemScope, Composer, Int) -> Any?) }
        item { Components.SoftCard { ContentLambda(folderLabel(settings), folderPicker, viewModel, importPicker, 5)() } }
    }
    ImportConfirmDialog(viewModel, importUri)
}

/**
 * The live-card test page ("诊断"): SettingsComposableLambda kind 8 over the live check, the end
 * of the running test (two minutes after its start) and the current time.
 */
@Composable
fun IslandTestPage(viewModel: ScheduleViewModel) {
    val settingsViewModel = viewModel<SettingsViewModel>()
    val context = LocalContext.current
    val notifier = (context.applicationContext as CapsuleApp).container.liveNotifier
    val check = notifier.liveState.collectAsState()
    val now = viewModel.nowMillis.collectAsState()
    // Read again on each tick of the clock, so a test started from the card shows from the next tick.
    val end = remember { derivedStateOf { now.value.let { notifier.testStartTime + 120_000L } } }
    Components.SoftCard(modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp)) {
        Slot(SettingsComposableLambda(settingsViewModel, context, check, end, now) as (Composer, Int) -> Any?)
    }
}
