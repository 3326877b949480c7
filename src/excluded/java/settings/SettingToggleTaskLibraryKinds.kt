// Not built: the else kind of settings.SettingToggleTask (src/pending/java/settings/SettingToggleTask.kt),
// moved here unchanged. R8 merged into that class Compose foundation's text-selection "copy" coroutine
// (SelectionManager, SelectionHandleState, the system clipboard bridge, selectedText, TextRange under other
// names): those are the library's internal classes, which nothing in the tree defines; the library runs its
// own copy. The app's kinds 0-11 (settings toggles) stay. Each block is listed with the lines it had.
// else (lines 81-105)
            else -> {
                // Copies the selected text to the clipboard and, when enabled,
                // collapses the selection to its end.
                val manager = target as SelectionManager
                // A collapsed selection has no text to copy, so neither the clipboard nor the
                // value is touched.
                if (manager.value.selection.collapsed) {
                    return
                }
                val clipboard = manager.clipboard
                // With no clipboard the copy is skipped, but the selection still collapses when
                // enabled.
                if (clipboard != null) {
                    val payload = toClipPayload(selectedText(manager.value))
                    (clipboard as SystemClipboard).bridge.nativeClipboard.setPrimaryClip(payload.clipData)
                }
                if (enabled) {
                    val end = manager.value.selection.end
                    // For example, a selection of 3..8 becomes 8..8.
                    val newValue = SelectionManager.createValue(manager.value.text, spanOf(end, end))
                    manager.onValueChange(newValue)
                    manager.lastSelection = newValue.selection
                    manager.setHandleState(SelectionHandleState.None)
                }
            }
// the imports only it uses (lines 4-4)
import clip.toClipPayload
// the imports only it uses (lines 6-6)
import handles.SelectionHandleState
// the imports only it uses (lines 10-10)
import platform.SystemClipboard
// the imports only it uses (lines 13-15)
import selection.SelectionManager
import text.spanOf
import textutil.selectedText
