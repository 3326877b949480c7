package control

import app.reminder.ReminderCoordinator
import app.reminder.SyncCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings toggles' name for the coordinator's settings sync ([SyncCoroutine] in its launch form):
 * index 1 reapplies the current settings (foreground tracking, keep-alive service).
 */
@Suppress("FunctionName")
fun ControllerJob(
    controller: ReminderCoordinator,
    completion: Continuation<*>?,
    index: Int,
): suspend CoroutineScope.() -> Unit = SyncCoroutine(controller, completion, index)
