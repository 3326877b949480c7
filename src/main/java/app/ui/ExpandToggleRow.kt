/*
 * Draws a full-width row, padded by 4 on both sides, that toggles between collapsed and expanded.
 * The label reads 收起 when expanded and 更多 when collapsed, and only the collapsed state adds a
 * second text with count after a 3-wide spacer. The row node is written in a fixed order: the row
 * policy, the local map, the key hash and then the modifier go through v0.b_2.w, and the texts
 * follow. The closing p(false) and p(true) calls come after both texts.
 */
package app.ui
import v0.*
import h5.a

import s0.*
import q2.*
import u2.*

/** 「更多 + 数字」展开切换行：收起时多带一个 count 标签。 */
class ExpandToggleRow(
    val count: Int,
    val expanded: Boolean
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as v0.r_2
        val changed = changedArg as Int
        // The check gets the low bit of changed and whether its two low bits differ from 2; with
        // changed = 2 the second argument is false.
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            val modifier = androidx.compose.foundation.layout.b_2.k(
                androidx.compose.foundation.layout.c_2.e(h1.o_2.a, 1.0f), 4f, 0.0f, 2
            )
            val rowPolicy = v.a1_2.a(v.i_2.d, h1.c_2.n, composer, 54)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = h1.a_2.c(modifier, composer)
            val constructor = f2.j_2.b
            composer.c0()
            // When S is true the node comes from k with constructor f2.j_2.b, otherwise m0 is
            // called, and the same v0.b_2.w writes follow in both cases.
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.m0()
            }
            v0.b_2.w(rowPolicy, composer, f2.j_2.f)
            v0.b_2.w(localMap, composer, f2.j_2.e)
            val setCompositeKeyHash = f2.j_2.g
            // The key hash is written only when S is set or the value from O differs from
            // compositeKeyHash, so an unchanged hash skips the write.
            if (composer.S || composer.O() != compositeKeyHash) {
                androidx.room.j_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            v0.b_2.w(materialized, composer, f2.j_2.d)
            val expanded = this.expanded
            val label = if (expanded) "收起" else "更多"
            val typographyLocal = s0.y5_2.a
            // Both texts take typography field n; the label passes u2.m_2.g and the count passes
            // u2.m_2.h as the fourth argument of q2.l0_2.a.
            s0.t5.b(
                label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                q2.l0_2.a((composer.j(typographyLocal) as s0.x5_2).n, 0L, 0L, u2.m_2.g, null, 0L, null, 0L, null, 16777211),
                composer, 0, 3072, 57342
            )
            if (!expanded) {
                // Z gets a different number in each branch, and both branches reach the same
                // p(false).
                composer.Z(1345938773)
                v.c_2.c(androidx.compose.foundation.layout.c_2.s(3f), composer)
                s0.t5.b(
                    count.toString(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    q2.l0_2.a((composer.j(typographyLocal) as s0.x5_2).n, 0L, 0L, u2.m_2.h, null, 0L, null, 0L, null, 16777211),
                    composer, 0, 0, 65534
                )
            } else {
                composer.Z(1284760490)
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.U()
        }
        return Unit
    }
}
