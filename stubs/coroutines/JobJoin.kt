// Adapter: join(continuation) on a kotlinx Job (coroutines.WorkJob) is Job.join in its compiled form
// (explicit continuation), handed on through startCoroutineUninterceptedOrReturn.
package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

@Suppress("UNCHECKED_CAST")
fun Job.join(continuation: Continuation<*>): Any? =
    (suspend { join() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
