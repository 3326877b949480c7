package app.permission.ui

import androidx.room.support.d_2
import androidx.room.util.performSuspending
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import app.battery.RuntimeInfo
import app.battery.PerfMonitor
import queries.QueryFunction
import storage.DatabaseHolder

class DataLoadCoroutine constructor(
    private val repository: ScheduleViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Epoch day of the local date, taken before any query runs.
        val today = LocalDate.now().toEpochDay()
        // Each read is wrapped so a failing source yields an empty list instead of aborting the
        // whole load.
        runCatching { repository.repository.usageTracker.recordDailyUsage(System.currentTimeMillis()) }
        val targets = runCatching {
            val tracker = repository.repository.usageTracker
            val now = System.currentTimeMillis()
            // 86_400_000 ms is 24 hours, so this looks back one day from now.
            performSuspending((tracker.database as DatabaseHolder).roomDatabase, true, false, d_2(13, now - 86_400_000L))
        }.getOrDefault(emptyList())
        val usage = runCatching {
            val tracker = repository.repository.usageTracker
            performSuspending((tracker.database as DatabaseHolder).roomDatabase, true, false, QueryFunction(25))
        }.getOrDefault(emptyList())
        val flow = runCatching {
            val tracker = repository.repository.usageTracker
            performSuspending((tracker.database as DatabaseHolder).roomDatabase, true, false, QueryFunction(27))
        }.getOrDefault(emptyList())
        val modules = runCatching { repository.repository.usageTracker.queryModuleInstalls() }.getOrDefault(emptyList())
        val history = runCatching { repository.repository.usageTracker.queryRecentUsage(7) }.getOrDefault(emptyList())
        val state = repository.geekState
        val samples = PerfMonitor.samples
        // The copy is taken while holding the samples lock, so no writer synchronizing on it can
        // change the list mid-copy.
        val sampleList = synchronized(samples) { samples.toList() }
        state.value = GeekUiState(
            geekTargets = targets,
            residentConfigs = usage,
            geekLaunchEvents = flow,
            geekJoinLog = modules,
            residentLaunches = history,
            geekSamples = sampleList,
            runtime = RuntimeInfo(PerfMonitor.fps, PerfMonitor.usedMemMb, PerfMonitor.totalMemMb),
            greenwichDay = today
        )
    }
}
