// Not built: the kinds of app.monitor.SuspendWorker (src/pending/java/app/monitor/SuspendWorker.kt) that
// copy library internals, moved here unchanged. R8 merged into that one suspend block Compose foundation's
// and ui's node coroutines (kind 2: an indication's interaction list, kind 4: a node's long-press timeout from
// its composition local, kind 5: an indication's interaction counters, kind 6, kind 7: the magnifier's frame
// loop, kind 9: a node's pressed state, kind 10: a spring animation of an Animatable, else: the suspending
// pointer-input node running its handler), lifecycle's and coroutines' internal helpers (kinds 1, 8) and a
// state hub collector (kind 0: StateHub, StateCollector, StateListener). Their types are the libraries'
// private or internal classes under R8 names, or classes nothing in the tree defines; the libraries run their
// own copies. Kind 3 (run a plain block) stays; nothing in the build creates SuspendWorker. Each block is
// listed with the lines it had.
// lines 52-57
            0 -> {
                val flow = i6.l0_2.h(i6.p_2(StateHub.state, 0))
                val collector = StateCollector(0, target as StateListener)
                suspendCoroutineUninterceptedOrReturn<Any?> { flow.collect(collector, it) }
                Unit
            }
// lines 58-62
            1 -> {
                val owner = target as m0.g_2
                suspendCoroutineUninterceptedOrReturn<Any?> { f6.y_2.h(androidx.lifecycle.q_2(owner, null, 2), it) }
                Unit
            }
// lines 63-70
            2 -> {
                val owner = target as g1_2
                val seen = f0_2()
                val source = owner.a.a
                val collector = DataFlowCollector(1, seen, owner)
                // Collecting a shared flow never completes.
                suspendCoroutineUninterceptedOrReturn<Nothing> { i6.k0_2.j(source, collector, it) }
            }
// lines 76-84
            4 -> {
                val node = target as y_2
                // The wait length comes from the node's composition local, not from the worker.
                val timeout = (f2.g_2.i(node, q1_2.s) as r2_2).c()
                suspendCoroutineUninterceptedOrReturn<Any?> { f6.y_2.i(timeout, it) }
                // Runs only after the full wait; a cancelled wait skips it.
                node.O?.invoke()
                Unit
            }
// lines 85-93
            5 -> {
                val first = kotlin.jvm.internal.w_2()
                val second = kotlin.jvm.internal.w_2()
                val third = kotlin.jvm.internal.w_2()
                val node = target as z_2
                val source = node.r.a
                val collector = DayFlowEmitter(first, second, third, node, 3)
                suspendCoroutineUninterceptedOrReturn<Nothing> { i6.k0_2.j(source, collector, it) }
            }
// lines 94-98
            6 -> {
                val node = target as d0_2
                suspendCoroutineUninterceptedOrReturn<Any?> { a.a_2.t(node, null, it) }
                Unit
            }
// lines 99-122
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
// lines 123-127
            8 -> {
                val channel = (target as z0_2).e
                // No Unit follows, so this kind returns whatever the call resumes with.
                suspendCoroutineUninterceptedOrReturn<Any?> { f6.y_2.h(r.i_2(channel, null, 1), it) }
            }
// lines 128-134
            9 -> {
                val seen = kotlin.jvm.internal.w_2()
                val node = target as w5_2
                val source = node.r.a
                val collector = DataFlowCollector(8, seen, node)
                suspendCoroutineUninterceptedOrReturn<Nothing> { i6.k0_2.j(source, collector, it) }
            }
// lines 135-140
            10 -> {
                val animatable = (target as w_2).b as n.k_2
                val spec = n.d_2.n(0.0f, 400.0f, 0.5f, 1)
                suspendCoroutineUninterceptedOrReturn<Any?> { n.d_2.g(animatable, 0.0f, spec, true, null, it, 8) }
                Unit
            }
// lines 141-146
            else -> {
                val node = target as z1.d0_2
                val handler: PointerInputEventHandler = node.t
                with(handler) { node.invoke() }
                Unit
            }
// the imports only the moved kinds use (lines 2-2)
import v0.*
// the imports only the moved kinds use (lines 4-4)
import android.widget.Magnifier
// the imports only the moved kinds use (lines 6-6)
import androidx.compose.ui.input.pointer.PointerInputEventHandler
// the imports only the moved kinds use (lines 8-9)
import app.permission.ui.DayFlowEmitter
import app.permission.ui.DataFlowCollector
// the imports only the moved kinds use (lines 11-11)
import app.compose.g1_2
// the imports only the moved kinds use (lines 15-16)
import app.focus.q1_2
import app.focus.r2_2
// the imports only the moved kinds use (lines 18-18)
import k.f0_2
// the imports only the moved kinds use (lines 20-20)
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
// the imports only the moved kinds use (lines 22-22)
import n.o1_2
// the imports only the moved kinds use (lines 24-27)
import app.core.d0_2
import app.core.r0_2
import app.core.y_2
import app.core.z_2
// the imports only the moved kinds use (lines 29-29)
import app.sync.z0_2
// the imports only the moved kinds use (lines 31-31)
import s0.w5_2
// the imports only the moved kinds use (lines 33-34)
import z.w_2
import s0.*
