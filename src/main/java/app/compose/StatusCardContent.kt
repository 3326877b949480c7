/*
 * Renders one of nine composable bodies, picked by kind, each reading the captured value in its
 * own way: battery and performance rows, a percentage score with caption, a temperature trend
 * chart, a two-line profile summary, a date button label, a reminder rule's detail rows, a
 * schedule section, a delete label coloured by selection, or a passed-in content lambda. Every
 * body casts p2 to the composer and p3 to the change mask, and runs only when composer.R accepts
 * that mask; otherwise it calls composer.U. Every built kind returns h5.o_2.a, and any other kind
 * throws.
 */
package app.compose
import v0.*
import h5.a

import app.battery.BatteryReading
import app.battery.PerfMonitor
import app.permission.ui.ScheduleViewModel
import app.reminder2.PartnerProfile
import app.reminder2.ReminderRule
import app.task.db.BatterySampleEntity
import app.theme.ThemeColors
import app.ui.BatteryComposables
import app.ui.CalendarComponents
import java.time.LocalDate
import java.util.Locale
import s0.t5
import s0.x5_2
import s0.y5_2
import s0.*
import q2.*
import u2.*
import x.*

// Shared three-argument lambda body; [kind] selects which body runs with [captured].
class StatusCardContent(
    val kind: Int,
    val captured: Any?,
) : v5.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds 1 to 9 are the only built bodies; kind 0, negatives and anything above 9 reach the
        // else branch and throw IllegalStateException.
        return when (kind) {
            1 -> {
                // A null reading is allowed: every field read below falls back to "--" instead of
                // failing.
                val state = captured as BatteryReading?
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                // The second argument is false only when bits 0x01 and 0x10 of the mask are
                // exactly 0x10, e.g. 0x10 gives false while 0x11 or 0x00 give true.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val typography = y5_2.a
                    val titleStyle = (composer.j(typography) as x5_2).h
                    val colorScheme = s0.s0_2.a
                    t5.b(
                        "当前指标", null, (composer.j(colorScheme) as s0.q0).q, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 6, 0, 65530,
                    )
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(h1.o_2.a, 8f), composer)
                    val temperature = state?.temperatureC
                    // Locale.CHINA fixes the decimal separator, so a temperature of 36.27 shows as
                    // "36.3 ℃" and a null temperature as "--".
                    val temperatureText =
                        if (temperature != null) String.format(Locale.CHINA, "%.1f ℃", temperature.toFloat()) else "--"
                    BatteryComposables.InfoRow("电池温度", temperatureText, 0L, composer, 6, 4)
                    // levelPercent is truncated with toInt before being passed with "%" to
                    // x1.a_2.b, so 87.9 becomes 87.
                    val levelText = state?.levelPercent?.let { x1.a_2.b(it.toInt(), "%") } ?: "--"
                    BatteryComposables.InfoRow("剩余电量", levelText, 0L, composer, 6, 4)

                    val liveFps = PerfMonitor.fps
                    // PerfMonitor.fps is read once here, so the null check and the formatting use
                    // the same value.
                    val frameRateValue =
                        if (liveFps != null) String.format(Locale.CHINA, "%.1f", liveFps.toFloat()) else "--"
                    // The " FPS" suffix is added only to a real number: 59.94 becomes "59.9 FPS",
                    // while a missing rate stays a bare "--", since a formatted number can never
                    // equal "--".
                    BatteryComposables.InfoRow(
                        "屏幕帧率",
                        if (frameRateValue != "--") "$frameRateValue FPS" else "--",
                        0L,
                        composer,
                        6,
                        4,
                    )
                    BatteryComposables.InfoRow("运行内存", PerfMonitor.formatMemory(), 0L, composer, 6, 4)
                    // The note style comes from the same typography as the title, read through
                    // j_2.k together with a 4f value.
                    val noteStyle = (androidx.room.j_2.k(h1.o_2.a, 4f, composer, typography) as x5_2).o
                    t5.b(
                        "帧率与内存只保存在内存中，不写库、不进备份。",
                        null, (composer.j(colorScheme) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        noteStyle, composer, 6, 0, 65530,
                    )
                } else {
                    composer.U()
                }
                h5.o_2.a
            }

            2 -> {
                // A null score is allowed and shows as "--" instead of a percentage.
                val score = captured as Float?
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The column policy is built first because it is the first value written by
                    // v0.b_2.w after the node is created or reused below.
                    val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.q, composer, 48)
                    val compositeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = h1.a_2.c(h1.o_2.a, composer)
                    val factory = f2.j_2.b
                    composer.c0()
                    // composer.S selects between creating the node with the factory and calling
                    // m0; both paths then run the same setter writes.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(columnPolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setCompositeKey = f2.j_2.g
                    // The composite key is written only when composer.S is set or the value read
                    // by composer.O differs from the current hash, so an unchanged key is not
                    // rewritten.
                    if (composer.S || composer.O() != compositeKey) {
                        androidx.room.j_2.u(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    v0.b_2.w(modifier, composer, f2.j_2.d)
                    // "%.0f%%" rounds to a whole percent and adds a literal percent sign, e.g.
                    // 87.6f shows as "88%".
                    val scoreText = if (score != null) String.format(Locale.CHINA, "%.0f%%", score) else "--"
                    val typography = y5_2.a
                    // The score style is the typography's g style, with u2.m_2.h passed as the
                    // only non-default argument.
                    val scoreStyle = q2.l0_2.a(
                        (composer.j(typography) as x5_2).g,
                        0L,
                        0L,
                        u2.m_2.h,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        16777147,
                    )
                    val colorScheme = s0.s0_2.a
                    t5.b(
                        scoreText, null, (composer.j(colorScheme) as s0.q0).q, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, scoreStyle, composer, 0, 0, 65530,
                    )
                    val captionStyle = (composer.j(typography) as x5_2).o
                    t5.b(
                        "健康度预测", null, (composer.j(colorScheme) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, captionStyle, composer, 6, 0, 65530,
                    )
                    // Both texts are emitted between composer.c0 and this p(true), so they sit
                    // inside the node built above.
                    composer.p(true)
                } else {
                    composer.U()
                }
                h5.o_2.a
            }

            3 -> {
                // Every element must be a BatterySampleEntity; any other element makes the cast in
                // the loop below throw ClassCastException.
                val samples = captured as ArrayList<*>
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val values = ArrayList<Float>(i5.n_2.a0(samples))
                    // The values keep the sample order, so chart point i is the temperature of
                    // sample i.
                    samples.forEach {
                        values.add((it as BatterySampleEntity).tempC)
                    }
                    val lineColor = ThemeColors.accent(composer)
                    // The entity returned by q0 sets the top label; if it is null the label is
                    // "--".
                    val latest = i5.m_2.q0(samples) as BatterySampleEntity?
                    val topLabel =
                        if (latest != null) String.format(Locale.CHINA, "%.1f ℃", latest.tempC) else "--"
                    val first = i5.m_2.k0(samples) as BatterySampleEntity?
                    val axisStart = if (first != null) BatteryComposables.formatTime(first.ts, "HH:mm") else ""
                    // The middle axis label is computed from the ts of the entities returned by k0
                    // and q0, either of which may be null.
                    val axisMiddle = CalendarComponents.formatWorkMinutes(
                        (i5.m_2.k0(samples) as BatterySampleEntity?)?.ts,
                        (i5.m_2.q0(samples) as BatterySampleEntity?)?.ts,
                    )
                    val last = i5.m_2.q0(samples) as BatterySampleEntity?
                    val axisEnd = if (last != null) BatteryComposables.formatTime(last.ts, "HH:mm") else ""
                    var trailing = composer.O()
                    // A new g_2(26) is built and passed to composer.j0 only when composer.O
                    // returns the v0.n_2.a sentinel; otherwise the value from O is used as it is.
                    if (trailing === v0.n_2.a) {
                        trailing = androidx.room.g_2(26)
                        composer.j0(trailing)
                    }
                    // The trailing value is cast without a check to a Float-to-String function
                    // before being passed to the chart.
                    BatteryComposables.TrendChart(
                        "1 小时温度",
                        "每分钟一个采样点",
                        values,
                        lineColor,
                        topLabel,
                        axisStart,
                        axisMiddle,
                        axisEnd,
                        null,
                        null,
                        null,
                        trailing as (Float) -> String,
                        0,
                        composer,
                        54,
                        48,
                        5888,
                    )
                } else {
                    composer.U()
                }
                h5.o_2.a
            }

            4 -> {
                // The cast has no null check, so this kind needs a non-null PartnerProfile.
                val profile = captured as PartnerProfile
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The column gets a modifier with fraction 1.0f on h1.o_2.a, which is passed
                    // through h1.a_2.c before being written as the node's modifier.
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(h1.o_2.a, 1.0f)
                    val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    val compositeKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val modifier = h1.a_2.c(fillWidth, composer)
                    val factory = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(columnPolicy, composer, f2.j_2.f)
                    v0.b_2.w(localMap, composer, f2.j_2.e)
                    val setCompositeKey = f2.j_2.g
                    if (composer.S || composer.O() != compositeKey) {
                        androidx.room.j_2.u(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    v0.b_2.w(modifier, composer, f2.j_2.d)
                    val typography = y5_2.a
                    val titleStyle = (composer.j(typography) as x5_2).d
                    val colorScheme = s0.s0_2.a
                    t5.b(
                        "伙伴", null, (composer.j(colorScheme) as s0.q0).o, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, titleStyle, composer, 6, 0, 65530,
                    )
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(h1.o_2.a, 3f), composer)
                    // Plain concatenation of the two counts, e.g. days 12 and completedCount 30
                    // give "已陪伴你 12 天，完成 30 件事了".
                    val summary = "已陪伴你 " + profile.days + " 天，完成 " + profile.completedCount + " 件事了"
                    val summaryStyle = (composer.j(typography) as x5_2).l
                    t5.b(
                        summary, null, (composer.j(colorScheme) as s0.q0).s, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, summaryStyle, composer, 0, 0, 65530,
                    )
                    composer.p(true)
                } else {
                    composer.U()
                }
                h5.o_2.a
            }

            5 -> {
                val selectedDate = captured as LocalDate?
                val composer = p2 as v0.r_2
                val changedState = p3 as Int
                if (composer.R(changedState and 1, (changedState and 0x11) != 16)) {
                    // The label depends only on whether a date is set: "选择" with no date, "更改"
                    // once one is chosen.
                    t5.b(
                        if (selectedDate == null) "选择" else "更改", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070,
                    )
                } else {
                    composer.U()
                }
                h5.o_2.a
            }

            6 -> {
                val rule = captured as ReminderRule
                val composer = p2 as v0.r_2
                val changedState = p3 as Int
                if (composer.R(changedState and 1, (changedState and 0x11) != 16)) {
                    // The three fixed rows are always shown, with 10f spacers between them.
                    CalendarComponents.DetailRow("提醒动作", rule.actionLabel(), composer, 6)
                    val spacing = 10f
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(h1.o_2.a, spacing), composer)
                    CalendarComponents.DetailRow("生效时间", rule.timeLabel(), composer, 6)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(h1.o_2.a, spacing), composer)
                    CalendarComponents.DetailRow(
                        "优先级",
                        if (rule.highPriority) "高优先级" else "普通",
                        composer,
                        6,
                    )
                    // The message is passed through m4.g_2.G first, and only the resulting
                    // headline is checked and shown.
                    val headline = m4.g_2.G(rule.message)
                    // When d6.f_2.z0 rejects the headline, its row and its spacer are both added;
                    // otherwise nothing is added.
                    if (!d6.f_2.z0(headline)) {
                        composer.Z(-312113377)
                        v.c_2.c(androidx.compose.foundation.layout.c_2.g(h1.o_2.a, spacing), composer)
                        CalendarComponents.DetailRow("提醒文案", headline, composer, 6)
                    } else {
                        composer.Z(-353294087)
                    }
                    // Each branch calls Z with its own key, and both share this single p(false),
                    // so either path makes exactly one Z and one p call.
                    composer.p(false)
                } else {
                    composer.U()
                }
                h5.o_2.a
            }

            7 -> {
                val vm = captured as ScheduleViewModel
                val composer = p2 as v0.r_2
                val changedState = p3 as Int
                if (composer.R(changedState and 1, (changedState and 0x11) != 16)) {
                    // This kind only forwards the captured view model, with a 0 mask, to
                    // ScheduleSection.
                    CalendarComponents.ScheduleSection(vm, composer, 0)
                } else {
                    composer.U()
                }
                h5.o_2.a
            }

            8 -> {
                val selected = captured as f1.t_2<Any?>
                val composer = p2 as v0.r_2
                val changedState = p3 as Int
                if (composer.R(changedState and 1, (changedState and 0x11) != 16)) {
                    // The label is built from the selection size and "删除 ", so it updates as items
                    // are added or removed.
                    val label = androidx.room.j_2.m(selected.size, "删除 ")
                    val color: Long
                    // An empty selection uses the colour scheme's s colour, and a non-empty one
                    // uses the theme accent; each branch has its own Z key with its own p(false).
                    if (selected.isEmpty()) {
                        composer.Z(661241452)
                        color = (composer.j(s0.s0_2.a) as s0.q0).s
                        composer.p(false)
                    } else {
                        composer.Z(661359345)
                        color = ThemeColors.accent(composer)
                        composer.p(false)
                    }
                    t5.b(
                        label, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        131066,
                    )
                } else {
                    composer.U()
                }
                h5.o_2.a
            }

            9 -> {
                val content = captured as d1.e_2
                val composer = p2 as v0.r_2
                val changedState = p3 as Int
                if (composer.R(changedState and 1, (changedState and 0x11) != 16)) {
                    // The captured lambda is called with this composer and a fixed 0 mask, so the
                    // incoming mask is used only for the check above.
                    content.invoke(composer, 0)
                } else {
                    composer.U()
                }
                h5.o_2.a
            }
            // The other kinds' bodies are not built (src/excluded/java/app/compose/StatusCardContentLibraryKinds.kt).
            else -> throw IllegalStateException("StatusCardContent kind $kind is not built")
        }
    }
}
