/*
 * Handles a keyboard action: parses the typed number, moves the matching entry within the shared
 * snapshot list, then clears the editing item and hides the keyboard through onMoved. The entry is
 * found by equal ComposeUi.describeSource output, not by identity.
 */
package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.reminder2.ReminderItem
import input.ListUtils

// Moves the item to the 1-based position typed by the user.
class ItemMoveAction(
    val item: ReminderItem,
    val inputText: MutableState<String>,
    val showError: MutableState<Boolean>,
    val items: SnapshotStateList<ReminderItem>,
    val onMoved: SoftwareKeyboardController?,
    val editingItem: MutableState<ReminderItem?>,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(keyboardActionHandler: KeyboardActionScope) {
        val parseIntOrNull =
            this.inputText.value.trim().toString().toIntOrNull()
        if (parseIntOrNull != null) {
            val describeSource = ComposeUi.describeSource(this.item)
            val intValue: Int = parseIntOrNull
            val items: SnapshotStateList<ReminderItem> = this.items
            val indexOfFirst = items.indexOfFirst({ ComposeUi.describeSource(it) == describeSource })
            if (indexOfFirst >= 0) {
                // Typed 1 or less gives index 0, beyond the size gives ListUtils.lastIndex,
                // otherwise value minus one; typing 3 in five items targets index 2.
                val coerceAtMost = if (intValue > 1) {
                    if (intValue > items.size) {
                        ListUtils.lastIndex(items)
                    } else {
                        intValue - 1
                    }
                } else {
                    0
                }
                if (coerceAtMost != indexOfFirst) {
                    items.add(coerceAtMost, items.removeAt(indexOfFirst))
                }
                this.editingItem.value = null
                this.onMoved?.hide()
                return
            }
            // No matching entry means nothing changes and the editor stays open.
            return
        }
        // Non-numeric input only raises the error flag.
        this.showError.value = true
        return
    }
}
