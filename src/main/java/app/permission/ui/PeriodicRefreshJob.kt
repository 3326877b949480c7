/*
 * Chooses a background task for the schedule view model by kind. The while(true) loops end only
 * when the calling coroutine is cancelled during a delay.
 */
package app.permission.ui

import kotlinx.coroutines.delay

class PeriodicRefreshJob(
    private val kind: Int,
    private val viewModel: ScheduleViewModel,
) {
    suspend fun run() {
        when (kind) {
            0 -> while (true) {
                viewModel.nowMillisState.value = System.currentTimeMillis()
                delay(10_000L)
            }

            // doLoad runs once for each value from loadTrigger, and each call finishes before the
            // next value is collected.
            1 -> viewModel.loadTrigger.collect { viewModel.doLoad() }


            4 -> {
                viewModel.repository.batteryRepository.discardCache()
                viewModel.repository.triggerEngine.refresh()
            }

            5 -> while (true) {
                viewModel.refreshPlans()
                delay(60_000L)
            }

            else -> while (true) {
                viewModel.refreshPlans()
                delay(60_000L)
            }
        }
    }
}
