// Not built: the opcodes of app.compose.ActionDispatcher (src/pending/java/app/compose/ActionDispatcher.kt)
// that copy library internals or cast to classes nothing in the tree defines, moved here unchanged.
// R8 merged into that one class single-argument lambdas of Compose foundation's private text code
// (opcodes 1 and 5: inline-content placement, TaskEntity2 / DateHeader; 3 and 4: link styles and
// highlight paths, TaskStepEntity / ItemHolder / DateRange.clampRange), of its interaction, border and
// background, context-menu and scroll internals (2, 17, 19-25; t.*, g0.*, r.*, f2.m0_2 are defined
// nowhere), of the animation Transition's private lists (12-16, n.*), of kotlinx.coroutines' Android
// HandlerContext (11) and Mutex internals (18). Opcode 9 and the constructor that builds it (lines
// 463-466) are the app's, but cast to app.model.TaskItem, which nothing in the tree defines; nothing
// builds opcode 9. The other constructor (lines 457-461) only builds opcode 3 and moved with it. Each
// block is listed with the lines it had; opcodes 0, 6-8, 10 and 26-29 (else) stay in the class.
// lines 54-75
            1 -> {
                // Opcode 1 takes a list, a TaskEntity2 and a scope from its three operands.
                // DateHeader.group receives the list and the task's provider, cast to a
                // no-argument function. If it returns null, nothing is placed and the block still
                // returns Unit.
                val list = first as List<*>
                val task = second as TaskEntity2
                val scope = value as d2.a1_2
                val groups = DateHeader.group(list, task.provider as Function0<*>)
                if (groups != null) {
                    val size = groups.size
                    // Each group entry must be a Pair. Its first value is the item to place and
                    // its second value is an optional function that supplies the offset.
                    for (i in 0 until size) {
                        val entry = groups[i] as Pair<*, *>
                        val placeable = entry.first as d2.b1_2
                        // When the offset function is null, the item is placed with the Long 0L.
                        // Otherwise the function's result is cast to c3.j_2 and its field a is
                        // passed as the offset.
                        val offsetFn = entry.second as Function0<*>?
                        d2.a1_2.h(
                            scope,
                            placeable,
                            if (offsetFn != null) (offsetFn.invoke() as c3.j_2).a else 0L
                        )
                    }
                }
                return Unit
            }
// lines 76-80
            2 -> {
                // Opcode 2 does nothing itself. It returns a DisposeAction of kind 1 that holds
                // the state and the second operand.
                val mutableState = first as v0.y0_2<Any?>
                val interactions = second as t.k_2
                return DisposeAction(1, mutableState, interactions)
            }
// lines 81-117
            3 -> {
                // The three-argument constructor fills these operands. It drops its DateRange and
                // stores spec first and the TaskStepEntity second. The ItemHolder arrives as
                // value, and this block overwrites its styledText.
                val spec = first as q2.e_2
                val flags = (second as TaskStepEntity).flags
                val node = value as ItemHolder
                val source = spec.a as q2.m_2
                // source.a() is called again for each style layer. The base layer uses field a of
                // the first result and does not depend on any flag.
                val set1 = source.a()
                val baseStyle: q2.d0_2? = set1?.a
                // Each set flag bit merges one more optional style on top of the previous ones
                val set2 = if ((flags.g() and 1) != 0) source.a() else null
                var firstStyle: q2.d0_2? = set2?.b
                if (baseStyle != null) {
                    firstStyle = baseStyle.c(firstStyle)
                }
                // When the earlier style is non-null, each step combines it with the next through
                // c, and c can receive null. For example, flags.g() = 0 gives
                // base.c(null).c(null).c(null). Flags 5 use b and d, and the step for bit 2
                // applies c(null).
                val set3 = if ((flags.g() and 2) != 0) source.a() else null
                var secondStyle: q2.d0_2? = set3?.c
                if (firstStyle != null) {
                    secondStyle = firstStyle.c(secondStyle)
                }
                val set4 = if ((flags.g() and 4) != 0) source.a() else null
                val thirdStyle: q2.d0_2? = set4?.d
                val merged = if (secondStyle != null) secondStyle.c(thirdStyle) else thirdStyle
                // The counter, spec and merged style all go into the mapper, which is built with
                // kind 5 and is applied to every item below.
                val counter = kotlin.jvm.internal.u_2()
                val option = node.option
                val mapper = androidx.room.support.c_2(counter, spec, merged, 5)
                val builder = q2.d_2(option)
                val items = builder.f
                val size = items.size
                // Items in builder.f are replaced at their own index, so the list length does not
                // change during the loop. Each item's a(Integer.MIN_VALUE) goes through the
                // mapper, and the four fields of the result build the new q2.c_2.
                for (i in 0 until size) {
                    val item = items[i] as q2.c_2
                    val applied = mapper.invoke(item.a(Integer.MIN_VALUE)) as q2.e_2
                    items[i] = q2.c_2(applied.a, applied.b, applied.c, applied.d)
                }
                // styledText is set only after every item in the builder has been mapped.
                node.styledText = builder.c()
                return Unit
            }
// lines 118-181
            4 -> {
                // A path is built only when the range's content equals the active option in the
                // current layout snapshot. Otherwise path stays null and the scope is not touched.
                val range = first as DateRange
                val spec = second as q2.e_2
                val scope = value as o1.g0_2
                val option = range.content
                val cell = range.layoutState
                val snapshot = cell.value as q2.i0_2?
                val active: q2.g_2? = snapshot?.a?.a
                var path: o1.h_2? = null
                if (option == active) {
                    // cell.value is read again here, and a null result skips the path work.
                    val current = cell.value as q2.i0_2?
                    if (current != null) {
                        val bound = current.b
                        // clampRange may return null, which leaves path null. Otherwise entry.b is
                        // the start and entry.c is treated as an exclusive end, because the last
                        // position measured is end - 1.
                        val entry = DateRange.clampRange(spec, current)
                        if (entry != null) {
                            val end = entry.c
                            val begin = entry.b
                            val layoutPath = current.h(begin, end)
                            val beginRect = current.b(begin)
                            val prev = end - 1
                            val prevRect = current.b(prev)
                            // left is the smaller x of the first and last boxes only when bound.d
                            // gives the same value for begin and prev; otherwise it is 0f. For
                            // example, begin = 2 and end = 6 with equal d values and x values 40f
                            // and 10f give left = 10f.
                            val left = if (bound.d(begin) == bound.d(prev)) {
                                minOf(prevRect.a, beginRect.a)
                            } else {
                                0f
                            }
                            val top = beginRect.b
                            // Packs both coordinates and flips their sign bits, negating the offset
                            val packed = ((left.toRawBits().toLong() shl 32)
                                    or (top.toRawBits().toLong() and 0xffffffffL)) xor (Long.MIN_VALUE or 0x80000000L)
                            // The path's matrix is created on first use and reset on later uses,
                            // so the translation below never stacks onto an older one.
                            val existing = layoutPath.d
                            if (existing == null) {
                                layoutPath.d = Matrix()
                            } else {
                                existing.reset()
                            }
                            val matrix = layoutPath.d!!
                            // The high 32 bits become x and the low 32 bits become y. For example,
                            // left = 10f and top = 20f translate by (-10f, -20f).
                            matrix.setTranslate(
                                java.lang.Float.intBitsToFloat((packed shr 32).toInt()),
                                java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
                            )
                            // Applying the matrix to layoutPath.a moves the point (left, top) to
                            // the origin.
                            layoutPath.a.transform(layoutPath.d!!)
                            path = layoutPath
                        }
                    }
                }
                var selected: Any? = null
                if (path != null) {
                    selected = ItemHolder2(path)
                }
                // A path reaches the scope only when one was built: i receives the ItemHolder2
                // wrapper first, and then d(true) is called.
                if (selected != null) {
                    scope.i(selected)
                    scope.d(true)
                }
                return Unit
            }
// lines 182-210
            5 -> {
                val before = first as List<*>?
                val after = second as List<*>?
                val scope = value as d2.a1_2
                // Either list may be null and is then skipped. Entries of before pass their offset
                // straight from the pair, while after uses optional offset functions as opcode 1
                // does. Every before entry is placed before any after entry.
                if (before != null) {
                    val size = before.size
                    for (i in 0 until size) {
                        val entry = before[i] as Pair<*, *>
                        d2.a1_2.h(scope, entry.first as d2.b1_2, (entry.second as c3.j_2).a)
                    }
                }
                if (after != null) {
                    val size = after.size
                    for (i in 0 until size) {
                        val entry = after[i] as Pair<*, *>
                        val placeable = entry.first as d2.b1_2
                        val offsetFn = entry.second as Function0<*>?
                        d2.a1_2.h(
                            scope,
                            placeable,
                            if (offsetFn != null) (offsetFn.invoke() as c3.j_2).a else 0L
                        )
                    }
                }
                return Unit
            }
// lines 253-260
            9 -> {
                // The two-argument constructor stores the task first and the callback second,
                // which is why the operands are read in swapped order here. The block only calls
                // the callback with the task.
                val onTask = second as Function1<Any?, Any?>
                val task = first as TaskItem
                onTask.invoke(task)
                return Unit
            }
// lines 274-280
            11 -> {
                // The runnable is passed to removeCallbacks on holder.f. Nothing else changes, and
                // Unit is returned.
                val holder = first as g6.d_2
                val runnable = second as androidx.room.h_2
                val failure = value as Throwable?
                holder.f.removeCallbacks(runnable)
                return Unit
            }
// lines 281-289
            12 -> {
                // The item is added through owner.a.b and then owner.b is set to true. Kind 8
                // returns the same two operands, wrapped.
                val owner = first as n.f0_2
                val item = second as n.d0_2
                owner.a.b(item)
                owner.b.value = true
                return DisposeAction(8, owner, item)
            }
// lines 290-295
            13 -> {
                val scope = first as f6.v_2
                val host = second as n.i1_2
                f6.y_2.v(scope, null, n.g1_2(host, null), 1)
                return n.h1_2()
            }
// lines 296-303
            14 -> {
                // Opcodes 14 and 16 append the child to host.j or host.i before returning
                // DisposeAction kind 9 or 11. Opcode 15 changes nothing and only returns kind 10.
                val host = first as n.i1_2
                val child = second as n.i1_2
                host.j.add(child)
                return DisposeAction(9, host, child)
            }
// lines 304-308
            15 -> {
                val host = first as n.i1_2
                val child = second as n.c1_2
                return DisposeAction(10, host, child)
            }
// lines 309-316
            16 -> {
                val host = first as n.i1_2
                val child = second as n.f1_2
                host.i.add(child)
                return DisposeAction(11, host, child)
            }
// lines 317-328
            17 -> {
                // action always runs. closeable is then closed unless shouldClose is present and
                // returns false, so a null shouldClose means close. A non-Boolean result from
                // shouldClose makes the cast throw.
                val action = first as Function0<*>
                val shouldClose = second as Function0<*>?
                val closeable = value as g0.g_2
                action.invoke()
                if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                    closeable.close()
                }
                return Unit
            }
// lines 329-335
            18 -> {
                // unlock receives key.e as its argument.
                val owner = first as o6.f_2
                val key = second as o6.b_2
                val failure = value as Throwable?
                owner.unlock(key.e)
                return Unit
            }
// lines 336-350
            19 -> {
                // Opcodes 19 and 20 both call a() on the scope first and then q1.d_2.q with 0f,
                // null and 60. They differ only in passing owner itself or renderer.b.
                val owner = first as o1.h_2
                val payload = second as o1.m_2
                val scope = value as f2.m0_2
                scope.a()
                q1.d_2.q(
                    scope,
                    owner,
                    payload,
                    0f,
                    null,
                    60
                )
                return Unit
            }
// lines 351-365
            20 -> {
                val renderer = first as o1.z_2
                val brush = second as o1.m_2
                val old = value as f2.m0_2
                old.a()
                q1.d_2.q(
                    old,
                    renderer.b,
                    brush,
                    0f,
                    null,
                    60
                )
                return Unit
            }
// lines 366-372
            21 -> {
                // The child is handed to owner.b, and Unit is returned.
                val owner = first as t.k_2
                val child = second as t.j_2
                val failure = value as Throwable?
                owner.b(child)
                return Unit
            }
// lines 373-379
            22 -> {
                // The child is handed to j on owner.a, and Unit is returned.
                val owner = first as r.a_2
                val child = second as r.g_2
                val failure = value as Throwable?
                owner.a.j(child)
                return Unit
            }
// lines 380-400
            23 -> {
                // The factor is -1.0f when state.H is set and 1.0f otherwise. n1.b_2.h combines it
                // with delta into a Long, and half of that Long is read back as a float.
                val group = first as r.j_2
                val state = second as r.k0_2
                val delta = (value as r.q_2).a
                val scaled = n1.b_2.h(if (state.H) -1.0f else 1.0f, delta)
                val orientation = state.D
                // Picks the packed component along the orientation's axis
                val floatValue = java.lang.Float.intBitsToFloat(
                    (if (orientation == r.a1_2.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                // When group.a is 0, the float goes to the function field a of r.k_2. Any other
                // value casts group.b to s0.h5_2 and calls b, so group.a must match group.b's type
                // or the cast throws.
                when (group.a) {
                    0 -> {
                        (group.b as r.k_2).a.invoke(floatValue)
                    }
                    else -> {
                        (group.b as s0.h5_2).b(floatValue)
                    }
                }
                return Unit
            }
// lines 401-412
            24 -> {
                val owner = first as r.u1_2
                val state = second as r.w1_2
                val delta = (value as r.q_2).a
                // A Horizontal state passes 1 and any other orientation passes 2 to n1.b_2.a,
                // together with 0f and delta. The result goes to owner.a with 1.
                val result = if (state.d == r.a1_2.Horizontal) {
                    n1.b_2.a(0f, 1, delta)
                } else {
                    n1.b_2.a(0f, 2, delta)
                }
                owner.a(1, result)
                return Unit
            }
// lines 413-424
            25 -> {
                val owner = first as r.l2_2
                val callback = second as Function1<Any?, Any?>
                val nanos = value as Long
                // owner.e is read and cleared before the callback runs, so each stored amount is
                // passed out only once. For example, e = 12.5f calls callback(12.5f) and leaves e
                // at 0f.
                val pending = owner.e
                owner.e = 0f
                callback.invoke(pending)
                return Unit
            }
// lines 457-461
    @Suppress("UNUSED_PARAMETER")
    constructor(range: DateRange, spec: q2.e_2, linkState: TaskStepEntity) : this(3, spec, linkState)
// lines 463-466
    constructor(onTask: Function1<Any?, Any?>, task: TaskItem) : this(9, task, onTask)
// imports used only by the blocks above
// line 4
import android.graphics.Matrix
// line 7
import app.model.TaskItem
// imports used only by the blocks above
// line 9
import app.permission.ui.DisposeAction
