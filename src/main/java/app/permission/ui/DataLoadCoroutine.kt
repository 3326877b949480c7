/*
 * Gathers a snapshot of battery and usage data and publishes it as one GeekUiState. invoke first
 * records daily usage, then runs the database queries and usage lookups one after another. Each
 * one is wrapped so that a failure yields an empty list instead of stopping the load. After a
 * cancellation check it copies PerfMonitor's sample list and reads its current frame and memory
 * figures. It then writes everything to the view model's geekState in a single assignment.
 */
package app.permission.ui

import androidx.room.support.d_2
import androidx.room.util.performSuspending
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import app.battery.RuntimeInfo
import app.battery.PerfMonitor
import app.battery.db.loadChargeSessions
import app.battery.db.loadDischargeSessions
import app.task.db.BatterySampleEntity
import app.battery.PerfSample
import storage.DatabaseHolder

class DataLoadCoroutine constructor(
    private val repository: ScheduleViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val today = LocalDate.now().toEpochDay()
        runCatching { repository.repository.usageMonitor.recordDailyUsage(System.currentTimeMillis()) }
        val targets = runCatching {
            val tracker = repository.repository.usageMonitor
            val now = System.currentTimeMillis()
            // Samples from the last 24 hours: 86_400_000 ms, one day, is subtracted from the
            // current time.
            performSuspending((tracker.database as DatabaseHolder).roomDatabase, true, false, d_2(13, now - 86_400_000L)) as List<BatterySampleEntity>
        }.getOrDefault(emptyList())
        val usage = runCatching {
            val tracker = repository.repository.usageMonitor
            performSuspending((tracker.database as DatabaseHolder).roomDatabase, true, false, loadDischargeSessions)
        }.getOrDefault(emptyList())
        val flow = runCatching {
            val tracker = repository.repository.usageMonitor
            performSuspending((tracker.database as DatabaseHolder).roomDatabase, true, false, loadChargeSessions)
        }.getOrDefault(emptyList())
        val modules = runCatching { repository.repository.usageMonitor.queryDistinctUsage() }.getOrDefault(emptyList())
        val history = runCatching { repository.repository.usageMonitor.queryRecentUsage(7) }.getOrDefault(emptyList())
        // Throws if the coroutine was cancelled during the queries, so a cancelled load never
        // overwrites geekState.
        currentCoroutineContext().ensureActive()
        val state = repository.geekState
        val samples = PerfMonitor.samples
        // Copies while holding the list's monitor, so GeekUiState gets its own list rather than
        // the live shared one.
        val sampleList = synchronized(samples) { samples.toList() } as List<PerfSample>
        state.value = GeekUiState(
            timeline = targets,
            discharges = usage,
            charges = flow,
            appPowerToday = modules,
            appPowerWeek = history,
            runtimePoints = sampleList,
            runtime = RuntimeInfo(PerfMonitor.fps, PerfMonitor.usedMemMb, PerfMonitor.totalMemMb),
            todayEpochDay = today
        )
    }
}
