/*
 * Handles each value a flow emits with an action chosen by the integer kind fixed at construction,
 * casting the untyped source and value to the types that kind expects. A boolean becomes a media
 * start or stop signal, a string becomes a short toast, a date reloads the schedule, a signal is
 * forwarded to a coordinator, and settings decide whether the app's task shows in recents. Kinds
 * without a branch ignore the value, and a mismatched source or value throws ClassCastException.
 */
package app.monitor

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.view.View
import android.widget.Toast
import app.permission.ui.ScheduleViewModel
import app.reminder.ReminderCoordinator
import app.reminder2.AppSettings
import calendar.SignalType
import calendar.SystemSignal
import com.milevo.app.MainActivity
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(val kind: Int, val source: Any) : FlowCollector<Any?> {
    suspend fun refreshForDate(date: LocalDate) {
        val vm = (source as ScheduleViewModel)

        // Builds the schedule from plans for the date before loading that date's tasks, in this
        // order.
        vm.repository.scheduleFromPlans(date)
        vm.loadTasksForDate(date)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val monitor = (source as EventMonitor)
                monitor.clockMonitor.eventSink(
                    SystemSignal(
                        if (value as Boolean) SignalType.MEDIA_STARTED else SignalType.MEDIA_STOPPED,
                    ),
                )
            }
            1 -> {
                Toast.makeText(source as Context, value as String, Toast.LENGTH_SHORT).show()
            }
            2 -> refreshForDate(value as LocalDate)
            6 -> {
                val coordinator = (source as ReminderCoordinator)
                coordinator.handleSignal(value as SystemSignal)
            }
            7 -> {
                val snap = (value as AppSettings)
                val activity = (source as MainActivity)
                val excluded = snap.hiddenBackground
                // If no ActivityManager is available, the recents setting is dropped.
                val am = activity.getSystemService(ActivityManager::class.java) ?: return
                runCatching {
                    // Prefers the app task whose id matches this activity's task and falls back to
                    // the first app task. runCatching swallows any failure, which leaves recents
                    // unchanged.
                    val task = am.appTasks.firstOrNull { it.taskInfo.taskId == activity.taskId }
                        ?: am.appTasks.firstOrNull()
                    task?.setExcludeFromRecents(excluded)
                }
            }
        }
    }
}
