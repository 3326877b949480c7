package app.compose
import v0.*

import android.graphics.Matrix
import android.widget.Toast
import app.reminder2.ReminderRule
import app.model.TaskItem
import app.reminder.ReminderCoordinator
import app.permission.ui.DisposeAction
import app.permission.ui.upsertReminderRule
import app.permission.ui.PlanCard
import app.permission.ui.ScheduleViewModel
import app.task.db.BatteryDao
import app.task.db.BatteryHealthRecordEntity
import app.task.db.ChargeSessionEntity
import app.task.db.DischargeSessionEntity
import app.ui.LabelFormatter
import app.ui.ListItemContent2
import app.ui.ListItemGetter
import com.milevo.app.widget.InstantTodoCaptureActivity
import s0.*
import o1.*
import q2.*
import q1.*
import x.*
import n1.*

/**
 * Single-argument callback whose body is chosen by [opcode]; [first] and [second] are the captured values.
 */
class ActionDispatcher(
    val opcode: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Each opcode casts first, second and value to its own types, so a mismatched pair throws
     * ClassCastException. Any opcode above 28, or below 0, falls into the charge-session insert.
     */
    override fun invoke(value: Any?): Any? {
        when (opcode) {
            0 -> {
                val old = first as v2.v_2
                val callback = second as Function1<Any?, Any?>
                val current = value as v2.v_2
                // The callback fires only when the value differs by equals from the captured one.
                // Repeating the same value does nothing.
                if (old != current) {
                    callback.invoke(current)
                }
                return Unit
            }
            1 -> {
                val list = first as List<*>
                val task = second as TaskEntity2
                val scope = value as d2.a1_2
                // A null grouping places nothing. A group whose offset function is null is placed
                // at offset 0L.
                val groups = DateHeader.group(list, task.provider as Function0<*>)
                if (groups != null) {
                    val size = groups.size
                    for (i in 0 until size) {
                        val entry = groups[i] as Pair<*, *>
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
            2 -> {
                val mutableState = first as v0.y0_2<Any?>
                val interactions = second as t.k_2
                return DisposeAction(1, mutableState, interactions)
            }
            3 -> {
                val spec = first as q2.e_2
                val flags = (second as TaskStepEntity).flags
                val node = value as ItemHolder
                val source = spec.a as q2.m_2
                val set1 = source.a()
                val baseStyle: q2.d0_2? = set1?.a
                // Each set flag bit merges one more optional style on top of the previous ones
                val set2 = if ((flags.g() and 1) != 0) source.a() else null
                var firstStyle: q2.d0_2? = set2?.b
                if (baseStyle != null) {
                    firstStyle = baseStyle.c(firstStyle)
                }
                val set3 = if ((flags.g() and 2) != 0) source.a() else null
                var secondStyle: q2.d0_2? = set3?.c
                if (firstStyle != null) {
                    secondStyle = firstStyle.c(secondStyle)
                }
                val set4 = if ((flags.g() and 4) != 0) source.a() else null
                val thirdStyle: q2.d0_2? = set4?.d
                val merged = if (secondStyle != null) secondStyle.c(thirdStyle) else thirdStyle
                val counter = kotlin.jvm.internal.u_2()
                val option = node.option
                val mapper = androidx.room.support.c_2(counter, spec, merged, 5)
                val builder = q2.d_2(option)
                val items = builder.f
                val size = items.size
                // Items are rewritten in place before builder.c(), so the built text sees the
                // mapped styles.
                for (i in 0 until size) {
                    val item = items[i] as q2.c_2
                    val applied = mapper.invoke(item.a(Integer.MIN_VALUE)) as q2.e_2
                    items[i] = q2.c_2(applied.a, applied.b, applied.c, applied.d)
                }
                node.styledText = builder.c()
                return Unit
            }
            4 -> {
                val range = first as DateRange
                val spec = second as q2.e_2
                val scope = value as o1.g0_2
                val option = range.content
                val cell = range.layoutState
                val snapshot = cell.value as q2.i0_2?
                val active: q2.g_2? = snapshot?.a?.a
                var path: o1.h_2? = null
                // A highlight path is built only while this range's content is the active one in
                // the current layout. Otherwise path stays null and the scope is left untouched.
                if (option == active) {
                    val current = cell.value as q2.i0_2?
                    if (current != null) {
                        val bound = current.b
                        val entry = DateRange.clampRange(spec, current)
                        if (entry != null) {
                            val end = entry.c
                            val begin = entry.b
                            val layoutPath = current.h(begin, end)
                            val beginRect = current.b(begin)
                            // end is exclusive, so end - 1 is the last position inside the range.
                            val prev = end - 1
                            val prevRect = current.b(prev)
                            // The left edge is the smaller x of the first and last positions only
                            // when both share the same bound.d value. Otherwise the path starts at
                            // 0f.
                            val left = if (bound.d(begin) == bound.d(prev)) {
                                minOf(prevRect.a, beginRect.a)
                            } else {
                                0f
                            }
                            val top = beginRect.b
                            // Packs both coordinates and flips their sign bits, negating the offset
                            val packed = ((left.toRawBits().toLong() shl 32)
                                    or (top.toRawBits().toLong() and 0xffffffffL)) xor (Long.MIN_VALUE or 0x80000000L)
                            val existing = layoutPath.d
                            // The Matrix is created once and then reset on reuse, so translations
                            // never accumulate across calls.
                            if (existing == null) {
                                layoutPath.d = Matrix()
                            } else {
                                existing.reset()
                            }
                            val matrix = layoutPath.d!!
                            matrix.setTranslate(
                                java.lang.Float.intBitsToFloat((packed shr 32).toInt()),
                                java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
                            )
                            layoutPath.a.transform(layoutPath.d!!)
                            path = layoutPath
                        }
                    }
                }
                var selected: Any? = null
                if (path != null) {
                    selected = ItemHolder2(path)
                }
                if (selected != null) {
                    scope.i(selected)
                    scope.d(true)
                }
                return Unit
            }
            5 -> {
                val before = first as List<*>?
                val after = second as List<*>?
                val scope = value as d2.a1_2
                // Before-pairs must carry a non-null offset. After-pairs may carry a null offset
                // function, which places at 0L. Before-items are always placed ahead of
                // after-items.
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
            6 -> {
                val handler = first as Function2<Any?, Any?, Any?>
                val plan = second as PlanCard
                val title = value as String
                handler.invoke(plan.plan, title)
                return Unit
            }
            7 -> {
                val vm = first as ScheduleViewModel
                val state = second as v0.y0_2<Any?>
                val updated = value as ReminderRule
                // The upsert is launched in the view model's scope, and launch returns without
                // waiting for it. reloadTasks and the state reset then run immediately.
                f6.y_2.v(
                    androidx.lifecycle.t0_2.g(vm),
                    null,
                    { upsertReminderRule(vm, updated) },
                    3
                )
                vm.reloadTasks()
                state.value = null
                return Unit
            }
            8 -> {
                val list = first as List<*>
                val onItem = second as Function1<Any?, Any?>
                val scope = value as x.h_2
                val labeler = LabelFormatter(6)
                val size = list.size
                // The item count, key factory, getter and content are all built from the same
                // list, so they stay index-aligned.
                val keyFn = ItemKeyFactory(12, labeler, list)
                val getter = ListItemGetter(6, list)
                val content = ListItemContent2(list, onItem, 1)
                scope.p(
                    size,
                    keyFn,
                    getter,
                    d1.e_2(content, true, 802480018)
                )
                return Unit
            }
            9 -> {
                val onTask = second as Function1<Any?, Any?>
                // The secondary constructor stores the task as first and the callback as second,
                // which is the reverse of its parameter order.
                val task = first as TaskItem
                onTask.invoke(task)
                return Unit
            }
            10 -> {
                val reminder = first as ReminderCoordinator
                val activity = second as InstantTodoCaptureActivity
                val title = value as String
                // The boolean goes back to the caller. A message is shown only on rejection;
                // duration 0 is Toast.LENGTH_SHORT.
                val accepted = reminder.startSessionIfIdle(title)
                if (!accepted) {
                    val message = "" + "\u53ea" + "\u80fd" + "\u521b" + "\u5efa" + "\u4e00" + "\u4e2a" + "\u5373" + "\u65f6" + "\u5f85" + "\u529e" + "\uff0c" + "\u8bf7" + "\u5148" + "\u5b8c" + "\u6210" + "\u65e7" + "\u7684" + "\u5373" + "\u65f6" + "\u5f85" + "\u529e"
                    Toast.makeText(activity, message, 0).show()
                }
                return accepted
            }
            11 -> {
                val holder = first as g6.d_2
                val runnable = second as androidx.room.h_2
                val failure = value as Throwable?
                holder.f.removeCallbacks(runnable)
                return Unit
            }
            12 -> {
                val owner = first as n.f0_2
                val item = second as n.d0_2
                // The item is registered and the flag is set before returning. The returned
                // DisposeAction carries the same owner and item.
                owner.a.b(item)
                owner.b.value = true
                return DisposeAction(8, owner, item)
            }
            13 -> {
                val scope = first as f6.v_2
                val host = second as n.i1_2
                f6.y_2.v(scope, null, n.g1_2(host, null), 1)
                return n.h1_2()
            }
            14 -> {
                val host = first as n.i1_2
                val child = second as n.i1_2
                // The child is added to host.j now. The returned DisposeAction(9) carries the same
                // pair.
                host.j.add(child)
                return DisposeAction(9, host, child)
            }
            15 -> {
                val host = first as n.i1_2
                val child = second as n.c1_2
                return DisposeAction(10, host, child)
            }
            16 -> {
                val host = first as n.i1_2
                val child = second as n.f1_2
                // The child is added to host.i now. The returned DisposeAction(11) carries the
                // same pair.
                host.i.add(child)
                return DisposeAction(11, host, child)
            }
            17 -> {
                val action = first as Function0<*>
                val shouldClose = second as Function0<*>?
                val closeable = value as g0.g_2
                // The action always runs first. Close follows when shouldClose is null or returns
                // true.
                action.invoke()
                if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                    closeable.close()
                }
                return Unit
            }
            18 -> {
                val owner = first as o6.f_2
                val key = second as o6.b_2
                val failure = value as Throwable?
                owner.unlock(key.e)
                return Unit
            }
            19 -> {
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
            21 -> {
                val owner = first as t.k_2
                val child = second as t.j_2
                val failure = value as Throwable?
                owner.b(child)
                return Unit
            }
            22 -> {
                val owner = first as r.a_2
                val child = second as r.g_2
                val failure = value as Throwable?
                owner.a.j(child)
                return Unit
            }
            23 -> {
                val group = first as r.j_2
                val state = second as r.k0_2
                val delta = (value as r.q_2).a
                // The delta is negated when state.H is set.
                val scaled = n1.b_2.h(if (state.H) -1.0f else 1.0f, delta)
                val orientation = state.D
                // Picks the packed component along the orientation's axis
                val floatValue = java.lang.Float.intBitsToFloat(
                    (if (orientation == r.a1_2.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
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
            24 -> {
                val owner = first as r.u1_2
                val state = second as r.w1_2
                val delta = (value as r.q_2).a
                val result = if (state.d == r.a1_2.Horizontal) {
                    n1.b_2.a(0f, 1, delta)
                } else {
                    n1.b_2.a(0f, 2, delta)
                }
                owner.a(1, result)
                return Unit
            }
            25 -> {
                val owner = first as r.l2_2
                val callback = second as Function1<Any?, Any?>
                val nanos = value as Long
                val pending = owner.e
                // The accumulated value is read and zeroed before the callback. Anything added
                // during the callback is kept for the next frame instead of being dropped or sent
                // twice.
                owner.e = 0f
                callback.invoke(pending)
                return Unit
            }
            26 -> {
                val dao = first as BatteryDao
                val list = second as List<*>
                val connection = value as k4.a_2
                dao.listInsertAdapter.insert(connection, list)
                return Unit
            }
            27 -> {
                val dao = first as BatteryDao
                val row = second as DischargeSessionEntity
                val connection = value as k4.a_2
                // This returns the generated row id from the adapter.
                return dao.dischargeSessionAdapter.insertAndReturnId(connection, row)
            }
            28 -> {
                val dao = first as BatteryDao
                val row = second as BatteryHealthRecordEntity
                val connection = value as k4.a_2
                dao.batteryHealthRecordAdapter.insert(connection, row)
                return Unit
            }
            else -> {
                // Opcode 29, and any other unmatched opcode, inserts a charge session and returns
                // its row id.
                val dao = first as BatteryDao
                val row = second as ChargeSessionEntity
                val connection = value as k4.a_2
                return dao.chargeSessionAdapter.insertAndReturnId(connection, row)
            }
        }
    }

    /**
     * range is accepted but not stored. Only spec and linkState reach opcode 3.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(range: DateRange, spec: q2.e_2, linkState: TaskStepEntity) : this(3, spec, linkState)

    /**
     * This maps to opcode 9 with the task as first and the callback as second.
     */
    constructor(onTask: Function1<Any?, Any?>, task: TaskItem) : this(9, task, onTask)
}
