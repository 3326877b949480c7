package app.permission.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block of "重新调度全部提醒": the coordinator schedules every reminder again. */
class RescheduleAllReminders(
    private val viewModel: ScheduleViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.rescheduleReminders()
    }
}
