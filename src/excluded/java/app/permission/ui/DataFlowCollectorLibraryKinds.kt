// Not built: the kinds of app.permission.ui.DataFlowCollector (src/pending/java/app/permission/ui/
// DataFlowCollector.kt) that copy library internals, moved here unchanged. R8 merged into that one
// collector Compose foundation's interaction collectors (kind 1: the interaction list of an indication,
// kind 8: the pressed-state counter of a node), material3's ripple and state-layer collectors (kinds 6, 7),
// Compose animation's offset collector (kind 5: Animatable under its R8 name with OffsetAnimationLambda)
// and kotlinx.coroutines' takeWhile and first { } collectors (kinds 3, 4: the internal AbortFlowException
// j6.a_2 and Ref). Their types are the libraries' private or internal classes, which nothing in the tree
// defines; the libraries run their own copies. The else kind maps a DayRecord through DayStateMapper, neither
// of which anything in the tree defines. Kinds 1 and 8 are created by app.monitor.SuspendWorker kinds 2 and
// 9 (themselves library). The app's kind 0 (the task count before a day) and kind 2 (drop the first value,
// public API) stay. Each block is listed with the lines it had.
// lines 50-85
            1 -> {
                val interaction = value as t.j_2
                val indicator = second as d0.g1_2
                val interactions = first as k.f0_2
                // h_2, d_2 and m_2 are added to the list, while i_2, e_2, n_2 and l_2 remove their
                // .a entry. Any other interaction changes nothing.
                if (interaction !is t.h_2 && interaction !is t.d_2 && interaction !is t.m_2) {
                    if (interaction is t.i_2) {
                        interactions.i(interaction.a)
                    } else if (interaction is t.e_2) {
                        interactions.i(interaction.a)
                    } else if (interaction is t.n_2) {
                        interactions.i(interaction.a)
                    } else if (interaction is t.l_2) {
                        interactions.i(interaction.a)
                    }
                } else {
                    interactions.a(interaction)
                }
                val content = interactions.a
                val size = interactions.b
                // Flags are rebuilt from the whole list on every value: h_2 gives 2, d_2 gives 1
                // and m_2 gives 4. One h_2 and one m_2 give 6, and an empty list gives 0.
                var flags = 0
                for (index in 0 until size) {
                    val item = content[index] as t.j_2
                    if (item is t.h_2) {
                        flags = flags or 2
                    } else if (item is t.d_2) {
                        flags = flags or 1
                    } else if (item is t.m_2) {
                        flags = flags or 4
                    }
                }
                indicator.b.h(flags)
            }
// lines 98-112
            3 -> {
                // Passes values on while the predicate holds, then aborts the flow.
                val predicate = second as suspend (Any?) -> Boolean
                var keepGoing = true
                // A value that fails the predicate is not forwarded.
                if (predicate(value)) {
                    val downstream = first as FlowCollector<Any?>
                    downstream.emit(value)
                } else {
                    keepGoing = false
                }
                if (!keepGoing) {
                    throw j6.a_2(this)
                }
            }
// lines 113-121
            4 -> {
                // Stores the first value matching the predicate and aborts the flow.
                val predicate = first as suspend (Any?) -> Boolean
                // Values that do not match are dropped without being stored.
                if (predicate(value)) {
                    (second as Ref.ObjectRef<Any?>).element = value
                    throw j6.a_2(this)
                }
            }
// lines 122-139
            5 -> {
                val target = (value as n1.b_2).a
                val animatable = first as n.c_2
                // The mask clears the top bit of each 32-bit half before the comparison with the
                // constant.
                val current = (animatable.d() as n1.b_2).a and 0x7fffffff7fffffffL
                // Animate when both offsets are specified and the y coordinate changed.
                if (current != 9205357640488583168L && (0x7fffffff7fffffffL and target) != 9205357640488583168L &&
                    Float.fromBits(((animatable.d() as n1.b_2).a and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    f6.y_2.v(second as CoroutineScope, null, OffsetAnimationLambda(animatable, target, null), 3)
                } else {
                    // Every other case, including a change in x only, is set at once without
                    // animation.
                    animatable.e(n1.b_2(target))
                }
            }
// lines 140-171
            6 -> {
                val interaction = value as t.j_2
                val ripple = first as r0.a_2
                if (interaction is t.m_2) {
                    // The factory is created on first press and cached in ripple.k for later
                    // presses.
                    var factory = ripple.k
                    if (factory == null) {
                        factory = m3.a_2.f(ripple.j)
                        ripple.k = factory
                    }
                    val effect = factory.a(ripple)
                    effect.b(
                        interaction, ripple.f, ripple.n, ripple.o, (ripple.h.value as o1.p_2).a,
                        (ripple.i.value as r0.e_2).d, ripple.p
                    )
                    ripple.l.value = effect
                } else if (interaction is t.n_2) {
                    // n_2 and l_2 both call d() on the current effect. If no effect exists,
                    // nothing happens.
                    val effect = ripple.l.value as r0.i_2?
                    effect?.d()
                } else if (interaction is t.l_2) {
                    val effect = ripple.l.value as r0.i_2?
                    effect?.d()
                } else {
                    // Every interaction not matched above goes to ripple.e with the collector's
                    // scope.
                    val scope = second as CoroutineScope
                    ripple.e.b(interaction, scope)
                }
            }
// lines 172-196
            7 -> {
                val interaction = value as t.j_2
                val node = first as r0.b_2
                if (interaction is t.o_2) {
                    // o_2 goes to N0 only when node.z is set; otherwise it is handed to node.A.a.
                    if (node.z) {
                        node.N0(interaction)
                    } else {
                        node.A.a(interaction)
                    }
                } else {
                    val scope = second as CoroutineScope
                    var stateLayer = node.w
                    // The state layer is created once, on the first interaction other than o_2,
                    // and f2.g_2.m(node) runs only at that moment.
                    if (stateLayer == null) {
                        val bounded = node.s
                        val color = node.v
                        stateLayer = r0.m_2(color, bounded)
                        f2.g_2.m(node)
                        node.w = stateLayer
                    }
                    stateLayer.b(interaction, scope)
                }
            }
// lines 197-219
            8 -> {
                val interaction = value as t.j_2
                val pressCount = first as Ref.IntRef
                var pressed = true
                if (interaction is t.m_2) {
                    pressCount.element++
                } else if (interaction is t.n_2) {
                    pressCount.element--
                } else if (interaction is t.l_2) {
                    pressCount.element--
                }
                // Pressed holds only while the count is positive. Extra releases can drive the
                // count negative, but pressed stays false.
                if (pressCount.element <= 0) {
                    pressed = false
                }
                val node = second as w5_2
                // f2.g_2.n is called only when the pressed state actually flips.
                if (node.t != pressed) {
                    node.t = pressed
                    f2.g_2.n(node)
                }
            }
// lines 220-227
            else -> {
                val downstream = first as FlowCollector<Any?>
                val record = value as DayRecord
                // Today's epoch day is read again for each record, so values collected across
                // midnight use the new date.
                val state = DayStateMapper.toDayState(second as DayStateMapper, record, LocalDate.now().toEpochDay())
                downstream.emit(state)
            }
// the imports only the moved kinds use (lines 4-4)
import app.data.model.DayRecord
// the imports only the moved kinds use (lines 7-8)
import app.ui.components.OffsetAnimationLambda
import app.ui.mapper.DayStateMapper
// the imports only the moved kinds use (lines 12-12)
import kotlinx.coroutines.CoroutineScope
// the imports only the moved kinds use (lines 14-17)
import s0.w5_2
import s0.*
import o1.*
import n1.*
