/*
 * Fills the scope passed as p1 with a fixed sequence of sections, choosing one of two layouts by
 * kind. Eight untyped slots hold the data each layout needs and are cast back in invoke, so the
 * type stored in each slot must match the branch that reads it. Kind 1 builds five wrapped
 * sections plus e5.d_2.p. Any other kind builds a header, controls and a section, then adds either
 * e5.d_2.U0 when the state's list is empty or one entry per element.
 */
package app.compose
import v0.*
import h5.a

import app.ui.a3_2
import app.ui.a6_2
import m1.*
import x.*
import c5.d

class LazyListContent(
    val first: Any?,
    val isError: Boolean,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
    val kind: Int,
) : v5.c_2<Any?, Any?> {

    /**
     * isError comes sixth here but is the second primary parameter; the other arguments are placed
     * into the slots in the order branch 1 casts them, and kind is fixed at 1.
     */
    constructor(
        first: v4.k_2,
        second: a5.c_2,
        third: x4.a_2,
        fourth: a5.b_2,
        fifth: c5.j0_2,
        isError: Boolean,
        sixth: v0.y0_2<Any?>,
        seventh: v0.y0_2<Any?>,
        eighth: v5.e_2,
    ) : this(first, isError, second, third, fourth, fifth, sixth, seventh, eighth, 1)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1 -> {
                val model = first as v4.k_2
                val config = second as a5.c_2
                val source = third as x4.a_2
                val options = fourth as a5.b_2
                val viewModel = fifth as c5.j0_2
                val firstState = sixth as v0.y0_2<Any?>
                val secondState = seventh as v0.y0_2<Any?>
                val onAction = eighth as v5.e_2
                // Each section is wrapped by d1.e_2 under its own constant, and the calls run
                // header, settings, details, actions, footer, then e5.d_2.p, which is the order in
                // which the scope receives them.
                val scope = p1 as x.h_2
                val header = h2(4, model)
                x.LazyListItems.o(scope, null, d1.e_2(header, true, 1066509435), 3)
                val settings = e5.q1_2(config, source, options, viewModel, isError, model, firstState, secondState)
                x.LazyListItems.o(scope, null, d1.e_2(settings, true, 1240756786), 3)
                val details = e5.r1_2(source, model, viewModel, 0)
                x.LazyListItems.o(scope, null, d1.e_2(details, true, -27913293), 3)
                val actions = e5.s1_2(viewModel, onAction, 0)
                x.LazyListItems.o(scope, null, d1.e_2(actions, true, -1296583372), 3)
                val footer = e5.o1_2(source, 1)
                x.LazyListItems.o(scope, null, d1.e_2(footer, true, 1729713845), 3)
                x.LazyListItems.o(scope, null, e5.d_2.p, 3)
                return h5.o_2.a
            }
            else -> {
                // Any kind other than 1 lands here, so a caller of the primary constructor must
                // fill the slots with these types or the casts throw ClassCastException.
                val state = first as c5.l2_2
                val onFirstAction = second as v5.a_2<Any?>
                val onFirstChange = third as v5.c_2<Any?, Any?>
                val onSecondAction = fourth as v5.a_2<Any?>
                val onSecondChange = fifth as v5.c_2<Any?, Any?>
                val holder = sixth as v0.y0_2<Any?>
                val onThirdChange = seventh as v5.c_2<Any?, Any?>
                val onItemChange = eighth as v5.c_2<Any?, Any?>
                val scope = p1 as x.h_2
                val header = e5.c1_2(onFirstAction, isError)
                x.LazyListItems.o(scope, null, d1.e_2(header, true, 480175818), 3)
                val controls = a6_2(state, onFirstChange, onSecondAction, onSecondChange, holder, 0)
                x.LazyListItems.o(scope, null, d1.e_2(controls, true, -799191885), 3)
                val section = e5.b1_2(7, onThirdChange, state)
                x.LazyListItems.o(scope, null, d1.e_2(section, true, 1891771538), 3)
                // items is read once from state.d and then used for the empty check, the count,
                // p0, e5.s0_2 and the row content, so all of them see the same list.
                val items = state.d
                if (items.isEmpty()) {
                    x.LazyListItems.o(scope, null, e5.d_2.U0, 3)
                } else {
                    val keySelector = e5.i1_2(13)
                    val size = items.size
                    val key = p0(13, keySelector, items)
                    val contentType = e5.s0_2(4, items)
                    val itemContent = a3_2(items, onItemChange, 1)
                    scope.p(size, key, contentType, d1.e_2(itemContent, true, 802480018))
                }
                return h5.o_2.a
            }
        }
    }
}
