package app.permission.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * The two reloads the resume observer launches when the app comes back to the front: the
 * coordinator's state (ReminderReceiver) and the day's tasks (TaskReceiver). Each is a launch block
 * (CoroutineScope, Continuation) built with the view model and an unused continuation.
 */

class ReminderReceiver(
    private val viewModel: ScheduleViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.repository.refresh(); Unit }.startCoroutineUninterceptedOrReturn(continuation)
}

class TaskReceiver(
    private val viewModel: ScheduleViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.reloadTasks() }.startCoroutineUninterceptedOrReturn(continuation)
}
