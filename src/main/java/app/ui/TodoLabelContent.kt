/*
 * Groups many small lambdas in one class and picks the body by mode on every invoke. Most modes
 * take p1 as the composer and p2 as changed bits, pass either a label to s0.t5.b or a drawable
 * with a description to s0.f3_2.a, and return Unit. Modes 23 and 24 look their label up in string
 * resources, while the rest use literals. Modes 20 to 22 and 26 to 28 have the shape (accumulated
 * value, element) -> value: they combine coroutine contexts or count k6.w_2 elements, and return
 * what they compute.
 */
package app.ui
import v0.*
import h5.a

import android.content.res.Resources
import androidx.compose.ui.Modifier
import adapters.AndroidCompositionLocals as AndroidCompositionLocals_androidKt
import com.milevo.app.R
import kotlin.coroutines.CoroutineContext
import s0.*

class TodoLabelContent(@JvmField val mode: Int) : Function2<Any?, Any?, Any?> {

    constructor(ignored: Int, mode: Int) : this(mode)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // result starts as p1 and is reassigned only in mode 27, so the final return yields either
        // p1 or the value mode 27 computed.
        var result = p1
        when (mode) {
            0 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                // Every composable branch uses this same test: the second argument is false only
                // when (changed and 3) equals 2, for example changed = 2 or 6, and true for 0, 1
                // or 3; on false only composer.U() runs before Unit is returned. The casts throw
                // ClassCastException if p1 is not a v0.r_2 or p2 is not an Int.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Modes 0, 16, 17, 23 and 24 pass 0 in the place where the other text modes
                    // pass 6; this label reads "天数（至少 2 天）" (days, at least 2).
                    s0.t5.b("天数（至少 2 天）", null, 0L, 0L, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Modes 1 to 5 and 8 to 12 have identical bodies apart from the literal, for
                    // example "做什么" (what to do) here and "新分组" (new group) in mode 3.
                    s0.t5.b("做什么", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.t5.b("想留给自己的话", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.t5.b("新分组", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.t5.b("重命名分组", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.t5.b("名称", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            6 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Only this text mode passes a modifier, built from h1.o_2.a with 16f, and
                    // with it uses 54 and 131068 where the other modes use 6 and 131070.
                    s0.t5.b("挪到哪一天",
                        androidx.compose.foundation.layout.b_2.i(h1.o_2.a, 16f), 0L, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 54, 0, 131068)
                } else {
                    composer.U()
                }
                return Unit
            }
            7 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Follows the same node sequence as DualReminderContent's blocks but reads the
                    // f2.j_2 values inline; the composer.p(true) below matches this block's
                    // composer.c0(), so the add drawable sits inside it.
                    val fill: Modifier = androidx.compose.foundation.layout.c_2.c
                    val boxPolicy = v.l_2.d(h1.c_2.h, false)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = h1.a_2.c(fill, composer)
                    val constructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(boxPolicy, composer, f2.j_2.f)
                    v0.b_2.w(locals, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(materialized, composer, f2.j_2.d)
                    // The description passed with the drawable is "添加一件事" (add one thing).
                    s0.f3_2.a(a.a_2.U(R.drawable.ic_ui_add, composer, 0), "添加一件事", null, 0L, composer,
                        48, 12)
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            8 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.t5.b("即时待办", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            9 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.t5.b("例如：马上回个电话", null, 0L, 0L, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            10 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.t5.b("自定义范围", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            11 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.t5.b("天数", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            12 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.t5.b("分组管理", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            13 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The close drawable is described as "关闭" (close) and gets field s of the
                    // s0.q0 read through s0.s0_2.a; that cast throws if the value has another
                    // type.
                    s0.f3_2.a(a.a_2.U(R.drawable.ic_ui_close, composer, 0), "关闭", null,
                        (composer.j(s0.s0_2.a) as s0.q0).s, composer, 48, 4)
                } else {
                    composer.U()
                }
                return Unit
            }
            16 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.t5.b("插入待办名", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            17 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.t5.b("例如：写周报", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            // p1 must already be a Boolean, and any other value, or null, throws
            // ClassCastException; p2 is ignored.
            20 -> return p1 as Boolean
            // Modes 21 and 22 have identical bodies: each adds element p2 to context p1 with
            // CoroutineContext.plus, where an element with the same key replaces the one already
            // present.
            21 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            22 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            23 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Unlike the literal labels, modes 23 and 24 take their text from string
                    // resources through the Resources read from
                    // AndroidCompositionLocals_androidKt.c, so the text follows the app's resource
                    // configuration.
                    s0.t5.b((composer.j(AndroidCompositionLocals_androidKt.c) as Resources)
                        .getString(R.string.widget_instant_capture_title), null, 0L, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            24 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.t5.b((composer.j(AndroidCompositionLocals_androidKt.c) as Resources)
                        .getString(R.string.widget_instant_capture_hint), null, 0L, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            25 -> {
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    s0.t5.b("已有即时待办", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 131070)
                } else {
                    composer.U()
                }
                return Unit
            }
            // Adds one on each call, so p1 = 4 returns 5; p2 is ignored, and a p1 that is not an
            // Int throws.
            26 -> return (p1 as Int) + 1
            27 -> {
                // Counts thread context elements; a zero count is replaced by the element itself
                val element = p2 as CoroutineContext.Element
                // Trace: p1 = 0 with a k6.w_2 element returns the element itself. A later k6.w_2
                // element then finds that p1 is not an Int, so count falls back to 1 and 2 is
                // returned, and p1 = 2 then gives 3. An element that is not a k6.w_2 leaves p1 as
                // the result.
                if (element is k6.w_2<*>) {
                    val count = (p1 as? Int) ?: 1
                    result = if (count == 0) element else count + 1
                }
                return result
            }
            28 -> {
                // Keeps the first thread context element found
                var found = p1 as k6.w_2<*>?
                val element = p2 as CoroutineContext.Element
                // The cast of p1 to k6.w_2? throws if p1 is some other non-null type. Once found
                // is non-null, later elements are ignored; while it is null, an element that is
                // not a k6.w_2 keeps it null.
                if (found == null) {
                    found = if (element is k6.w_2<*>) element else null
                }
                return found
            }
        }
        // The modes moved out of the build (src/excluded) come here: p1 is handed back unchanged.
        return result
    }
}
