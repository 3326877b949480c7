/*
 * Draws one CategoryOption as a full-width row: an icon derived from the option's category, a
 * small spacer, then a text whose label and style depend on the option and on isError. Every kind
 * reaches the same branch, so content must be a CategoryOption whichever constructor builds the
 * object, otherwise the cast throws ClassCastException.
 */
package app.compose
import v0.*
import h5.a

import s0.f3_2
import s0.t5
import s0.x5_2
import s0.y5_2
import s0.*
import q2.*
import u2.*
import app.reminder2.Category
import app.ui.CategoryOption

class TextFieldContent private constructor(
    val kind: Int,
    val content: Any?,
    val isError: Boolean,
) : v5.e_2 {

    /**
     * This constructor always builds kind 2, so content must be a CategoryOption for the cast in the last
     * branch to succeed.
     */
    constructor(content: CategoryOption, isError: Boolean) : this(2, content, isError)

    /**
     * kind is passed through unchanged, yet invoke treats every kind alike.
     */
    constructor(content: Any?, isError: Boolean, mask: Int, kind: Int) : this(kind, content, isError)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            else -> {
                val item = content as CategoryOption
                val composer = p1 as v0.r_2
                val changed = p2 as Int
                // When R rejects the changed bits, nothing is emitted and U() is called instead;
                // either path returns h5.o_2.a.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val modifier = h1.o_2.a
                    val rowModifier = androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.e(modifier, 1.0f), 4f, 0.0f, 2
                    )
                    val measurePolicy = v.a1_2.a(v.i_2.d, h1.c_2.n, composer, 54)
                    val compositeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = h1.a_2.c(rowModifier, composer)
                    val constructor = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(measurePolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setCompositeKey = f2.j_2.g
                    if (composer.S || composer.O() != compositeKey) {
                        androidx.room.j_2.u(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    v0.b_2.w(materialized, composer, f2.j_2.d)
                    // The icon comes from m4.g_2.z applied to item.category, so two options with
                    // the same category get the same icon whatever their customName.
                    f3_2.a(
                        a.a_2.U(m4.g_2.z(item.category), composer, 0), null,
                        androidx.compose.foundation.layout.c_2.o(modifier, 14f), 0L, composer, 432, 8
                    )
                    v.c_2.c(androidx.compose.foundation.layout.c_2.s(3f), composer)
                    val customName = item.customName
                    // Because the category test runs first, a non-CUSTOM option shows type.title
                    // even when customName holds text; isError only swaps the fourth argument of
                    // l0_2.a between u2.m_2.h and u2.m_2.g.
                    val type = item.category
                    // A custom item shows its own name unless that name is blank
                    t5.b(
                        if (type != Category.CUSTOM || d6.f_2.z0(customName)) type.title else customName,
                        null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                        q2.l0_2.a(
                            (composer.j(y5_2.a) as x5_2).n, 0L, 0L,
                            if (isError) u2.m_2.h else u2.m_2.g, null, 0L, null, 0L, null, 16777211
                        ),
                        composer, 0, 3120, 55294
                    )
                    composer.p(true)
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }
        }
        return h5.o_2.a
    }
}
