package app.ui
import v0.*
import h5.a

import app.decor.Card
import app.decor.Components
import calendar.SummaryStats
import app.theme.ThemeColors
import kotlin.math.roundToInt
import s0.*

/**
 * 待办统计列表中各条目的内容，按 kind 区分：
 * 0 统计标签行，1 总数说明，2 趋势卡片，3 分类卡片外壳，其余为分类卡片内容。
 */
class TodoSectionContent(
    val state: SummaryStats,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (kind) {
            0 -> {
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // 内联展开的横向布局节点
                    val measurePolicy = v.a1_2.a(v.i_2.g(10f), h1.c_2.m, composer, 6)
                    val compoundKeyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = h1.a_2.c(h1.o_2.a, composer)
                    val constructor = f2.j_2.b
                    composer.c0()
                    // composer.S chooses between k(constructor) and m0(). After that, the v0.b_2.w
                    // calls attach the measure policy, the local map and the modifier in this
                    // order.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(measurePolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setCompositeKeyHash = f2.j_2.g
                    // The key hash is written when composer.S is true or the stored value differs
                    // from it.
                    if (composer.S || composer.O() != compoundKeyHash) {
                        androidx.room.j_2.u(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    v0.b_2.w(modifier, composer, f2.j_2.d)
                    val completed = state.completed
                    val skipped = state.skipped
                    CalendarComponents.drawTagChip(
                        "完成",
                        completed.toString(),
                        ThemeColors.getErrorColor(composer),
                        v.RowScopeWeight.a(1.0f),
                        composer,
                        6
                    )
                    CalendarComponents.drawTagChip(
                        "跳过",
                        skipped.toString(),
                        ThemeColors.getContentColor(composer),
                        v.RowScopeWeight.a(1.0f),
                        composer,
                        6
                    )
                    val done = state.completed
                    val open = state.open
                    val total = done + skipped + open
                    val rate = if (total == 0) 0.0f else done.toFloat() / total
                    CalendarComponents.drawTagChip(
                        "完成率",
                        "${(rate * 100).roundToInt()}%",
                        ThemeColors.getPrimaryColor(composer),
                        v.RowScopeWeight.a(1.0f),
                        composer,
                        6
                    )
                    composer.p(true)
                } else {
                    composer.U()
                }
                Unit
            }

            1 -> {
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val finished = state.completed + state.skipped
                    val open = state.open
                    // For completed 3, skipped 1 and open 4, the summary reads "共 8 条待办 · 未完成 4
                    // 条".
                    val summary = "共 ${finished + open} 条待办 · 未完成 $open 条"
                    val style = (composer.j(s0.y5_2.a) as s0.x5_2).l
                    s0.t5.b(
                        summary, null, (composer.j(s0.s0_2.a) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, style, composer, 0, 0, 65530
                    )
                } else {
                    composer.U()
                }
                Unit
            }

            2 -> {
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    CalendarComponents.ListCard(state.trend, composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }

            3 -> {
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    Components.Card(
                        null,
                        0L,
                        null,
                        d1.j_2.d(-23973575, TodoSectionContent(state, 4), composer),
                        composer,
                        3072,
                        7
                    )
                } else {
                    composer.U()
                }
                Unit
            }

            else -> {
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val typographyLocal = s0.y5_2.a
                    val titleStyle = (composer.j(typographyLocal) as s0.x5_2).h
                    val colorLocal = s0.s0_2.a
                    s0.t5.b(
                        "分类分布", null, (composer.j(colorLocal) as s0.q0).q, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 6, 0, 65530
                    )
                    val modifier = h1.o_2.a
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 10f), composer)
                    if (state.categories.isEmpty()) {
                        composer.Z(-1231809103)
                        val style = (composer.j(typographyLocal) as s0.x5_2).l
                        s0.t5.b(
                            "这段时间还没有待办记录", null, (composer.j(colorLocal) as s0.q0).s, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65530
                        )
                        composer.p(false)
                    } else {
                        composer.Z(-1231530661)
                        // For each category after the first, a 12f element comes before it. The Z
                        // and p(false) calls bracket only that choice, and showUsageProgress runs
                        // after them.
                        state.categories.forEachIndexed { index, category ->
                            if (index > 0) {
                                composer.Z(2094763088)
                                v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 12f), composer)
                            } else {
                                composer.Z(506371984)
                            }
                            composer.p(false)
                            CalendarComponents.showUsageProgress(category, composer, 0)
                        }
                        composer.p(false)
                    }
                } else {
                    composer.U()
                }
                Unit
            }
        }
    }
}
