/*
 * A Compose content function with two modes: kind 0 draws a SoftCard whose content is a kind-1
 * instance, and kind 1 draws the "形象" title followed by a layout holding one selectable item per
 * FaceEffect entry. Each item is selected when the state's faceEffects contains that effect and
 * gets a weight of 1. Clicking an item calls onTypeToggle with the effect and the opposite of its
 * current membership. The file-level suppression lets the code reference declarations the compiler
 * would otherwise reject as not visible, such as LayoutWeightElement.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui
import v0.*
import h5.a

import androidx.compose.foundation.layout.LayoutWeightElement
import app.components.LabelContent
import app.decor.Components
import app.partner.FaceEffect
import app.permission.ui.CapsuleUiState
import s0.*

internal class WeightedSectionContent(
    private val state: CapsuleUiState,
    private val onTypeToggle: (FaceEffect, Boolean) -> Unit,
    private val kind: Int,
) : (Any?, v0.r_2, Int) -> Unit {
    override fun invoke(a: Any?, p2: v0.r_2, p3: Int) {
        val c = p2
        when (kind) {
            0 -> {
                if (c.R(p3 and 1, (p3 and 17) != 16)) {
                    // kind 1 is passed so the inner instance draws the content rather than another
                    // card.
                    app.decor.SoftCardKt.SoftCard(null, 0L, null, d1.j_2.d(-1339737874, WeightedSectionContent(state, onTypeToggle, 1), c), c, 3072, 7)
                } else c.U()
            }
            else -> {
                if (c.R(p3 and 1, (p3 and 17) != 16)) {
                    val titleStyle = (c.j(s0.y5_2.a) as s0.x5_2).h
                    s0.t5.b("形象", null, (c.j(s0.s0_2.a) as s0.q0).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, c, 6, 0, 65530)
                    val modifier = h1.o_2.a
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 12f), c)
                    // 创建布局节点，写入测量策略、局部量与修饰符
                    val measurePolicy = v.a1_2.a(v.i_2.g(8f), h1.c_2.m, c, 6)
                    val keyHash = c.T.hashCode()
                    val locals = c.l()
                    val materialized = h1.a_2.c(modifier, c)
                    val factory = f2.j_2.b
                    c.c0()
                    if (c.S) {
                        c.k(factory)
                    } else {
                        c.m0()
                    }
                    v0.b_2.w(measurePolicy, c, f2.j_2.f)
                    v0.b_2.w(locals, c, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    // The key hash is written when c.S is set or when the stored value differs
                    // from keyHash.
                    if (c.S || c.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, c, keyHash, setKeyHash)
                    }
                    v0.b_2.w(materialized, c, f2.j_2.d)
                    c.Z(1061733012)
                    for (effect in FaceEffect.entries) {
                        val contains = state.settings.faceEffects.contains(effect)
                        if (!(1.0f > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero")
                        }
                        // A weight of 1 with fill set to true for every entry sizes all items
                        // alike.
                        val element = LayoutWeightElement(1.0f, true)
                        // Membership is part of the change check because the click lambda captures
                        // contains; without it, the stored lambda would keep sending the old
                        // negated value after a toggle.
                        val changed = c.f(onTypeToggle) or c.d(effect.ordinal) or c.g(contains)
                        var onClick: Any? = c.O()
                        if (changed || onClick === v0.n_2.a) {
                            // An effect already in the set sends false, and one not in it sends
                            // true.
                            onClick = { onTypeToggle(effect, !contains) }
                            c.j0(onClick)
                        }
                        s0.p0.a(contains, onClick as () -> Unit, d1.j_2.d(276520890, LabelContent(8, effect), c), element, false, null, null, null, null, c, 384)
                    }
                    c.p(false)
                    c.p(true)
                } else c.U()
            }
        }
    }
}
