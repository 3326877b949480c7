/*
 * Builds a two-level layout when invoked with a composer and changed bits: an outer node holding a
 * row and, after a spacer, the label text. Both nodes go through the same setup sequence. The
 * setter references read for the outer node are reused by the row, whose c0 to p(true) pair sits
 * inside the outer node's pair. When R rejects the changed bits, only composer.U() runs.
 */
package app.compose
import v0.*
import h5.a

import s0.t5
import s0.x5_2
import s0.y5_2
import s0.*
import o1.*
import q2.*
import u2.*

/**
 * Shows a colored marker with a [value] next to it and a bold [label] below.
 */
class LabelledText private constructor(
    val kind: Int,
    val label: Any?,
    val color: Long,
    val value: Any?,
) : v5.e_2 {

    // This constructor always passes kind 1, but invoke's when has only an else branch, so kind
    // never changes what is drawn; label and value are typed String here, which the casts in
    // invoke rely on.
    constructor(label: String, color: Long, value: String) : this(1, label, color, value)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            else -> {
                val labelText = label as String
                val valueText = value as String
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                // R gets the low bit of changed and whether its two low bits differ from 2; for
                // example changed = 2 gives R(0, false), while changed = 3 gives R(1, true).
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val modifier = h1.o_2.a
                    val columnModifier = androidx.compose.foundation.layout.b_2.j(modifier, 14f, 12f)
                    val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    val columnKey = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val materializedColumn = h1.a_2.c(columnModifier, composer)
                    val constructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = f2.j_2.f
                    v0.b_2.w(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = f2.j_2.e
                    v0.b_2.w(columnLocals, composer, setLocals)
                    val setCompositeKey = f2.j_2.g
                    // The key setter runs when S is true or when O() differs from the hash read
                    // before c0; the row below repeats the same test with its own hash.
                    if (composer.S || composer.O() != columnKey) {
                        androidx.room.j_2.u(columnKey, composer, columnKey, setCompositeKey)
                    }
                    val setModifier = f2.j_2.d
                    v0.b_2.w(materializedColumn, composer, setModifier)

                    // Row: colored marker and value
                    val centerVertically = h1.c_2.n
                    val rowPolicy = v.a1_2.a(v.i_2.a, centerVertically, composer, 48)
                    val rowKey = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val materializedRow = h1.a_2.c(modifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
                    v0.b_2.w(rowLocals, composer, setLocals)
                    if (composer.S || composer.O() != rowKey) {
                        androidx.room.j_2.u(rowKey, composer, rowKey, setCompositeKey)
                    }
                    v0.b_2.w(materializedRow, composer, setModifier)
                    // The marker is the only place color is used: it goes to a_2.b together with
                    // o1.f0_2.a, on a modifier built from 7f and c0.e_2.a.
                    val markerModifier = x1.d_2.p(androidx.compose.foundation.layout.c_2.o(modifier, 7f), c0.e_2.a)
                    val rectangle = o1.f0_2.a
                    v.l_2.a(androidx.compose.foundation.a_2.b(markerModifier, color, rectangle), composer, 0)
                    // The same 6f feeds both spacers, so changing it moves the value away from the
                    // marker and the label away from the row together.
                    val spacing = 6f
                    v.c_2.c(androidx.compose.foundation.layout.c_2.s(spacing), composer)
                    val typography = y5_2.a
                    val valueStyle = (composer.j(typography) as x5_2).o
                    val colors = s0.s0_2.a
                    t5.b(
                        valueText, null, (composer.j(colors) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        valueStyle, composer, 0, 0, 65530
                    )
                    composer.p(true)

                    // Bold label below the row
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, spacing), composer)
                    // The value uses typography field o as it is, but the label copies field f
                    // through l0_2.a with u2.m_2.h; the trailing constant is passed through
                    // unchanged.
                    val labelStyle = q2.l0_2.a(
                        (composer.j(typography) as x5_2).f, 0L, 0L, u2.m_2.h, null, 0L, null, 0L, null,
                        16777211
                    )
                    t5.b(
                        labelText, null, (composer.j(colors) as s0.q0).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 0, 0, 65530
                    )
                    composer.p(true)
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }
        }
    }
}
