// Adapter: callbacks.SharedStream is an invented name for kotlinx.coroutines.flow.Flow (the settings
// flow that MainActivity's start task collects); collect(collector, continuation) is Flow.collect in
// its compiled form (explicit continuation), handed on through startCoroutineUninterceptedOrReturn.
package callbacks

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias SharedStream = Flow<*>

@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? =
    (suspend { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) })
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
