package app.runtime

import app.sync.CoroutineTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * BootStageCounter is app.sync.CoroutineTask: builds the task for [kind] and hands it to launch as
 * a suspend block. The launched scope is the lambda argument (kind 15 keeps it as its WorkScope).
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun BootStageCounter(
    firstArg: Any?,
    secondArg: Any?,
    completion: Continuation<Any?>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit {
    val task = CoroutineTask(firstArg, secondArg, completion, kind)
    return {
        val scope = this
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> task.invoke(scope, cont) }
    }
}

/** The three-argument form: firstArg is filled with the launched scope when the task starts. */
@Suppress("FunctionName")
fun BootStageCounter(
    secondArg: Any?,
    completion: Continuation<Any?>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = BootStageCounter(null, secondArg, completion, kind)
