/*
 * Draws a picker for RuleType values grouped into titled sections, in two layers chosen by kind.
 * Kind 0 lays out a padded outer box holding a rounded container, and passes a new SectionContent
 * with kind 1, built from the same fields, as that container's content. Kind 1 draws a column with
 * a header row (cancel button, title, spacer) and a scrollable list that shows each section title
 * followed by its options three to a row. Tapping an option calls onPick with that option, while
 * onCancel is wired to the header button.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui
import v0.*
import h5.a

import actions.TwoValueAction
import androidx.compose.foundation.layout.LayoutWeightElement
import app.reminder2.RuleType
import s0.*
import q2.*
import u2.*

class SectionContent(
    @JvmField val onCancel: () -> Unit,
    @JvmField val sections: List<*>,
    @JvmField val selected: RuleType,
    @JvmField val onPick: (RuleType) -> Unit,
    @JvmField val kind: Int
) : (v0.r_2, Int) -> Unit {
    // Both branches do their work only when R on the composer returns true for the low bit of i2
    // and the check that bits 0 and 1 are not exactly 2; otherwise only U is called.
    override fun invoke(composer: v0.r_2, i2: Int) {
        when (kind) {
            0 -> {
                if (composer.R(i2 and 1, (i2 and 3) != 2)) {
                    val modifier: h1.r_2 = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.c_2.c, 20f, 40f
                    )
                    val measurePolicy: d2.p0 = v.l_2.d(h1.c_2.h, false)
                    val hashCode = composer.T.hashCode()
                    val localMap: v0.l1_2 = composer.l()
                    val materialized: h1.r_2 = h1.a_2.c(modifier, composer)
                    val factory: f2.i_2 = f2.j_2.b
                    // Each node below follows the same setup: read the hash of T and the locals
                    // from l, materialize the modifier, then call c0. If S is set the node comes
                    // from factory through k, otherwise m0 runs. Policy, locals and modifier are
                    // then written with w, and u runs only when S is set or O differs from the
                    // hash. Every c0 must be matched by a later p(true) in nesting order.
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(measurePolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setKeyHash: f2.h_2 = f2.j_2.g
                    if (composer.S || composer.O() != hashCode) {
                        androidx.room.j_2.u(hashCode, composer, hashCode, setKeyHash)
                    }
                    v0.b_2.w(materialized, composer, f2.j_2.d)
                    val shape: c0.d_2 = c0.e_2.a(28f)
                    val containerColor = (composer.j(s0.s0_2.a) as s0.q0).p
                    s0.l5_2.a(
                        androidx.compose.foundation.layout.c_2.i(
                            androidx.compose.foundation.layout.c_2.e(h1.o_2.a, 1.0f), 0.0f, 640f, 1
                        ),
                        shape, containerColor, 0L, 0.0f, 0.0f, null,
                        d1.j_2.d(1201684617, SectionContent(onCancel, sections, selected, onPick, 1), composer),
                        composer, 12582918, 120
                    )
                    // Matches the c0 above for the outer box.
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            else -> {
                if (composer.R(i2 and 1, (i2 and 3) != 2)) {
                    val base: h1.r_2 = h1.o_2.a
                    val paddedModifier: h1.r_2 = androidx.compose.foundation.layout.b_2.i(base, 18f)
                    val topArrangement: v.d_2 = v.i_2.c
                    val startAlignment: h1.h_2 = h1.c_2.p
                    // topArrangement and startAlignment are reused for the list column further
                    // down, so changing them here changes both columns.
                    val columnPolicy: v.p_2 = v.o_2.a(topArrangement, startAlignment, composer, 0)
                    val hashCode = composer.T.hashCode()
                    val localMap: v0.l1_2 = composer.l()
                    val materialized: h1.r_2 = h1.a_2.c(paddedModifier, composer)
                    val factory: f2.i_2 = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy: f2.h_2 = f2.j_2.f
                    v0.b_2.w(columnPolicy, composer, setMeasurePolicy)
                    val setLocals: f2.h_2 = f2.j_2.e
                    v0.b_2.w(localMap, composer, setLocals)
                    val setKeyHash: f2.h_2 = f2.j_2.g
                    if (composer.S || composer.O() != hashCode) {
                        androidx.room.j_2.u(hashCode, composer, hashCode, setKeyHash)
                    }
                    val setModifier: f2.h_2 = f2.j_2.d
                    v0.b_2.w(materialized, composer, setModifier)

                    // Header row: cancel button, title and a trailing spacer
                    val centerVertically: h1.i_2 = h1.c_2.n
                    val rowPolicy: v.b1_2 = v.a1_2.a(v.i_2.a, centerVertically, composer, 48)
                    val rowHash = composer.T.hashCode()
                    val rowLocals: v0.l1_2 = composer.l()
                    val rowModifier: h1.r_2 = h1.a_2.c(base, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
                    v0.b_2.w(rowLocals, composer, setLocals)
                    if (composer.S || composer.O() != rowHash) {
                        androidx.room.j_2.u(rowHash, composer, rowHash, setKeyHash)
                    }
                    v0.b_2.w(rowModifier, composer, setModifier)
                    CalendarComponents.textButton("取消", false, onCancel, composer, 6, 2)
                    val titleStyle: q2.l0_2 = q2.l0_2.a(
                        (composer.j(s0.y5_2.a) as s0.x5_2).h, 0L, 0L, u2.m_2.h, null, 0L, null, 0L,
                        null, 16777211
                    )
                    val titleColor = (composer.j(s0.s0_2.a) as s0.q0).q
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement with weight 1.0 and fill true gives the title the row
                    // width left over by the cancel button and the 64f spacer, keeping it between
                    // them.
                    s0.t5.b(
                        "添加触发条件", LayoutWeightElement(1.0f, true), titleColor, 0L,
                        null, 0L, null, b3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65016
                    )
                    v.c_2.c(androidx.compose.foundation.layout.c_2.s(64f), composer)
                    // Closes the header row opened by the second c0; the 10f spacer that follows
                    // sits in the outer column.
                    composer.p(true)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(base, 10f), composer)

                    // Scrollable list of sections
                    val listModifier: h1.r_2 = androidx.compose.foundation.layout.b_2.l(
                        m3.a_2.D(base, m3.a_2.C(composer), true), 0.0f, 0.0f, 0.0f, 8f, 7
                    )
                    val listPolicy: v.p_2 = v.o_2.a(topArrangement, startAlignment, composer, 0)
                    val listHash = composer.T.hashCode()
                    val listLocals: v0.l1_2 = composer.l()
                    val listMaterialized: h1.r_2 = h1.a_2.c(listModifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(listPolicy, composer, setMeasurePolicy)
                    v0.b_2.w(listLocals, composer, setLocals)
                    if (composer.S || composer.O() != listHash) {
                        androidx.room.j_2.u(listHash, composer, listHash, setKeyHash)
                    }
                    v0.b_2.w(listMaterialized, composer, setModifier)
                    // Each Z call here is matched by a p(false): this one by the p(false) after
                    // the section loop, the one per section by the p(false) after its rows, and
                    // the two per row by the p(false) after the options and after the fillers.
                    composer.Z(-1226553391)
                    // Each entry must be a Pair of a String title and a List of RuleType.
                    // Any other shape throws ClassCastException at the casts below.
                    for (section in sections) {
                        val pair = section as Pair<*, *>
                        val title = pair.first as String
                        val options = pair.second as List<*>
                        // The section style is fetched inside the loop, once per section, from the
                        // same theme local as the title style but from its n field.
                        val sectionStyle: q2.l0_2 = q2.l0_2.a(
                            (composer.j(s0.y5_2.a) as s0.x5_2).n, 0L, 0L, u2.m_2.h, null, 0L, null,
                            0L, null, 16777211
                        )
                        val sectionColor = (composer.j(s0.s0_2.a) as s0.q0).s
                        s0.t5.b(
                            title, androidx.compose.foundation.layout.b_2.l(base, 0.0f, 12f, 0.0f, 4f, 5),
                            sectionColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, sectionStyle,
                            composer, 48, 0, 65528
                        )
                        composer.Z(-1226537727)
                        // chunked(3) splits the options into rows of at most three; 7 options give
                        // rows of 3, 3 and 1, and an empty list gives no rows, so only the title
                        // is drawn.
                        val rows = options.chunked(3)
                        for (row in rows) {
                            val rowFill: h1.r_2 = androidx.compose.foundation.layout.c_2.e(base, 1.0f)
                            val optionRowPolicy: v.b1_2 = v.a1_2.a(v.i_2.a, h1.c_2.m, composer, 0)
                            val optionHash = composer.T.hashCode()
                            val optionLocals: v0.l1_2 = composer.l()
                            val optionModifier: h1.r_2 = h1.a_2.c(rowFill, composer)
                            val optionFactory: f2.i_2 = f2.j_2.b
                            composer.c0()
                            if (composer.S) {
                                composer.k(optionFactory)
                            } else {
                                composer.m0()
                            }
                            v0.b_2.w(optionRowPolicy, composer, f2.j_2.f)
                            v0.b_2.w(optionLocals, composer, f2.j_2.e)
                            val optionKeyHash: f2.h_2 = f2.j_2.g
                            if (composer.S || composer.O() != optionHash) {
                                androidx.room.j_2.u(optionHash, composer, optionHash, optionKeyHash)
                            }
                            v0.b_2.w(optionModifier, composer, f2.j_2.d)
                            composer.Z(1880115174)
                            for (element in row) {
                                val action = element as RuleType
                                // Selection is matched by equality with selected, so an option
                                // equal to the current RuleType is marked in every section that
                                // lists it.
                                val isSelected = action == selected
                                val pick = onPick
                                // The non-short-circuit or makes both f and d run on every pass,
                                // even when f already returns true; switching to || would skip the
                                // d call in that case.
                                val changed = composer.f(pick) or composer.d(action.ordinal)
                                var onClick = composer.O()
                                // A new TwoValueAction is made when pick or the option's ordinal
                                // changed, or when O returns v0.n_2.a, and is handed to j0;
                                // otherwise the object from O is reused.
                                if (changed || onClick === v0.n_2.a) {
                                    onClick = TwoValueAction(12, pick, action)
                                    composer.j0(onClick)
                                }
                                CalendarComponents.actionOption(
                                    action, isSelected, onClick as () -> Unit, v.RowScopeWeight.a(1.0f), composer, 0
                                )
                            }
                            composer.p(false)
                            composer.Z(1880128786)
                            // Pad the last row with empty cells so it keeps three columns
                            val fillers = 3 - row.size
                            // For the 7-option case the last row holds 1 item and gets 2 weighted
                            // fillers; full rows get 0, so the loop does not run.
                            for (i in 0 until fillers) {
                                v.c_2.c(v.RowScopeWeight.a(1.0f), composer)
                            }
                            composer.p(false)
                            // Closes this row's c0.
                            composer.p(true)
                        }
                        composer.p(false)
                    }
                    composer.p(false)
                    // These two p(true) calls close the list column and then the outer padded
                    // column, in that order.
                    composer.p(true)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
        }
    }
}
