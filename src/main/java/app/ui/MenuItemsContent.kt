/*
 * Builds dropdown content with one entry per preset integer, followed by a trailing custom entry.
 * Picking a preset writes it to both the int state and the generic state. The two kinds differ
 * only in how the custom entry sets the flags: kind 0 sets pending and hides the menu, while any
 * other kind clears pending and shows it.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

// Dropdown entries for each preset value, followed by one extra entry.
fun MenuItemsContent(
    items: List<Int>,
    onSelect: MutableIntState,
    state: MutableState<Any?>,
    pending: MutableState<Any?>,
    visible: MutableState<Any?>,
    kind: Int,
): @Composable ColumnScope.() -> Unit = {
    when (kind) {
        0 -> {
            // Each preset's handler is remembered with its value as the key, so a different value
            // at that position rebuilds the handler.
            items.forEach { v ->
                DropdownMenuItem(
                    text = { Text(v.toString()) },
                    onClick = remember(v) { { onSelect.value = v; state.value = v } },
                )
            }
            DropdownMenuItem(
                text = { Text("自定义") },
                onClick = remember { { pending.value = true; visible.value = false } },
            )
        }
        else -> {
            items.forEach { v ->
                DropdownMenuItem(
                    text = { Text(v.toString()) },
                    onClick = remember(v) { { onSelect.value = v; state.value = v } },
                )
            }
            DropdownMenuItem(
                text = { Text("自定义") },
                onClick = remember { { pending.value = false; visible.value = true } },
            )
        }
    }
}
