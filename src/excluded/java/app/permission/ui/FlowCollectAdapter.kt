// Not built: app.permission.ui.FlowCollectAdapter, moved here whole and unchanged from
// src/pending/java/app/permission/ui/FlowCollectAdapter.kt, because every variant of it is a copy of
// kotlinx.coroutines' flow-operator internals: variant 1 is first() with the internal AbortFlowException
// (j6.a_2) and coroutineContext check, variants 2 and 3 are combine() through the internal combineInternal
// (j6.c_2.a with i6.b0_2 / i6.v_2), and variants 0, 4 and else collect through the operators' transforming
// collectors MappingCollector(0|9, collector, x) and ValueCollector(collector, store), which nothing in the
// tree defines (the tree's MappingCollector is only the app's settings mapper, one constructor since the
// first commit). The library runs its own copies; nothing in the build creates FlowCollectAdapter.
package app.permission.ui

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * variant decides how source and extra are cast in collect. A mismatched pair throws
 * ClassCastException when collection starts.
 */
class FlowCollectAdapter : i6.e_2<Any?> {
    val variant: Int
    val source: Any?
    val extra: Any?

    constructor(variant: Int, source: Any?, extra: Any?) {
        this.variant = variant
        this.source = source
        this.extra = extra
    }

    override suspend fun collect(collector: i6.f_2<Any?>) {
        when (variant) {
            0 -> {
                (source as i6.c0_2<Any?>).collect(MappingCollector(0, collector, extra as ScheduleViewModel))
            }
            1 -> {
                val upstream = source as i6.l_2<Any?>
                // Here extra is passed first and the trailing 3 selects the behaviour, unlike the
                // collector-first form used in variant 0.
                val forwarder = MappingCollector(extra as i6.r0_2, collector, 3)
                try {
                    upstream.collect(forwarder)
                } catch (abort: j6.a_2) {
                    // Only an abort raised by this collector ends the flow quietly.
                    if (abort.d !== forwarder) {
                        throw abort
                    }
                    f6.y_2.j(coroutineContext)
                }
            }
            2 -> {
                val flows = source as Array<i6.e_2<*>>
                // The combine helper takes the continuation directly.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    j6.c_2.a(collector, continuation, i6.b0_2(null, extra as suspend (Any?, Any?, Any?) -> Any?), flows)
                }
            }
            // Same path as variant 2, except the combining step is a StateCombiner wrapped in
            // i6.v_2.
            3 -> {
                val flows = source as Array<i6.e_2<*>>
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    j6.c_2.a(collector, continuation, i6.v_2(null, extra as StateCombiner), flows)
                }
            }
            4 -> {
                (source as i6.l_2<Any?>).collect(MappingCollector(9, collector, extra as m0.k_2))
            }
            else -> {
                (source as i6.l_2<Any?>).collect(ValueCollector(collector, extra as m0.k_2))
            }
        }
    }

    /**
     * Shortcut that always builds variant 2 from an array of flows and a three-argument suspend
     * transform.
     */
    constructor(flows: Array<i6.e_2<*>>, transform: suspend (Any?, Any?, Any?) -> Any?) {
        variant = 2
        source = flows
        extra = transform
    }
}
