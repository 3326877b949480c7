package settings

import androidx.datastore.preferences.core.edit
import clip.toClipPayload
import control.ControllerJob
import handles.SelectionHandleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import platform.SystemClipboard
import prefs.PreferenceReset
import prefs.PreferenceWrite
import selection.SelectionManager
import text.spanOf
import textutil.selectedText

/**
 * Coroutine body shared by several toggles: [id] selects which stored value is written
 * with [enabled], and [target] is the object the toggle works on.
 */
class SettingToggleTask(
    val target: Any,
    val enabled: Boolean,
    val id: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Defaults id to 0, so a host built this way always runs the first branch.
     */
    constructor(host: SettingsHost, enabled: Boolean) : this(host, enabled, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        // Ids 0 to 11 need a SettingsHost target and any other id needs a SelectionManager, or the
        // cast throws ClassCastException.
        when (id) {
            0 -> {
                val host = target as SettingsHost
                // Switching off is skipped while the section is still enabled.
                if (!enabled) {
                    val settings = host.controller.store.settings.first()
                    if (settings.section.enabled) {
                        return
                    }
                }
                host.controller.store.dataStore.edit(PreferenceWrite(enabled, null, 0))
                host.controller.changes.signal()
                val controller = host.controller
                // Launched in the controller's own scope, so cancelling the calling scope does not
                // cancel this job.
                controller.scope.launch(block = ControllerJob(controller, null, 1))
            }
            1 -> {
                val host = target as SettingsHost
                host.controller.store.dataStore.edit(PreferenceWrite(enabled, null, 2))
                host.controller.changes.signal()
                val controller = host.controller
                controller.scope.launch(block = ControllerJob(controller, null, 1))
            }
            2 -> (target as SettingsHost).controller.store.dataStore.edit(PreferenceWrite(enabled, null, 3))
            3 -> (target as SettingsHost).controller.store.dataStore.edit(PreferenceWrite(enabled, null, 4))
            4 -> (target as SettingsHost).controller.store.dataStore.edit(PreferenceWrite(enabled, null, 5))
            5 -> {
                val controller = (target as SettingsHost).controller
                controller.store.dataStore.edit(PreferenceWrite(enabled, null, 6))
                // edit suspends until the write is done, so reload sees the new value.
                controller.reload()
            }
            6 -> {
                val controller = (target as SettingsHost).controller
                // The reset is a separate edit that completes before the write, so the new value
                // is not cleared by it.
                controller.store.dataStore.edit(PreferenceReset(-1, -1, null, 0))
                controller.store.dataStore.edit(PreferenceWrite(enabled, null, 7))
                controller.reload()
            }
            7 -> (target as SettingsHost).controller.store.dataStore.edit(PreferenceWrite(enabled, null, 8))
            8 -> (target as SettingsHost).controller.store.dataStore.edit(PreferenceWrite(enabled, null, 9))
            9 -> (target as SettingsHost).controller.store.dataStore.edit(PreferenceWrite(enabled, null, 10))
            10 -> (target as SettingsHost).controller.store.dataStore.edit(PreferenceWrite(enabled, null, 11))
            11 -> (target as SettingsHost).controller.store.dataStore.edit(PreferenceWrite(enabled, null, 13))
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
        }
    }
}
