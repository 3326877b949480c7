/*
 * A Flow whose collection depends on kind: with kind 1, source is run as a flow builder block for
 * each collector; any other kind emits nothing and completes.
 */
package app.permission.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FlowWrapper private constructor(
    private val kind: Int,
    private val source: Any,
) : Flow<Any?> {

    constructor(
        flow: Flow<*>,
        kind: Int,
    ) : this(kind, flow)

    /**
     * Builder blocks always get kind 1.
     */
    constructor(
        block: suspend FlowCollector<Any?>.() -> Unit,
    ) : this(1, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
        }
    }
}
