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
import app.focus.d2_2
import java.time.LocalDate
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind picks the branch, and source and value must have the types that branch casts to.
 */
class EventCollector(val kind: Int, val source: Any) : FlowCollector<Any?> {
    suspend fun refreshForDate(date: LocalDate) {
        val vm = (source as ScheduleViewModel)

        // Plans are scheduled before tasks load, so the load sees what scheduleFromPlans wrote.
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
            3 -> {
                val viewModel = (source as d2_2)
                viewModel.d.h(value as Float)
            }
            4 -> {
                // Keep the received value and stop collecting.
                val ref = (source as kotlin.jvm.internal.y_2)
                ref.d = value
                throw j6.a_2(this)
            }
            5 -> {
                val h = (source as m0.k_2)
                // startStylusHandwriting needs API 34; on older releases nothing happens.
                if (Build.VERSION.SDK_INT >= 34) {
                    val view = h.e as View
                    h.l().startStylusHandwriting(view)
                }
            }
            6 -> {
                val coordinator = (source as ReminderCoordinator)
                coordinator.handleSignal(value as SystemSignal)
            }
            7 -> {
                val snap = (value as AppSettings)
                val activity = (source as MainActivity)
                val excluded = snap.hiddenBackground
                // Without an ActivityManager the setting is skipped silently.
                val am = activity.getSystemService(ActivityManager::class.java) ?: return
                // Failures while reading or changing tasks are swallowed.
                runCatching {
                    // Prefers this activity's own task and falls back to the first app task.
                    val task = am.appTasks.firstOrNull { it.taskInfo.taskId == activity.taskId }
                        ?: am.appTasks.firstOrNull()
                    task?.setExcludeFromRecents(excluded)
                }
            }
            else -> {
                val store = (source as v3.y_2)
                if (store.k.e() !is v3.i0_2) {
                    v3.y_2.f(store, true)
                }
            }
        }
    }
}
