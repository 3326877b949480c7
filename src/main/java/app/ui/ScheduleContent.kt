/*
 * Builds a time picker dialog from nested composable lambdas, with `timePickerDialog` wrapping the
 * content of `timePickerDialogContent` in a 28.dp rounded `Surface`. The hour and minute are
 * caller-owned `MutableIntState` values: the wheel writes both on every change, and confirm reads
 * them back as a `Pair`. Tapping the hour or minute stores that state object itself in
 * `editingField` and raises `showTimeInput`. Whatever the caller shows for typed input can then
 * write directly into the chosen field.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Rounded dialog surface holding the time picker. */
internal fun timePickerDialog(
    title: String,
    hour: MutableIntState,
    minute: MutableIntState,
    editingField: MutableState<MutableIntState?>,
    showTimeInput: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onConfirm: (Pair<Int, Int>) -> Unit,
): @Composable () -> Unit = {
    Surface(
        shape = RoundedCornerShape(28.dp),
        color = MaterialTheme.colorScheme.surface,
        content = timePickerDialogContent(title, hour, minute, editingField, showTimeInput, onDismiss, onConfirm),
    )
}

/** Title, hour/minute wheel and the dismiss / confirm buttons of the time picker dialog. */
internal fun timePickerDialogContent(
    title: String,
    hour: MutableIntState,
    minute: MutableIntState,
    editingField: MutableState<MutableIntState?>,
    showTimeInput: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onConfirm: (Pair<Int, Int>) -> Unit,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 18.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
            color = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(Modifier.height(8.dp))
        // The arguments are positional: the current hour and minute, a change callback, then the
        // hour-tap and minute-tap callbacks.
        TimeWheel(
            hour.intValue,
            minute.intValue,
            { h: Int, m: Int ->
                hour.intValue = h
                // Both states are written in the same callback, so hour and minute are updated
                // together.
                minute.intValue = m
            },
            {
                // This stores a reference to the `hour` state, not its value. Writing
                // `editingField.value!!.intValue` later changes `hour.intValue` and moves the
                // wheel.
                editingField.value = hour
                showTimeInput.value = true
            },
            {
                // Same as the hour tap, but it targets `minute`.
                editingField.value = minute
                showTimeInput.value = true
            },
        )
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            // Cancelling does not reset `hour` or `minute`; they keep whatever the wheel last set,
            // and any reset is left to `onDismiss`.
            TextButton(onClick = onDismiss) {
                Text("取消")
            }
            // The values are read at click time. For example, a wheel left at 7 and 30 confirms
            // `Pair(7, 30)`.
            TextButton(onClick = { onConfirm(hour.intValue to minute.intValue) }) {
                Text("确定")
            }
        }
    }
}
