/*
 * Implements a three-argument function whose body is picked by caseIndex. Case 0 reads content as
 * a String label and passes it, with chargeMode, into a BadgeTextLambda wrapped by d1.j_2.d, which
 * then becomes the content argument of s0.l5_2.a. Any other case reads content as an Int state and
 * renders one text through s0.t5.b. p1 is never read, and every path returns Unit.
 */
package app.permission.ui
import v0.*

import s0.*
import o1.*

class ChargeButtonLambda(chargeMode: Int, content: Any, caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    val caseIndex: Int = caseIndex
    val chargeMode: Int = chargeMode
    val content: Any = content

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val label = content as String
                val composer = p2 as v0.r_2
                val shape = c0.e_2.a
                val colorSchemeLocal = s0.s0_2.a
                s0.l5_2.a(
                    null, shape, (composer.j(colorSchemeLocal) as s0.q0).h, (composer.j(colorSchemeLocal) as s0.q0).i,
                    0.0f, 6f, null, d1.j_2.d(-768365641, BadgeTextLambda(chargeMode, 0, label), composer),
                    composer, 12779520, 81
                )
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val modeState: v0.o2_2<Int> = content as v0.y0_2<Int>
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                // The first argument is bit 0 of changed; the second is true unless bits 0 and 4
                // of the mask 0x11 give exactly 16. For example, changed = 16 gives false and
                // changed = 17 gives true.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // Only a state value of 0 selects "清空充电"; any other value, such as 1 or -1,
                    // selects "清空放电".
                    val text = if (modeState.value == 0) "清空充电" else "清空放电"
                    val color: Long
                    // A chargeMode of zero or below takes the else branch. Both branches open with
                    // composer.Z using their own constant and close with composer.p(false) in the
                    // same order.
                    if (chargeMode > 0) {
                        composer.Z(-500123525)
                        color = (composer.j(s0.s0_2.a) as s0.q0).w
                        composer.p(false)
                    } else {
                        // dimmed color when there is nothing to clear
                        composer.Z(-500022403)
                        // The color is field s of the color scheme, passed with 0.4f to o1.p_2.c,
                        // rather than field w.
                        color = o1.p_2.c(0.4f, (composer.j(s0.s0_2.a) as s0.q0).s)
                        composer.p(false)
                    }
                    s0.t5.b(text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
