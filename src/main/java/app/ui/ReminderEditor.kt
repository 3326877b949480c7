/*
 * Builds the full-screen reminder editor as a composable lambda. All edits go through the caller's
 * shared `draft` state: each section is given `draft.value` and writes a whole replacement rule
 * back through `draft.value = it`. Both save buttons call `saveReminder` with the same
 * `viewModel`, `draft`, `errorMessage` and `onSaved`. The pickers and the delete confirmation are
 * not drawn here. Their callbacks only set the caller-owned flags `showConditionPicker`,
 * `showActionPicker` and `showDeleteConfirm`, and the caller renders them.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.permission.ui.BatteryViewModel
import app.decor.ColoredBox
import app.widgets.pressable
import app.reminder2.ReminderRule
import app.ui.CalendarComponents.SectionTitle
import app.ui.CalendarComponents.showCard as ReminderMoreSection

/** Full-screen editor for a proactive reminder: top bar with 取消 / 保存, then the
 * scrollable "如果" / "就" / "更多" sections, a save button and, when editing an
 * existing reminder, a delete button. */
internal fun reminderEditorContent(
    onCancel: () -> Unit,
    isNew: Boolean,
    viewModel: BatteryViewModel,
    onSaved: (ReminderRule) -> Unit,
    draft: MutableState<ReminderRule>,
    errorMessage: MutableState<String?>,
    context: Context,
    onRequestPermission: (String) -> Unit,
    actions: List<*>,
    actionsAvailable: Boolean,
    showConditionPicker: MutableState<Boolean>,
    permissionHint: MutableState<Boolean>,
    showActionPicker: MutableState<Boolean>,
    showDeleteConfirm: MutableState<Boolean>,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding(),
    ) {
        // The top bar sits outside the scrolling column, so it stays fixed while the sections
        // scroll. The title's `weight(1f)` takes the width left between the two buttons, which
        // keeps the title centred.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TopBarTextButton("取消", onClick = onCancel)
            Text(
                text = if (isNew) "新建主动提醒" else "编辑主动提醒",
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                color = MaterialTheme.colorScheme.onBackground,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
            )
            // This is the same save path as the bottom button. Any change to saving belongs in
            // `saveReminder` so that both buttons keep behaving the same.
            TopBarTextButton("保存", true, onClick = {
                saveReminder(viewModel, draft, errorMessage, onSaved)
            })
        }
        // Only this inner column scrolls, and it holds every section plus the bottom buttons.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp),
        ) {
            SectionTitle("如果")
            // The arguments are positional. They are the current draft, a replace-draft callback,
            // a callback that only raises `showConditionPicker`, and a permission callback routed
            // through `requestConditionPermission` with `permissionHint`. `onRequestPermission` is
            // also passed on directly.
            ReminderConditionSection(
                draft.value,
                viewModel,
                context,
                { draft.value = it },
                { showConditionPicker.value = true },
                { requestConditionPermission(viewModel, onRequestPermission, permissionHint) },
                onRequestPermission,
            )
            Spacer(Modifier.height(16.dp))
            SectionTitle("就")
            // `actions` is untyped here and is passed through unchanged with `actionsAvailable`.
            // Opening the action picker only sets `showActionPicker`.
            ReminderActionSection(
                draft.value,
                actions,
                actionsAvailable,
                { draft.value = it },
                { showActionPicker.value = true },
            )
            Spacer(Modifier.height(16.dp))
            SectionTitle("更多")
            // The trailing lambda replaces the whole draft with the rule this section returns.
            ReminderMoreSection(draft.value) { draft.value = it }
            Spacer(Modifier.height(18.dp))
            // `ColoredBox` is made clickable through `pressable`. Its 26.dp rounded shape is
            // passed to `pressable`, and it runs the same save as the top bar.
            ColoredBox(
                Modifier.pressable(
                    shape = RoundedCornerShape(26.dp),
                    onClick = { saveReminder(viewModel, draft, errorMessage, onSaved) },
                ),
                MaterialTheme.colorScheme.primary,
                PaddingValues(vertical = 16.dp),
            ) {
                Text("保存")
            }
            // Delete appears only when editing an existing reminder. The tap only raises
            // `showDeleteConfirm`, so nothing is removed until the caller acts on that flag.
            if (!isNew) {
                TextButton(
                    onClick = { showDeleteConfirm.value = true },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text("删除")
                }
            }
            // This trailing gap keeps the last button clear of the navigation-bar padding at the
            // bottom of the scroll.
            Spacer(Modifier.height(28.dp))
        }
    }
}
