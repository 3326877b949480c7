/*
 * Reconciles scheduled alarms with the current settings. Tasks that the settings version includes
 * are rescheduled, and the rest have their alarm and notification cancelled. Afterwards it
 * refreshes the calendar watch, the applied settings, the battery readings and the live-update
 * service.
 */
package app.reminder

import com.milevo.app.service.LiveUpdateService
import kotlinx.coroutines.flow.first

class RescheduleCoroutine(private val owner: ReminderCoordinator) {
    suspend fun run() {
        val liveNotifier = owner.liveNotifier
        val scheduler = owner.alarmScheduler
        val settings = owner.settingsStore.settings.first()
        owner.syncForegroundMonitor(settings)
        val tasks = owner.repository.getTasks()
        val activeTasks = tasks.filter { settings.version.includes(it) }
        val inactiveTasks = tasks.filter { !settings.version.includes(it) }
        for (task in inactiveTasks) {
            scheduler.cancelTask(task.id)
            liveNotifier.cancelTaskNotification(task.id)
        }
        scheduler.reschedule(activeTasks)
        // All notifications are cleared whenever at least one task was dropped, after the per-task
        // cancels.
        if (inactiveTasks.isNotEmpty()) liveNotifier.cancelAll()
        settings.version.javaClass
        owner.scheduleCalendarWatch()
        owner.applySettings(settings)
        owner.batteryMonitor.triggerUpdate()
        LiveUpdateService.refresh(owner.appContext)
    }
}
