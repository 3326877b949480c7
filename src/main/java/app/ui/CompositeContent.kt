/*
 * Draws a session-count summary. With kind 0 it lays out a row that holds a weighted text and a
 * button. The text reports count with a charging or discharging suffix chosen by mode. The button
 * is enabled only for a positive count, and its click object is a StateAction over the
 * dialogVisible state. Any other kind wraps a new kind-0 instance, built from the same count and
 * states, inside Widgets.SoftCard.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui
import v0.*
import h5.a

import androidx.compose.foundation.layout.LayoutWeightElement
import app.partner.CountContent
import app.partner.StateAction
import app.widget.Widgets
import java.util.ArrayList
import s0.*

/**
 * Three-argument callbacks sharing one class; [kind] selects the body:
 * 0 is the session-count row, 1 the card around it, 2 the column resolver call.
 */
class CompositeContent : (Any?, Any?, Any?) -> Any? {
    // Only 0 is matched explicitly in invoke, so every other value, including 1 and 2, takes the
    // SoftCard branch.
    val kind: Int
    // Appears in the text and gates the button: with count 0 the enabled argument number > 0 is
    // false.
    val count: Int
    val first: Any?
    val second: Any?

    constructor(count: Int, first: v0.y0_2<*>, second: v0.y0_2<*>, kind: Int) {
        this.kind = kind
        this.count = count
        // Stored as Any? and cast back to v0.y0_2 in both branches; first is read as the mode, and
        // second is the state handed to StateAction.
        this.first = first
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val mode = first as v0.y0_2<*>
            val dialogVisible = second as v0.y0_2<*>
            val composer = p2 as v0.r_2
            val changed = p3 as Int
            // The flag passed with changed's bit 0 is false only when bit 0 is clear and bit 4 is
            // set, e.g. changed = 16 gives 16 & 0x11 = 16; the else branch calls composer.U().
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                val alignment = h1.c_2.n
                val measurePolicy = v.a1_2.a(v.i_2.a, alignment, composer, 48)
                val keyHash = composer.T.hashCode()
                val locals = composer.l()
                val modifier = h1.a_2.c(h1.o_2.a, composer)
                val factory = f2.j_2.b
                // composer.S decides between passing factory to composer.k and calling
                // composer.m0. The v0.b_2.w calls that follow then apply the measure policy,
                // locals and modifier through the matching f2.j_2 setters, in that order.
                composer.c0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.m0()
                }
                v0.b_2.w(measurePolicy, composer, f2.j_2.f)
                v0.b_2.w(locals, composer, f2.j_2.e)
                val setKeyHash = f2.j_2.g
                // The key-hash setter runs only when composer.S is true or composer.O() differs
                // from keyHash.
                if (composer.S || composer.O() != keyHash) {
                    androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                }
                v0.b_2.w(modifier, composer, f2.j_2.d)
                // mode.value is read as a Number, so 0 picks the charging suffix and every other
                // value the discharging one; e.g. count 5 with mode 0 passes 5, "共 " and " 条充电会话"
                // to androidx.room.j_2.n.
                val modeValue = (mode.value as Number).toInt()
                val number = this.count
                val text = androidx.room.j_2.n(
                    number,
                    "共 ",
                    if (modeValue == 0) " 条充电会话" else " 条放电会话"
                )
                val style = (composer.j(s0.y5_2.a) as s0.x5_2).k
                val color = (composer.j(s0.s0_2.a) as s0.q0).q
                if (!(1.0f > 0.0)) {
                    w.a_2.a("invalid weight; must be greater than zero")
                }
                // LayoutWeightElement(1.0f, true) gives the text weight 1 with fill, so it takes
                // the row width left beside the button.
                s0.t5.b(
                    text, LayoutWeightElement(1.0f, true), color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    style, composer, 0, 0, 65528
                )
                // A new StateAction is built and handed to composer.j0 only when composer.O()
                // yields the v0.n_2.a sentinel; otherwise the returned object is cast and used as
                // the click.
                var onClick = composer.O()
                if (onClick === v0.n_2.a) {
                    onClick = StateAction(23, dialogVisible)
                    composer.j0(onClick)
                }
                // The button content is CountContent(number, mode, 1) wrapped by d1.j_2.d under a
                // fixed key.
                s0.e4_2.e(
                    onClick as () -> Any?, null, number > 0, null, null, null,
                    d1.j_2.d(1796629256, CountContent(number, mode, 1), composer), composer, 805306374, 506
                )
                composer.p(true)
            } else {
                composer.U()
            }
            Unit
        }

        else -> {
            val mode = first as v0.y0_2<*>
            val dialogVisible = second as v0.y0_2<*>
            val composer = p2 as v0.r_2
            val changed = p3 as Int
            if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                // Each call builds a fresh kind-0 CompositeContent from the same count, mode and
                // dialogVisible and passes it through d1.j_2.d as the card's content.
                Widgets.SoftCard(
                    null,
                    0L,
                    null,
                    d1.j_2.d(1587822503, CompositeContent(count, mode, dialogVisible, 0), composer),
                    composer,
                    3072,
                    7
                )
            } else {
                composer.U()
            }
            Unit
        }
    }
}
