/*
 * Turns one integer slot into one of thirty fixed UI bodies (slots 0 to 28 plus a fallback), so a
 * single class can serve as many three-argument lambdas that differ only by that number. The slot
 * is set at construction and read again on every invoke call. Each call casts its untyped
 * arguments, passes two values derived from the changed flags to comp.R, and then either emits
 * that slot's content or calls comp.U(). Most bodies emit one text through s0.t5.b, taking color
 * and style from comp.j lookups. A few call Components.Card or CalendarComponents.LabelText, slot
 * 6 makes a single v.c_2.c call, and slot 13 builds a nested layout that holds two texts.
 */
package app.ui
import v0.*
import h5.a

import androidx.compose.foundation.lazy.LazyItemScope
import app.decor.Components
import s0.*

/** 槽位渲染器：按 slot 分发到不同的可组合 lambda 体 */
class SlotRenderer(val slot: Int) : Function3<Any?, Any?, Any?, Any?> {
    // The arguments arrive untyped. Slots 0, 4, 6, 13, 19 and 28 and the fallback cast scope to
    // LazyItemScope, and every other slot casts it to v.c1_2. Passing the wrong scope kind, a
    // composer that is not v0.r_2, or a changed value that is null or not an Int throws at the
    // cast, before anything is drawn.
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // 每个分支：需要重组时绘制内容，否则跳到本组末尾
        when (slot) {
            0 -> {
                scope as LazyItemScope
                val comp = composer as v0.r_2
                val flags = changed as Int
                // Both arguments come only from the low bits of flags. For flags = 0x10, the
                // second is false because (0x10 and 0x11) == 16, and the first is 0. For 0x11 the
                // second is true (17) and the first is 1. For 0 the second is true and the first
                // is 0. Every branch repeats this exact test, so changing it means changing it in
                // all thirty.
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    // Slot 0 hands its whole body to Components.Card, passing
                    // CalendarComponents.constant24 together with the integers 3072 and 7 as they
                    // stand. Nothing else is emitted for this slot.
                    Components.Card(null, 0L, null, CalendarComponents.constant24, comp, 3072, 7)
                } else {
                    comp.U()
                }
            }
            1 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    // Style and color both come from comp.j, using the keys s0.y5_2.a and
                    // s0.s0_2.a, and the results are cast to s0.x5_2 and s0.q0. If a lookup
                    // returns another type, the cast throws. Slots 1 and 4 share color field s but
                    // take different style fields, m here and l in slot 4.
                    val style = (comp.j(s0.y5_2.a) as s0.x5_2).m
                    // In the shown calls, the final integer follows which optional arguments are
                    // filled. Calls with neither color nor style pass 131070, calls with only a
                    // color pass 131066, and calls with both pass 65530. When a call gains or
                    // loses a color or style, its final integer changes with it.
                    s0.t5.b("← 全部计划", null, (comp.j(s0.s0_2.a) as s0.q0).s, 0L, null, 0L,
                            null, null, 0L, 0, false, 0, 0, style, comp, 6, 0, 65530)
                } else {
                    comp.U()
                }
            }
            2 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    // Slots 2, 5, 8, 9, 10, 12, 14, 16, 17, 18 and 20 to 27 pass 0L for color and
                    // null for style. Many of them repeat the same label, such as 取消, yet each
                    // remains its own branch. Editing one slot's text leaves the others unchanged.
                    s0.t5.b("编辑", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 6, 0,
                            131070)
                } else {
                    comp.U()
                }
            }
            3 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    // Slots 3, 7 and 15 take color field w from the s0.q0 lookup, while slots 1, 4
                    // and 11 take field s. Slots 3 and 15 are identical but stay separate numbers,
                    // so callers choose between them only by slot.
                    s0.t5.b("删除", null, (comp.j(s0.s0_2.a) as s0.q0).w, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, comp, 6, 0, 131066)
                } else {
                    comp.U()
                }
            }
            4 -> {
                scope as LazyItemScope
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    val style = (comp.j(s0.y5_2.a) as s0.x5_2).l
                    s0.t5.b("长按某个系列，可以一次删除整组待办",
                            null, (comp.j(s0.s0_2.a) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, comp,
                            6, 0, 65530)
                } else {
                    comp.U()
                }
            }
            5 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("+ 添加待办", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, comp, 6, 0, 131070)
                } else {
                    comp.U()
                }
            }
            6 -> {
                scope as LazyItemScope
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    // Slot 6 emits no text. Its only call passes v.c_2.c a modifier built by
                    // androidx.compose.foundation.layout.c_2.g from h1.o_2.a and 24f.
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(h1.o_2.a, 24f), comp)
                } else {
                    comp.U()
                }
            }
            7 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("全部删除", null, (comp.j(s0.s0_2.a) as s0.q0).w, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, comp, 6, 0, 131066)
                } else {
                    comp.U()
                }
            }
            8 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 6, 0,
                            131070)
                } else {
                    comp.U()
                }
            }
            9 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("保存", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 6, 0,
                            131070)
                } else {
                    comp.U()
                }
            }
            10 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 6, 0,
                            131070)
                } else {
                    comp.U()
                }
            }
            11 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("取消", null, (comp.j(s0.s0_2.a) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, comp, 6, 0, 131066)
                } else {
                    comp.U()
                }
            }
            12 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("保存并去授权", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, comp, 6, 0, 131070)
                } else {
                    comp.U()
                }
            }
            13 -> {
                scope as LazyItemScope
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    // 内联的纵向布局：建立节点，写入测量策略、局部值表、键哈希与修饰符
                    val measurePolicy: v.p_2 = v.o_2.a(v.i_2.c, h1.c_2.p, comp, 0)
                    val keyHash = comp.T.hashCode()
                    val localMap: v0.l1_2 = comp.l()
                    val modifier: h1.r_2 = h1.a_2.c(h1.o_2.a, comp)
                    val factory: f2.i_2 = f2.j_2.b
                    comp.c0()
                    // comp.S selects the path. When it is true, the factory f2.j_2.b goes to
                    // comp.k; otherwise comp.m0() is called with no arguments.
                    if (comp.S) {
                        comp.k(factory)
                    } else {
                        comp.m0()
                    }
                    // Each of the three v0.b_2.w calls pairs a value with its own f2.j_2 target:
                    // the measure policy with f, the value map with e and the modifier with d.
                    // Swapping targets would store a value under the wrong one. These writes run
                    // every time, unlike the guarded key hash write below.
                    v0.b_2.w(measurePolicy, comp, f2.j_2.f)
                    v0.b_2.w(localMap, comp, f2.j_2.e)
                    val setKeyHash: f2.h_2 = f2.j_2.g
                    // The hash is written only when comp.S is true or comp.O() returns a different
                    // value. For example, if comp.S is false and comp.O() already equals keyHash,
                    // androidx.room.j_2.u is skipped.
                    if (comp.S || comp.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, comp, keyHash, setKeyHash)
                    }
                    v0.b_2.w(modifier, comp, f2.j_2.d)
                    // Both lookup keys are held in locals, so the two texts read from the same
                    // keys. The typography lookup runs twice: the title takes style field d with
                    // color o, and the body takes style field l with color s.
                    val typographyKey: v0.p2_2 = s0.y5_2.a
                    val titleStyle = (comp.j(typographyKey) as s0.x5_2).d
                    val colorsKey: v0.p2_2 = s0.s0_2.a
                    s0.t5.b("主动提醒", null, (comp.j(colorsKey) as s0.q0).o, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, titleStyle, comp, 6, 0, 65530)
                    val bodyStyle = (comp.j(typographyKey) as s0.x5_2).l
                    s0.t5.b("按情境自动提醒，全部在本机计算，不联网也不上传",
                            null, (comp.j(colorsKey) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, comp, 6, 0,
                            65530)
                    // comp.p(true) follows both texts, so they sit between comp.c0() and this
                    // call. A text added after this call would fall outside the block opened
                    // above.
                    comp.p(true)
                } else {
                    comp.U()
                }
            }
            14 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("仅保存", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp,
                            6, 0, 131070)
                } else {
                    comp.U()
                }
            }
            15 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("删除", null, (comp.j(s0.s0_2.a) as s0.q0).w, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, comp, 6, 0, 131066)
                } else {
                    comp.U()
                }
            }
            16 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 6, 0,
                            131070)
                } else {
                    comp.U()
                }
            }
            17 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 6, 0,
                            131070)
                } else {
                    comp.U()
                }
            }
            18 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("插入", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 6, 0,
                            131070)
                } else {
                    comp.U()
                }
            }
            19 -> {
                scope as LazyItemScope
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    // Slots 19 and 28 and the fallback differ only in the string given to
                    // CalendarComponents.LabelText, and each passes the integer 6.
                    CalendarComponents.LabelText("防打扰", comp, 6)
                } else {
                    comp.U()
                }
            }
            20 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 6, 0,
                            131070)
                } else {
                    comp.U()
                }
            }
            21 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 6, 0,
                            131070)
                } else {
                    comp.U()
                }
            }
            22 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 6, 0,
                            131070)
                } else {
                    comp.U()
                }
            }
            23 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 6, 0,
                            131070)
                } else {
                    comp.U()
                }
            }
            24 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 6, 0,
                            131070)
                } else {
                    comp.U()
                }
            }
            25 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("完成", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 6, 0,
                            131070)
                } else {
                    comp.U()
                }
            }
            26 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("确定", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 6, 0,
                            131070)
                } else {
                    comp.U()
                }
            }
            27 -> {
                scope as v.c1_2
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    s0.t5.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 6, 0,
                            131070)
                } else {
                    comp.U()
                }
            }
            28 -> {
                scope as LazyItemScope
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    CalendarComponents.LabelText("按需授权", comp, 6)
                } else {
                    comp.U()
                }
            }
            else -> {
                // Any slot without its own branch ends here, so a mistyped slot number shows this
                // label instead of failing.
                scope as LazyItemScope
                val comp = composer as v0.r_2
                val flags = changed as Int
                if (comp.R(flags and 1, (flags and 0x11) != 16)) {
                    CalendarComponents.LabelText("我的规则", comp, 6)
                } else {
                    comp.U()
                }
            }
        }
        // Every branch reaches this line, and the caller receives only Unit. Everything drawn
        // happens through calls that receive comp.
        return Unit
    }
}
