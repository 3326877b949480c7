@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
/*
 * Draws a capacity row: a progress ring fed by percent on the left and, on the right, a weighted
 * column of texts. The column holds a status pill, the current charge reading, an optional
 * predicted full value, the rated capacity with its source, an optional note and a button. Whether
 * battery is null decides every text line and the button's enabled state, and charging decides
 * both the status text and the pill colours. Nodes open with a fixed run of composer calls, and
 * the two composer.p(true) calls at the end close the column and then the row.
 */
package app.ui
import app.decor.ProgressRing
import v0.*
import h5.a

import androidx.compose.foundation.layout.LayoutWeightElement
import app.decor.Components
import app.theme.ThemeColors
import app.battery.ChargeStats
import widgets.PercentContent
import s0.*
import o1.*
import q2.*

/**
 * 电池容量卡：左边是电量百分比的环，右边依次是状态、当前读数（mAh）、预测满充容量、
 * 额定容量及其来源，最后是一个按钮。没有数据时显示占位文字，按钮不可用。
 *
 * @param percent 电量百分比（0–100），为空时环按 0 画
 */
class BatteryCapacityCard(
    @JvmField val percent: Float?,
    @JvmField val color: Long,
    @JvmField val battery: ChargeStats?,
    @JvmField val onClick: v5.a_2<Any?>,
) : v5.f_2 {
    /**
     * As in the other cards, content is drawn only when composer.R accepts the two values derived
     * from changed. Otherwise composer.U is called and nothing is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as v0.r_2
        val changed = p3 as Int
        if (composer.R(changed and 1, (changed and 0x11) != 16)) {
            val rowPolicy = v.a1_2.a(v.i_2.a, h1.c_2.n, composer, 48)
            val hashCode = composer.T.hashCode()
            val currentCompositionLocalMap = composer.l()
            val modifier = h1.o_2.a
            val materializeModifier = h1.a_2.c(modifier, composer)
            val nodeFactory = f2.j_2.b
            composer.c0()
            if (composer.S) composer.k(nodeFactory) else composer.m0()
            val setMeasurePolicy = f2.j_2.f
            v0.b_2.w(rowPolicy, composer, setMeasurePolicy)
            val setLocalMap = f2.j_2.e
            v0.b_2.w(currentCompositionLocalMap, composer, setLocalMap)
            val setCompositeKeyHash = f2.j_2.g
            if (composer.S || composer.O() != hashCode) {
                androidx.room.j_2.u(hashCode, composer, hashCode, setCompositeKeyHash)
            }
            val setModifier = f2.j_2.d
            v0.b_2.w(materializeModifier, composer, setModifier)

            // The value is scaled for the ring, so a percent of 75 gives 0.75. The raw, possibly
            // null percent still goes to PercentContent for the ring's inner content.
            val progress = (percent ?: 0.0f) / 100.0f
            val ringSize = 108f
            val ringStroke = 10f
            val ringContent = d1.j_2.d(-760625849, PercentContent(2, percent), composer)
            Components.ProgressRing(progress, null, ringSize, ringStroke, color, 0L, ringContent, composer, 1576320, 34)
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            val columnModifier = androidx.compose.foundation.layout.b_2.l(
                LayoutWeightElement(1.0f, true),
                18f,
                0.0f,
                0.0f,
                0.0f,
                14
            )
            val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
            val hashCode2 = composer.T.hashCode()
            val currentCompositionLocalMap2 = composer.l()
            val materializeModifier2 = h1.a_2.c(columnModifier, composer)
            composer.c0()
            if (composer.S) composer.k(nodeFactory) else composer.m0()
            v0.b_2.w(columnPolicy, composer, setMeasurePolicy)
            v0.b_2.w(currentCompositionLocalMap2, composer, setLocalMap)
            if (composer.S || composer.O() != hashCode2) {
                androidx.room.j_2.u(hashCode2, composer, hashCode2, setCompositeKeyHash)
            }
            v0.b_2.w(materializeModifier2, composer, setModifier)

            val stats = battery
            // charging is false whenever stats is null, so the loading state uses the non-charging
            // pill colours.
            val charging = stats != null && stats.reading.charging
            // Picks one fixed string while stats is null, another while charging, and a third
            // otherwise. The null check comes first, so reading is never accessed on a null stats.
            val status = if (stats == null) {
                "\u8bfb\u53d6\u4e2d"
            } else if (charging) {
                "\u6b63\u5728\u5145\u7535"
            } else {
                "\u4f7f\u7528\u4e2d"
            }
            // Each colour branch opens its own composer.Z key, and the single composer.p(false)
            // after the if/else closes whichever one ran. Any code moved between these branches
            // must keep that one-to-one pairing.
            val statusBackground: Long
            if (charging) {
                composer.Z(-1435450752)
                statusBackground = ThemeColors.chargingBackground(composer)
            } else {
                composer.Z(-1435449466)
                statusBackground = (composer.j(s0.s0_2.a) as s0.q0).r
            }
            composer.p(false)
            val statusContent: Long
            if (charging) {
                composer.Z(-1435447396)
                statusContent = ThemeColors.chargingContent(composer)
            } else {
                composer.Z(-1435446232)
                statusContent = (composer.j(s0.s0_2.a) as s0.q0).s
            }
            composer.p(false)
            Components.StatusPill(status, null, statusBackground, statusContent, null, composer, 0, 18)
            v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)

            // Shows -- when stats is null or its reading's chargeMah is null. Otherwise the value
            // goes through toInt before x1.a_2.b appends the unit.
            val capacityText = stats?.let { it.reading.chargeMah }
                ?.let { x1.a_2.b(it.toInt(), " mAh") }
                ?: "--"
            val capacityStyle = q2.l0_2.a(s0.e4_2.h(composer).e, 0L, 0L, null, null, 0L, null, 0L, null, 16777151)
            s0.t5.b(
                capacityText, null, s0.e4_2.g(composer).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                capacityStyle, composer, 0, 0, 65530
            )
            // The predicted line appears only when predictedFullMah is non-null. The empty else
            // branches here and below share the key -1562035894 and still need their
            // composer.p(false).
            val predictedFull = stats?.predictedFullMah
            if (predictedFull != null) {
                composer.Z(-1548610321)
                val predictedText = "\uff08\u9884\u6d4b\u6ee1\u5145\u4e3a " + predictedFull + " mAh\uff09"
                val noteStyle = s0.e4_2.h(composer).o
                s0.t5.b(
                    predictedText, null, o1.p_2.c(0.8f, s0.e4_2.g(composer).s), 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, noteStyle, composer, 0, 0, 65530
                )
            } else {
                composer.Z(-1562035894)
            }
            composer.p(false)
            v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 6f), composer)

            // 额定容量及来源：手动设置、系统设计容量，或读不到系统容量时的默认值
            val ratedText = stats?.let {
                // Order matters: a manual setting (automatic false) wins even when designMah is
                // set. Only automatic values check designMah, and an automatic value with a null
                // designMah gets the default suffix. All three cases show ratedMah as the number.
                androidx.room.j_2.n(
                    it.ratedMah,
                    "\u989d\u5b9a ",
                    if (!it.automatic) {
                        " mAh \u00b7 \u624b\u52a8"
                    } else if (it.designMah != null) {
                        " mAh \u00b7 \u7cfb\u7edf\u8bbe\u8ba1"
                    } else {
                        " mAh \u00b7 \u9ed8\u8ba4\u503c\uff08\u672a\u8bfb\u5230\u7cfb\u7edf\u5bb9\u91cf\uff09"
                    }
                )
            } ?: "\u989d\u5b9a\u5bb9\u91cf --"
            val ratedStyle = s0.e4_2.h(composer).l
            s0.t5.b(
                ratedText, null, s0.e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                ratedStyle, composer, 0, 0, 65530
            )
            // The note about the rated baseline is shown only once stats exists.
            if (stats != null) {
                composer.Z(-1547673191)
                val noteStyle = s0.e4_2.h(composer).o
                s0.t5.b(
                    "\u5b66\u4e60\u5065\u5eb7\u5ea6\u4ee5\u8fd9\u4e2a\u989d\u5b9a\u5bb9\u91cf\u4e3a\u57fa\u51c6",
                    null, o1.p_2.c(0.75f, s0.e4_2.g(composer).s), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    noteStyle, composer, 6, 0, 65530
                )
            } else {
                composer.Z(-1562035894)
            }
            composer.p(false)
            // enabled is false exactly while stats is null, which matches the placeholder texts
            // above.
            val enabled = stats != null
            val buttonPadding = androidx.compose.foundation.layout.b_2.a(0f, 0.0f, 2)
            val buttonContent = CalendarComponents.capacityButtonContent
            s0.e4_2.e(onClick, null, enabled, null, null, buttonPadding, buttonContent, composer, 817889280, 378)
            // The first p(true) closes the text column and the second closes the outer row.
            composer.p(true)
            composer.p(true)
        } else {
            composer.U()
        }
        return h5.o_2.a
    }
}
