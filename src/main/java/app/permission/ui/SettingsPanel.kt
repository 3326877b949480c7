/*
 * Builds the settings overlay as a scrolling column: a header with a close button, the permission
 * checklist in a section card, and buttons that reopen onboarding or the info dialog. One
 * permission state is created once and shared by both request launchers, the lifecycle effect and
 * the checklist, so a grant that any of them records shows up in the checklist. The keep-alive
 * guide sits behind a local flag that the checklist raises and the guide dialog clears. The open,
 * onboarding and info flags belong to the caller, and this panel only writes them.
 */
package app.permission.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.components.SectionCard
import app.reminder.SyncCoroutine
import com.milevo.app.R
import kotlinx.coroutines.launch

/**
 * The settings overlay: the permission checklist ("权限与引导") with its keep-alive guide, the
 * onboarding page again, and the info dialog. The grants are read again on every resume and after
 * each request.
 */
@Composable
internal fun SettingsPanel(
    home: CapsuleUiState,
    viewModel: ScheduleViewModel,
    onboarding: MutableState<Boolean>,
    open: MutableState<Boolean>,
    infoOpen: MutableState<Boolean>,
) {
    val context = LocalContext.current
    // remember has no keys, so permissionState runs only when the panel enters composition; later
    // changes arrive as writes into this same state, not by computing it again.
    val permissions = remember { mutableStateOf(permissionState(context)) }
    // The cast yields the same state object, not a copy, so what the lifecycle effect writes
    // through grants is what the checklist reads from permissions.
    @Suppress("UNCHECKED_CAST")
    val grants = permissions as MutableState<Any?>
    // StateRefresher2 kind 0 takes this single notification result; kind 1 below takes the map of
    // several requested permissions.
    val notificationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        StateRefresher2(context, permissions, 0).invoke(granted)
    }
    // The sync is launched only when at least one requested permission comes back granted, and
    // refusals just refresh the state. It runs on the repository's scope, not on a scope bound to
    // this composable.
    val optionalLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        StateRefresher2(context, permissions, 1).invoke(result)
        // A grant restarts the monitors that wait for it (call state, calendar watch).
        if (true in result.values) viewModel.repository.scope.launch(block = SyncCoroutine(viewModel.repository, null, 0))
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner and the context: when either changes, the old effect is disposed and a
    // new one is built for the new pair.
    DisposableEffect(lifecycleOwner, context) {
        LifecycleEffectFactory(lifecycleOwner, context, grants, 0).invoke(this) as DisposableEffectResult
    }
    // Starts false each time the panel enters composition, so the guide never opens by itself.
    val guideOpen = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.permui_settings_title),
                style = MaterialTheme.typography.headlineMedium,
                color = MaterialTheme.colorScheme.onBackground,
                modifier = Modifier.weight(1f),
            )
            // Only clears the caller's open flag; what happens to the panel then is up to the
            // caller.
            TextButton(onClick = { open.value = false }) { Text(stringResource(R.string.permui_summary_close)) }
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.permui_settings_permissions),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onBackground,
        )
        Spacer(modifier = Modifier.height(8.dp))
        SectionCard {
            // The third argument is how the checklist opens the keep-alive guide; the launchers
            // and the state are the instances created above.
            PermissionChecklist(notificationLauncher, context, { guideOpen.value = true }, optionalLauncher, permissions)
        }
        Spacer(modifier = Modifier.height(12.dp))
        // Raises the onboarding flag without clearing open, so the settings panel stays open
        // underneath.
        TextButton(onClick = { onboarding.value = true }) { Text(stringResource(R.string.permui_settings_welcome)) }
        TextButton(onClick = { infoOpen.value = true }) { Text(stringResource(R.string.permui_onboarding_more)) }
        Spacer(modifier = Modifier.height(24.dp))
    }

    // Shown outside the column; closing the guide only clears the local flag.
    if (guideOpen.value) {
        BackgroundGuideDialog { guideOpen.value = false }
    }
}

/**
 * The keep-alive guide ("后台守护"): the vendor steps; "去自启动设置" opens the first auto-start
 * screen that resolves on the device (DispatchAction 0), "知道了" closes.
 */
@Composable
internal fun BackgroundGuideDialog(onDone: () -> Unit) {
    val context = LocalContext.current
    // Keyed on context and onDone, so the action always carries the current context and callback.
    val openAutoStart = remember(context, onDone) { DispatchAction(0, context, onDone) }
    // A back press, an outside tap and the 知道了 button all call onDone; only the confirm button
    // goes through the auto-start action.
    AlertDialog(
        onDismissRequest = onDone,
        title = { CompiledContent(CapsuleLambda(2, 0)) },
        text = { CompiledContent(CapsuleLambda(3, 0)) },
        confirmButton = { TextButton(onClick = { openAutoStart() }) { CompiledRow(HelpContentLambda(2)) } },
        dismissButton = { TextButton(onClick = onDone) { CompiledRow(HelpContentLambda(3)) } },
    )
}

// Runs a compiled (composer, changed) body in this composition; forced, as it has no inputs.
@Suppress("UNCHECKED_CAST")
@Composable
private fun CompiledContent(body: Any) {
    (body as Function2<Any?, Any?, Any?>).invoke(currentComposer, 1)
}

// Runs a compiled (RowScope, composer, changed) body in this row.
@Suppress("UNCHECKED_CAST")
@Composable
private fun RowScope.CompiledRow(body: Any) {
    (body as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 1)
}
