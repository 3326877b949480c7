/*
 * Lets a coroutine scope be closed like a resource: close() cancels the whole wrapped context.
 */
package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CloseableScope(override val coroutineContext: CoroutineContext) : AutoCloseable, CoroutineScope {

    override fun close() {
        coroutineContext.cancel()
    }
}
