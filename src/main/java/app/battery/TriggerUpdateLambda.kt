package app.battery

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The polling loop's wait (CoroutineTask kind 15 runs it under the poll interval's timeout): it
 * ends as soon as [BatteryMonitor.triggerUpdate] sends a trigger, so a trigger refreshes at once.
 * Called as a suspend block with its continuation; [kind] 1 is the only form the loop makes.
 */
class TriggerUpdateLambda(
    val monitor: BatteryMonitor,
    val completion: Continuation<Any?>?,
    val kind: Int,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { monitor.awaitTrigger() }).startCoroutineUninterceptedOrReturn(continuation)
}
