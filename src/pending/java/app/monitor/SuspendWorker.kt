package app.monitor
import v0.*

import android.widget.Magnifier

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import app.permission.ui.DayFlowEmitter
import app.permission.ui.DataFlowCollector

import app.compose.g1_2

import f6.v_2

import app.focus.q1_2
import app.focus.r2_2

import k.f0_2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import n.o1_2

import app.core.d0_2
import app.core.r0_2
import app.core.y_2
import app.core.z_2

import app.sync.z0_2

import s0.w5_2

import z.w_2
import s0.*

/**
 * Coroutine block shared by several call sites; [kind] selects the block and
 * [target] is the object it works on.
 */
class SuspendWorker(private val target: Any, private val kind: Int) : suspend (v_2) -> Any? {

    /**
     * Wraps a plain block as kind 3, which calls it with no other work.
     */
    constructor(block: suspend () -> Any?) : this(block, 3)

    /**
     * Any kind outside 0 to 10 takes the else branch and casts target to z1.d0_2.
     */
    override suspend fun invoke(scope: v_2): Any? {
        return when (kind) {
            0 -> {
                val flow = i6.l0_2.h(i6.p_2(StateHub.state, 0))
                val collector = StateCollector(0, target as StateListener)
                suspendCoroutineUninterceptedOrReturn<Any?> { flow.collect(collector, it) }
                Unit
            }
            1 -> {
                val owner = target as m0.g_2
                suspendCoroutineUninterceptedOrReturn<Any?> { f6.y_2.h(androidx.lifecycle.q_2(owner, null, 2), it) }
                Unit
            }
            2 -> {
                val owner = target as g1_2
                val seen = f0_2()
                val source = owner.a.a
                val collector = DataFlowCollector(1, seen, owner)
                // Collecting a shared flow never completes.
                suspendCoroutineUninterceptedOrReturn<Nothing> { i6.k0_2.j(source, collector, it) }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (target as suspend () -> Any?)()
                Unit
            }
            4 -> {
                val node = target as y_2
                // The wait length comes from the node's composition local, not from the worker.
                val timeout = (f2.g_2.i(node, q1_2.s) as r2_2).c()
                suspendCoroutineUninterceptedOrReturn<Any?> { f6.y_2.i(timeout, it) }
                // Runs only after the full wait; a cancelled wait skips it.
                node.O?.invoke()
                Unit
            }
            5 -> {
                val first = kotlin.jvm.internal.w_2()
                val second = kotlin.jvm.internal.w_2()
                val third = kotlin.jvm.internal.w_2()
                val node = target as z_2
                val source = node.r.a
                val collector = DayFlowEmitter(first, second, third, node, 3)
                suspendCoroutineUninterceptedOrReturn<Nothing> { i6.k0_2.j(source, collector, it) }
            }
            6 -> {
                val node = target as d0_2
                suspendCoroutineUninterceptedOrReturn<Any?> { a.a_2.t(node, null, it) }
                Unit
            }
            7 -> {
                val node = target as r0_2
                // Waits for each signal, then refreshes the magnifier on the next frame.
                while (true) {
                    val signals = node.B
                    if (signals != null) {
                        // With no signal source, the loop goes straight to the frame wait each
                        // pass.
                        suspendCoroutineUninterceptedOrReturn<Any?> { signals.g(it) }
                    }
                    if (node.w != null) {
                        val onFrame = o1_2(15)
                        suspendCoroutineUninterceptedOrReturn<Any?> {
                            v0.b_2.q(it.context).q(f1.a_2(onFrame, 1), it)
                        }
                        // Read node.w again because it may have been cleared while waiting for the
                        // frame.
                        val magnifier = node.w
                        if (magnifier != null) {
                            (magnifier.e as Magnifier).update()
                        }
                    }
                }
            }
            8 -> {
                val channel = (target as z0_2).e
                // No Unit follows, so this kind returns whatever the call resumes with.
                suspendCoroutineUninterceptedOrReturn<Any?> { f6.y_2.h(r.i_2(channel, null, 1), it) }
            }
            9 -> {
                val seen = kotlin.jvm.internal.w_2()
                val node = target as w5_2
                val source = node.r.a
                val collector = DataFlowCollector(8, seen, node)
                suspendCoroutineUninterceptedOrReturn<Nothing> { i6.k0_2.j(source, collector, it) }
            }
            10 -> {
                val animatable = (target as w_2).b as n.k_2
                val spec = n.d_2.n(0.0f, 400.0f, 0.5f, 1)
                suspendCoroutineUninterceptedOrReturn<Any?> { n.d_2.g(animatable, 0.0f, spec, true, null, it, 8) }
                Unit
            }
            else -> {
                val node = target as z1.d0_2
                val handler: PointerInputEventHandler = node.t
                with(handler) { node.invoke() }
                Unit
            }
        }
    }
}
