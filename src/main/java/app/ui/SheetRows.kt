package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Rows and a dialog of the settings and reschedule sheets.

/** A settings row with a title, an explanation and a button on the right: [ComposeUi.deviceRow]. */
@Composable
internal fun SettingsActionRow(title: String, subtitle: String, buttonText: String, onClick: () -> Unit) {
    ComposeUi.deviceRow(title, subtitle, buttonText, false, onClick)
}

/** The thin line between settings rows. */
@Composable
internal fun SettingsDivider() {
    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.6f))
}

/** One option of the reschedule sheet: its title and, when given, a line below it; a tap runs [onClick]. */
@Composable
internal fun RescheduleOption(title: String, subtitle: String?, onClick: () -> Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 14.dp),
    ) {
        Text(title, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
        if (subtitle != null) {
            Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

/** A dialog holding one text field: 确定 runs [onConfirm], 取消 and a tap outside [onDismiss]. */
@Composable
internal fun TextInputDialog(text: String, onTextChange: (String) -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text("确定") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("取消") } },
        text = { OutlinedTextField(value = text, onValueChange = onTextChange, singleLine = true, modifier = Modifier.fillMaxWidth()) },
    )
}
