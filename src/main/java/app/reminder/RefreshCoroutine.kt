/*
 * Holds the bodies behind ReminderCoordinator's background launches, one per index 0 to 6, plus a
 * catch-all for any other index. They cover backup, calendar lead updates, batched candidate
 * dispatch, a datastore edit, battery and calendar flow collection, ended-task completion, and
 * notification refresh. Each body works on the coordinator's shared stores and monitors. Cases 4
 * and 5 stay suspended for as long as their flows keep emitting.
 */
package app.reminder

import app.backup.BackupMode
import app.datastore.edit
import app.eligibility.FallbackNotification
import app.eligibility.LiveNotification
import app.eligibility.NotificationState
import app.task.repository.TaskQueryLambda
import app.ui.SortComparator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import app.monitor.EventCollector

// Runs one of the coordinator's background bodies, chosen by index.
class RefreshCoroutine(
    private val owner: ReminderCoordinator,
    private val index: Int,
) {
    suspend fun run() {
        when (index) {
            0 -> owner.backupRepository.runWithDispatcher(BackupMode.AUTO)
            1 -> {
                // Takes the largest calendar lead derived from the current settings before
                // rescheduling the watch.
                val settings = owner.settingsStore.settings.first()
                val minutes = ReminderCoordinator.maxCalendarLeadMinutes(settings)
                owner.calendarWatcher.setLeadMinutes(minutes)
                owner.scheduleCalendarWatch()
            }

            2 -> {
                // The 3 s wait lets more tasks accumulate in pendingQueue before it is drained in
                // one batch.
                delay(3000)
                // Sorting, copying and clearing happen under the queue's monitor; dispatch runs
                // only after the lock is released.
                val tasks = synchronized(owner.pendingQueue) {
                    val sorted = owner.pendingQueue
                        .sortedWith(SortComparator(SortKeyComparator(0), 3))
                        .toList()
                    owner.pendingQueue.clear()
                    sorted
                }
                owner.dispatchCandidates(tasks)
            }

            3 -> owner.settingsStore.dataStore.edit(TaskQueryLambda(false, 6))
            4 -> {
                // Holds the last charging state seen; null until the first emission.
                val wasCharging = Ref.ObjectRef<Boolean?>()
                owner.batteryMonitor.readings
                    .collect(ProfileUpdateCollector(owner, wasCharging))
            }

            5 -> owner.calendarWatcher.eventFlow
                .collect(EventCollector(6, owner))

            6 -> {
                owner.completeEndedTasks(true)
                owner.updateCalendarLead()
            }
            else -> {
                // Maps the current time to a notification state, then posts a live or fallback
                // notification, or cancels everything when idle.
                val state = owner.liveNotifier.refreshNotification(System.currentTimeMillis())
                when (state) {
                    is LiveNotification -> owner.liveNotifier.postLiveNotification(state.notification)
                    is FallbackNotification -> owner.liveNotifier.postNotification(state.notification)
                    NotificationState.Idle -> owner.liveNotifier.cancelAll()
                }
                // The stopwatch is re-posted only while a focus session exists.
                val acc = owner.focusStore.session.value
                if (acc != null) {
                    owner.focusNotifier.postStopwatch(acc)
                }
            }
        }
    }
}
