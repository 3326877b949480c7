// Not built: the whole of app.compose.FieldCallback (was src/pending/java/app/compose/FieldCallback.kt), moved
// here unchanged: every kind is a callback of Compose foundation's private legacy text-field state (f1_2:
// focus, toolbar, selection ranges, value-change and layout callbacks), which nothing in the tree defines.
// Nothing in the tree builds the class.
package app.compose
import h5.a

import q2.*

class FieldCallback(
    val state: f1_2,
    val kind: Int,
) : v5.c_2<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                state.q.setValue(p1 as Boolean)
                h5.o_2.a
            }
            1 -> {
                val toolbarVisible = state.t
                val newValue = p1 as v2.v_2
                val newText = newValue.a.e
                val untransformedText = state.j
                // If untransformedText is null, the comparison is against null, so this block
                // runs. Edits that keep the text skip it, but the ranges below are still reset.
                if (newText != untransformedText?.e) {
                    state.k.setValue(s0_2.None)
                    if (toolbarVisible.getValue() as Boolean) {
                        toolbarVisible.setValue(false)
                    } else {
                        state.s.setValue(false)
                    }
                }
                // Reset both selection ranges
                val zero = q2.k0_2.b
                state.f(zero)
                state.e(zero)
                // Both ranges are set to zero before u receives the new value.
                state.u.invoke(newValue)
                val recomposeScope = state.b
                recomposeScope.a?.s(recomposeScope, null)
                h5.o_2.a
            }
            2 -> {
                state.r.b((p1 as v2.j_2).a)
                h5.o_2.a
            }
            else -> state.r.b((p1 as v2.j_2).a)
        }
    }
}
