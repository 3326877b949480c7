/*
 * A Compose content function whose kind picks what it draws: kind 0 draws a battery discharge
 * estimate panel, and any other kind draws a SoftCard whose content is a new kind-0 instance with
 * the same estimate, target and charging flag. The panel shows a title and a line naming the basis
 * of the estimate. When both estimate and targetMinutes are present, it then shows the estimated
 * usable time with rate, duration and power rows. Otherwise it shows a message saying when a value
 * will appear.
 */
package app.ui
import app.decor.SoftCard
import v0.*
import h5.a

import app.decor.Components
import java.util.Locale
import kotlin.math.roundToInt
import s0.*
import q2.*

internal class ChargeEstimateContent(
    private val estimate: DischargeEstimate?,
    private val targetMinutes: Int?,
    private val charging: Boolean,
    private val kind: Int,
) : (Any?, v0.r_2, Int) -> Unit {
    override fun invoke(a: Any?, p2: v0.r_2, p3: Int) {
        val j = p2
        when (kind) {
            0 -> {
                if (j.R(p3 and 1, (p3 and 17) != 16)) {
                    val titleStyle = s0.e4_2.h(j).h
                    s0.t5.b("续航预测", null, s0.e4_2.g(j).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, j, 6, 0, 65530)
                    val modifier = h1.o_2.a
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 4f), j)
                    val e = estimate
                    // A null estimate gets the current-discharge wording, the same as an estimate
                    // not based on the last discharge.
                    val basis = if (e != null && e.basedOnLastDischarge) "充电中，按上一次完整放电推算" else "按本次放电时长与电量差推算"
                    val basisStyle = s0.e4_2.h(j).o
                    s0.t5.b(basis, null, s0.e4_2.g(j).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, basisStyle, j, 0, 0, 65530)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 10f), j)
                    if (e != null) {
                        val rate = e.drainPerHour
                        val lastDischarge = e.basedOnLastDischarge
                        if (targetMinutes != null) {
                            j.Z(840461724)
                            // targetMinutes divided by the drain rate in percent per hour gives
                            // hours, which are clamped to 0–400 and turned into whole minutes. For
                            // example, 50 / 12.5 = 4.0 h gives 240 minutes. A zero rate gives
                            // infinity, which the cap turns into 24000 minutes. A negative result
                            // clamps to 0.
                            val availableMinutes = ((targetMinutes / rate).coerceIn(0f, 400f) * 60f).roundToInt()
                            val availableText = when {
                                // Under 1 minute shows a fixed text and under 60 shows plain
                                // minutes; anything longer shows hours and the remainder, so 135
                                // becomes 2 hours 15 minutes.
                                availableMinutes < 1 -> "不足 1 分"
                                availableMinutes < 60 -> "约 $availableMinutes 分"
                                else -> "约 ${availableMinutes / 60} 小时 ${availableMinutes % 60} 分"
                            }
                            val valueStyle = q2.l0_2.a(s0.e4_2.h(j).b, 0L, 0L, null, null, 0L, null, 0L, null, 16777151)
                            s0.t5.b(availableText, null, s0.e4_2.g(j).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, valueStyle, j, 0, 0, 65530)
                            val hint = if (lastDischarge) "按上次放电速率折算" else "预计可用时长"
                            val hintStyle = s0.e4_2.h(j).o
                            s0.t5.b(hint, null, s0.e4_2.g(j).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, j, 0, 0, 65530)
                            v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 10f), j)
                            val locale = Locale.CHINA
                            // Locale.CHINA fixes the decimal point, and the rate prints with one
                            // decimal, so 12.34 becomes "12.3%/h".
                            BatteryComposables.showValueRow(if (lastDischarge) "上次掉电速度" else "掉电速度", String.format(locale, "%.1f%%/h", rate), 0L, j, 0, 4)
                            // Integer division drops leftover seconds: 5,430,000 ms gives 90
                            // minutes, shown as 1 hour 30 minutes.
                            val minutes = (e.durationMillis / 60000L).toInt()
                            BatteryComposables.showValueRow(if (lastDischarge) "上次放电时长" else "已放电", if (minutes < 60) "$minutes 分" else "${minutes / 60} 小时 ${minutes % 60} 分", 0L, j, 0, 4)
                            // A null power value shows "--".
                            BatteryComposables.showValueRow("放电功率（仅供观察）", e.powerWatts?.let { String.format(locale, "%.1f W", it.toFloat()) } ?: "--", 0L, j, 6, 4)
                            j.p(false)
                            // Returning here skips the pending message below, which is reached
                            // only when estimate or targetMinutes is null.
                            return
                        }
                    }
                    j.Z(839996910)
                    // While charging, the text refers to a later completed discharge of at least
                    // 10 minutes and 1%; otherwise it refers to the current discharge.
                    val pending = if (charging) {
                        "充电中。完成一次 10 分钟以上、掉电 1% 的放电后，这里会给出参考值。"
                    } else {
                        "本次放电满 10 分钟且掉电 1% 后，这里会给出 %/h 与预计可用时长。"
                    }
                    val pendingStyle = s0.e4_2.h(j).l
                    s0.t5.b(pending, null, s0.e4_2.g(j).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, pendingStyle, j, 0, 0, 65530)
                    j.p(false)
                } else j.U()
            }
            else -> {
                if (j.R(p3 and 1, (p3 and 17) != 16)) {
                    // kind 0 is passed so the inner instance draws the panel instead of another
                    // card.
                    Components.SoftCard(null, 0L, null, d1.j_2.d(274383606, ChargeEstimateContent(estimate, targetMinutes, charging, 0), j), j, 3072, 7)
                } else j.U()
            }
        }
    }
}
