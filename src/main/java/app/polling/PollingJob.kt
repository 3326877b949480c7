package app.polling

import app.background.BackgroundWorker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch form of the monitors' pollers: `scope.launch(block = PollingJob(tracker, null, kind))`. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PollingJob(tracker: Any, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    BackgroundWorker(tracker, kind).run()
}
