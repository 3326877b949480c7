package settings

import androidx.datastore.preferences.core.edit
import app.datastore.edit
import control.ControllerJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import prefs.PreferenceReset
import prefs.PreferenceWrite
import app.reminder.SyncCoroutine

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
        // Ids 0 to 11 need a SettingsHost target, or the cast throws ClassCastException. (The other
        // id, a library copy, waits in src/excluded.)
        when (id) {
            0 -> {
                val host = target as SettingsHost
                // Switching off is skipped while the edition itself forces high-frequency sampling.
                if (!enabled) {
                    val settings = host.controller.store.settings.first()
                    if (settings.version.enabled) {
                        return
                    }
                }
                host.controller.store.dataStore.edit(PreferenceWrite(enabled, null, 0))
                host.controller.batteryMonitor.refresh()
                val controller = host.controller
                // Launched in the controller's own scope, so cancelling the calling scope does not
                // cancel this job.
                controller.scope.launch(block = ControllerJob(controller, null, 1))
            }
            1 -> {
                val host = target as SettingsHost
                host.controller.store.dataStore.edit(PreferenceWrite(enabled, null, 2))
                host.controller.batteryMonitor.refresh()
                val controller = host.controller
                controller.scope.launch(block = ControllerJob(controller, null, 1))
            }
            2 -> (target as SettingsHost).controller.store.dataStore.edit(PreferenceWrite(enabled, null, 3))
            3 -> (target as SettingsHost).controller.store.dataStore.edit(PreferenceWrite(enabled, null, 4))
            4 -> (target as SettingsHost).controller.store.dataStore.edit(PreferenceWrite(enabled, null, 5))
            5 -> {
                val controller = (target as SettingsHost).controller
                controller.store.dataStore.edit(PreferenceWrite(enabled, null, 6))
                // edit suspends until the write is done, so the settings sync sees the new value.
                SyncCoroutine(controller, 1).run()
            }
            6 -> {
                val controller = (target as SettingsHost).controller
                // The reset is a separate edit that completes before the write, so the new value
                // is not cleared by it.
                controller.store.dataStore.edit(PreferenceReset(-1, -1, null, 0))
                controller.store.dataStore.edit(PreferenceWrite(enabled, null, 7))
                SyncCoroutine(controller, 1).run()
            }
            7 -> (target as SettingsHost).controller.store.dataStore.edit(PreferenceWrite(enabled, null, 8))
            8 -> (target as SettingsHost).controller.store.dataStore.edit(PreferenceWrite(enabled, null, 9))
            9 -> (target as SettingsHost).controller.store.dataStore.edit(PreferenceWrite(enabled, null, 10))
            10 -> (target as SettingsHost).controller.store.dataStore.edit(PreferenceWrite(enabled, null, 11))
            11 -> (target as SettingsHost).controller.store.dataStore.edit(PreferenceWrite(enabled, null, 13))
        }
    }
}
