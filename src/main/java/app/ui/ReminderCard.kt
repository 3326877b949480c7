/*
 * Renders one reminder as a column: a top row with a coloured icon box, the schedule section, an
 * optional category label and the task actions, then the title, a start–end time line and a
 * preparation note. Every layout node is opened by the same run of composer calls and later closed
 * by composer.p(true). The nesting is column, row, icon box and, when a label exists, label box.
 * Selection changes only the icon tint and the title colour lookup, and tinted changes only one
 * title argument. The open and remove callbacks pass unchanged to TaskActions.
 */
package app.ui
import v0.*
import h5.a

import app.reminder2.Task
import calendar.TimeFormats
import icons.TaskTypeIcons
import java.time.LocalTime
import s0.*
import o1.*

/**
 * 日程卡片的内容：图标、日程区、分类标签和操作按钮一行，下面是标题、时间段和提前准备的提示。
 */
class ReminderCard(
    @JvmField val item: Task,
    @JvmField val selected: Boolean,
    @JvmField val tinted: Boolean,
    @JvmField val endTime: LocalTime?,
    @JvmField val color: Long,
    @JvmField val labels: Map<Long?, String>,
    @JvmField val onOpen: v5.a_2<Any?>,
    @JvmField val onRemove: v5.a_2<Any?>,
) : v5.f_2 {
    /**
     * Everything is drawn only when composer.R accepts the low bit of changed together with
     * whether changed and 0x11 differs from 16. Otherwise the else branch calls composer.U and
     * nothing is emitted. For example, changed 0x10 masked with 0x11 is 0x10, which equals 16, so
     * the second argument is false.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as v0.r_2
        val changed = p3 as Int
        if (composer.R(changed and 1, (changed and 0x11) != 16)) {
            val modifier = h1.o_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val spacing = 6f
            // The column puts spacing 6f between its children and fills the width through
            // fillWidth. The same spacing value is reused below for the gaps inside the row.
            val columnPolicy = v.o_2.a(v.i_2.g(spacing), h1.c_2.p, composer, 6)
            val hashCode = composer.T.hashCode()
            val currentCompositionLocalMap = composer.l()
            val materializeModifier = h1.a_2.c(fillWidth, composer)
            val nodeFactory = f2.j_2.b
            // Node opening sequence: first c0, then k with the factory when composer.S is true or
            // m0 otherwise. After that the policy, local map, key hash and modifier are written in
            // that order. Every later node repeats this and must be closed by a matching
            // composer.p(true).
            composer.c0()
            if (composer.S) composer.k(nodeFactory) else composer.m0()
            val setMeasurePolicy = f2.j_2.f
            v0.b_2.w(columnPolicy, composer, setMeasurePolicy)
            val setLocalMap = f2.j_2.e
            v0.b_2.w(currentCompositionLocalMap, composer, setLocalMap)
            val setCompositeKeyHash = f2.j_2.g
            // The key hash is written only when composer.S is true or the value from composer.O
            // differs from hashCode.
            if (composer.S || composer.O() != hashCode) {
                androidx.room.j_2.u(hashCode, composer, hashCode, setCompositeKeyHash)
            }
            val setModifier = f2.j_2.d
            v0.b_2.w(materializeModifier, composer, setModifier)

            // 顶部一行：图标、日程区、分类标签、操作按钮
            val rowPolicy = v.a1_2.a(v.i_2.a, h1.c_2.n, composer, 48)
            val hashCode2 = composer.T.hashCode()
            val currentCompositionLocalMap2 = composer.l()
            val materializeModifier2 = h1.a_2.c(modifier, composer)
            composer.c0()
            if (composer.S) composer.k(nodeFactory) else composer.m0()
            v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
            v0.b_2.w(currentCompositionLocalMap2, composer, setLocalMap)
            if (composer.S || composer.O() != hashCode2) {
                androidx.room.j_2.u(hashCode2, composer, hashCode2, setCompositeKeyHash)
            }
            v0.b_2.w(materializeModifier2, composer, setModifier)

            val size = x1.d_2.p(
                androidx.compose.foundation.layout.c_2.o(modifier, 26f),
                c0.e_2.a
            )
            // icon starts as the card colour and is read here for the background before the
            // selected branch below can replace it. The background therefore always derives from
            // color, even when the card is selected.
            var icon = color
            val iconBackground = androidx.compose.foundation.a_2.b(
                size,
                o1.p_2.c(0.16f, icon),
                o1.f0_2.a
            )
            val boxPolicy = v.l_2.d(h1.c_2.h, false)
            val hashCode3 = composer.T.hashCode()
            val currentCompositionLocalMap3 = composer.l()
            val materializeModifier3 = h1.a_2.c(iconBackground, composer)
            composer.c0()
            if (composer.S) composer.k(nodeFactory) else composer.m0()
            v0.b_2.w(boxPolicy, composer, setMeasurePolicy)
            v0.b_2.w(currentCompositionLocalMap3, composer, setLocalMap)
            if (composer.S || composer.O() != hashCode3) {
                androidx.room.j_2.u(hashCode3, composer, hashCode3, setCompositeKeyHash)
            }
            v0.b_2.w(materializeModifier3, composer, setModifier)
            val painter = a.a_2.U(TaskTypeIcons.iconFor(item.type), composer, 0)
            val description = item.type.displayName
            // 选中时图标改用主题色
            if (selected) {
                // Each branch pairs its own composer.Z key with composer.p(false), the unselected
                // one included, so both paths issue the same number of calls.
                composer.Z(-643689983)
                icon = (composer.j(s0.s0_2.a) as s0.q0).s
                composer.p(false)
            } else {
                composer.Z(-643689282)
                composer.p(false)
            }
            s0.f3_2.a(
                painter,
                description,
                androidx.compose.foundation.layout.c_2.o(modifier, 15f),
                icon,
                composer,
                0x180,
                0
            )
            // Closes the icon box opened after boxPolicy.
            composer.p(true)
            v.c_2.c(
                androidx.compose.foundation.layout.c_2.s(spacing),
                composer
            )
            CalendarComponents.drawScheduleSection(item, composer, 0)
            // labels is keyed by Long?, so a task with a null categoryId still gets a label if the
            // map has a null key. A missing key takes the else branch.
            val label = labels[item.categoryId]
            if (label != null) {
                composer.Z(863273841)
                v.c_2.c(
                    androidx.compose.foundation.layout.c_2.s(spacing),
                    composer
                )
                // The label box gets its modifier from v.RowScopeWeight.a(1.0f). The else branch adds a
                // spacer built from the same call, so the slot before the actions exists whether
                // or not a label is shown.
                val weight = v.RowScopeWeight.a(1.0f)
                val labelPolicy = v.l_2.d(h1.c_2.g, false)
                val hashCode4 = composer.T.hashCode()
                val currentCompositionLocalMap4 = composer.l()
                val materializeModifier4 = h1.a_2.c(weight, composer)
                composer.c0()
                if (composer.S) composer.k(nodeFactory) else composer.m0()
                v0.b_2.w(labelPolicy, composer, setMeasurePolicy)
                v0.b_2.w(currentCompositionLocalMap4, composer, setLocalMap)
                if (composer.S || composer.O() != hashCode4) {
                    androidx.room.j_2.u(hashCode4, composer, hashCode4, setCompositeKeyHash)
                }
                v0.b_2.w(materializeModifier4, composer, setModifier)
                CalendarComponents.CategoryLabel(label, null, null, composer, 0x180, 2)
                // The first p(true) closes the label box, then p(false) ends this branch's Z
                // group.
                composer.p(true)
                composer.p(false)
            } else {
                composer.Z(863533652)
                v.c_2.c(v.RowScopeWeight.a(1.0f), composer)
                composer.p(false)
            }
            CalendarComponents.TaskActions(item.status, onOpen, onRemove, composer, 0)
            // Closes the top row; the following text lines are children of the outer column.
            composer.p(true)

            val typography = s0.y5_2.a
            val titleStyle = (composer.j(typography) as s0.x5_2).k
            // The title colour comes from CalendarComponents.titleColor, using the task accent and
            // the selection state. tinted only switches one argument between b3.l_2.d and null.
            s0.t5.b(
                item.title,
                null,
                CalendarComponents.titleColor(color, selected, composer),
                0L,
                null,
                0L,
                if (tinted) b3.l_2.d else null,
                null,
                0L,
                2,
                false,
                2,
                0,
                titleStyle,
                composer,
                0,
                0xC30,
                55034
            )
            val formatTime = TimeFormats.formatTime(item.startTime)
            // endTime must be non-null whenever this card is drawn, because !! throws otherwise.
            // Both ends go through TimeFormats.formatTime and are joined by an en dash with no
            // spaces.
            val timeRange = formatTime + "\u2013" + TimeFormats.formatTime(endTime!!)
            val timeStyle = (composer.j(typography) as s0.x5_2).o
            val colors = s0.s0_2.a
            s0.t5.b(
                timeRange,
                null,
                (composer.j(colors) as s0.q0).s,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                timeStyle,
                composer,
                0,
                3072,
                57338
            )
            val prepMinutes = item.prepMinutes
            // A positive prepMinutes is passed to androidx.room.j_2.n with a prefix and a suffix.
            // Zero or a negative value selects a fixed text instead.
            val prepText = if (prepMinutes > 0) {
                androidx.room.j_2.n(prepMinutes, "\u63d0\u524d ", " \u5206\u949f\u51c6\u5907")
            } else {
                "\u65e0\u9700\u63d0\u524d\u51c6\u5907"
            }
            val prepStyle = (composer.j(typography) as s0.x5_2).o
            // Uses the same .s colour as the time line, passed through o1.p_2.c with 0.75f, just
            // as the icon background passes its colour with 0.16f.
            s0.t5.b(
                prepText,
                null,
                o1.p_2.c(0.75f, (composer.j(colors) as s0.q0).s),
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                0,
                prepStyle,
                composer,
                0,
                3072,
                57338
            )
            // Closes the outer column, the first node opened.
            composer.p(true)
        } else {
            // Reached only when the check above rejects; no node was opened, so nothing needs
            // closing.
            composer.U()
        }
        return h5.o_2.a
    }
}
