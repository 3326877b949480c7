/*
 * Composes small text blocks for status cards, chosen by kind, with wording that depends on
 * currentIsCharging. Kind 0 emits a column with a fixed title, a 3-unit gap and a sampling note.
 * Kind 1 wraps a new kind 2 instance in SoftCard, using a modifier from c_2.e at 1.0. Kind 2 shows
 * a single body text chosen by the flag. Every kind first checks R, and when R returns false it
 * only calls U.
 */
package app.ui
import v0.*
import h5.a

import s0.q0
import s0.s0_2
import s0.t5
import s0.x5_2
import s0.y5_2
import s0.*

class StatusCardContent(
    val kind: Int,
    val currentIsCharging: Boolean,
) : v5.f_2 {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any {
        when (kind) {
            0 -> {
                item as androidx.compose.foundation.lazy.a_2
                composer as v0.r_2
                changed as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // 纵向排列：标题、间隔、说明文字
                    val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = h1.a_2.c(h1.o_2.a, composer)
                    val nodeFactory = f2.j_2.b
                    composer.c0()
                    // Exactly one of k, with the node factory, or m0 runs per pass, depending on
                    // S.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(columnPolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setCompositeKeyHash = f2.j_2.g
                    // The key hash is written only when S is set or the value read by O differs
                    // from it, so an unchanged hash skips the call.
                    if (composer.S || composer.O() != compositeKeyHash) {
                        androidx.room.j_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    v0.b_2.w(modifier, composer, f2.j_2.d)
                    val titleStyle = (composer.j(y5_2.a) as x5_2).d
                    t5.b(
                        "监测", null, (composer.j(s0_2.a) as q0).o, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, titleStyle, composer, 6, 0, 65530,
                    )
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(h1.o_2.a, 3), composer)
                    // When charging, the text says both charging and discharging sample every
                    // second and the one-hour curve lives only in memory. Otherwise it says
                    // charging samples every second and discharging every 60 seconds, the same as
                    // notification polling.
                    val text = if (currentIsCharging) {
                        "充放电均按 1 秒采样；1 小时曲线只保存在内存里。"
                    } else {
                        "充电时每 1 秒采样一次，放电时与通知轮询同为 60 秒。"
                    }
                    val bodyStyle = (composer.j(y5_2.a) as x5_2).l
                    t5.b(
                        text, null, (composer.j(s0_2.a) as q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, bodyStyle, composer, 0, 0, 65530,
                    )
                    // Pairs with c0 above, so the title, the gap and the caption must all be
                    // emitted before this call.
                    composer.p(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            1 -> {
                item as androidx.compose.foundation.lazy.a_2
                composer as v0.r_2
                changed as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    app.decor.SoftCardKt.SoftCard(
                        androidx.compose.foundation.layout.c_2.e(h1.o_2.a, 1.0f),
                        0L,
                        null,
                        d1.j_2.d(-718431083, StatusCardContent(2, currentIsCharging), composer),
                        composer, 3078, 6,
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
            else -> {
                item as v.q_2
                composer as v0.r_2
                changed as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The flag picks between an empty-day prompt for true and an empty-filter
                    // message for false, and is used exactly as passed in.
                    val text = if (currentIsCharging) "今天还没有安排，先从一件小事开始吧。" else "这个筛选条件下没有待办。"
                    val bodyStyle = (composer.j(y5_2.a) as x5_2).l
                    t5.b(
                        text, null, (composer.j(s0_2.a) as q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 65530,
                    )
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
