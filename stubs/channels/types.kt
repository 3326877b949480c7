// Adapter: invented names of kotlinx.coroutines channel types: BufferedQueue and MessageQueue =
// Channel, ReceiveSource = ReceiveChannel; receive(continuation) is ReceiveChannel.receive in its
// compiled form (explicit continuation), handed on through startCoroutineUninterceptedOrReturn.
package channels

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

typealias BufferedQueue = Channel<*>
typealias MessageQueue = Channel<*>
typealias ReceiveSource = ReceiveChannel<*>

@Suppress("UNCHECKED_CAST")
fun ReceiveChannel<*>.receive(continuation: Continuation<*>): Any? =
    (suspend { receive() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
