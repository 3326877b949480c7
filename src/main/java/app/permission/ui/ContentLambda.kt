/*
 * Supplies one composable body, chosen by kind, for lambdas of the (composer, changed) shape.
 * Kinds 0 and 1 run the same setup sequence on the composer in the same order: a skip check
 * through composer.R, then k(factory) or m0() depending on composer.S, then four values written
 * through v0.b_2.w against f2.j_2 keys, with the key hash written only when needed, and finally
 * p(true). After that setup, kind 0 adds an icon and a text label, while kind 1 adds only a tinted
 * icon. Kind 2 passes the work to TextLabel.
 */
package app.permission.ui
import v0.*
import h5.a

import app.ui.components.TextLabel
import s0.f3_2
import s0.t5
import s0.x5_2
import s0.y5_2
import v0.r_2
import s0.*

// Kinds 0 and 1 draw an icon row (iconRes is a drawable id); kind 2 re-runs TextLabel,
// in which case iconRes carries the changed flags.
class ContentLambda(
    val iconRes: Int,
    val kind: Int,
    val text: String?
) : (r_2, Int) -> Unit {

    // This constructor fixes kind at 2 and takes the arguments in the reverse order.
    constructor(text: String?, iconRes: Int) : this(iconRes, 2, text)

    override fun invoke(composer: r_2, changed: Int) {
        when (kind) {
            0 -> {
                // Passes the low bit of changed and whether its low two bits differ from 2. For
                // example, changed = 6 gives 0 and false. When R returns false, the whole body is
                // skipped and composer.U() runs instead.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val modifier = h1.o_2.a
                    val rowModifier = androidx.compose.foundation.layout.b_2.j(modifier, 16, 11)
                    val verticalAlignment = h1.c_2.n
                    val measurePolicy = v.a1_2.a(v.i_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = h1.a_2.c(rowModifier, composer)
                    val factory = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(measurePolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    // The key hash from composer.T is written when composer.S is set or when
                    // composer.O() no longer matches it, so an unchanged hash is not written
                    // again.
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(materialized, composer, f2.j_2.d)
                    f3_2.a(
                        a.a_2.U(iconRes, composer, 0), null,
                        androidx.compose.foundation.layout.c_2.o(modifier, 18), 0L, composer, 432, 8
                    )
                    v.c_2.c(androidx.compose.foundation.layout.c_2.s(8), composer)
                    // A null text is shown as an empty label.
                    val label = text ?: ""
                    // The text style and colour come from values the composer reads for y5_2.a and
                    // s0.s0_2.a.
                    val style = (composer.j(y5_2.a) as x5_2).k
                    t5.b(
                        label, null, (composer.j(s0.s0_2.a) as s0.q0).i, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, style, composer, 0, 0, 65530
                    )
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            1 -> {
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    val measurePolicy = v.l_2.d(h1.c_2.h, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = h1.o_2.a
                    val materialized = h1.a_2.c(modifier, composer)
                    val factory = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(measurePolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(materialized, composer, f2.j_2.d)
                    val painter = a.a_2.U(iconRes, composer, 0)
                    val tint = (composer.j(s0.s0_2.a) as s0.q0).s
                    val iconModifier = androidx.compose.foundation.layout.c_2.o(modifier, 18)
                    // Unlike kind 0, this kind passes text as the second argument of f3_2.a and
                    // draws no separate label.
                    f3_2.a(painter, text, iconModifier, tint, composer, 384, 0)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            else -> {
                // Sets the lowest bit of iconRes before v0.b_2.z transforms it; for example, 4
                // becomes 5.
                val flags = v0.b_2.z(iconRes or 1)
                TextLabel(text, composer, flags)
            }
        }
    }
}
