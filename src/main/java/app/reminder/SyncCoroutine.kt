/*
 * Index 0 restarts the calendar watcher's monitors when the watcher is started, then refreshes the
 * calendar lead, watch scheduling and settings. Any other index only reapplies the latest
 * settings.
 */
package app.reminder

import app.background.BackgroundWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.monitor.start

class SyncCoroutine(
    private val owner: ReminderCoordinator,
    private val index: Int,
) {
    suspend fun run() {
        when (index) {
            0 -> {
                val watcher = owner.calendarWatcher
                if (watcher.started) {
                    watcher.bluetoothMonitor.start()
                    val wifiMonitor = watcher.wifiMonitor
                    // A wifi worker is launched only when no pendingJob is held, and
                    // lastUpdateTime is stamped before the launch.
                    if (wifiMonitor.pendingJob == null) {
                        wifiMonitor.lastUpdateTime = System.currentTimeMillis()
                        wifiMonitor.pendingJob = wifiMonitor.scope.launch {
                            BackgroundWorker(wifiMonitor, 2).run()
                        }
                    }
                }
                owner.updateCalendarLead()
                owner.scheduleCalendarWatch()
                // first() takes the current settings value without keeping a subscription open.
                val settings = owner.settingsStore.settings.first()
                owner.applySettings(settings)
            }

            else -> {
                val settings = owner.settingsStore.settings.first()
                owner.applySettings(settings)
            }
        }
    }
}
