/*
 * Renders a battery statistics panel from nullable readings through one invoke that branches on
 * kind. Kind 0 emits the panel body: a header row with a weighted text column and a charge chip,
 * then the formatted power value, then a row of current and voltage items, then rows for
 * temperature, remaining charge and today's charge count. Any other kind builds a new kind-0
 * instance from the same five values and wraps it in Components.SoftCard. Every missing value is
 * shown as "--" rather than failing.
 */
package app.ui
import app.decor.SoftCard
import v0.*
import h5.a

import app.battery.BatteryReading
import app.battery.ChargeStats
import app.decor.Components
import app.theme.StatusColors
import app.util.PreconditionChecks
import java.util.Locale
import kotlin.math.abs
import s0.*
import q2.*

class BatteryStatsContent(
    @JvmField val power: Float?,
    @JvmField val charging: Boolean,
    @JvmField val batteryInfo: BatteryReading?,
    @JvmField val remainingPercent: Int?,
    @JvmField val chargeStats: ChargeStats?,
    @JvmField val kind: Int
) : v5.f_2 {
    // In both branches p2 is cast to v0.r_2 and p3 to Int, so other argument types fail with a
    // ClassCastException. p1 is never read.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as v0.r_2
                val dirty = p3 as Int
                // The second argument to composer.R is true unless bits 0x11 of dirty equal
                // exactly 16. For example, dirty 16 gives false, while 17 or 0 give true. When
                // composer.R returns false, only composer.U runs and nothing is emitted.
                if (composer.R(dirty and 1, (dirty and 0x11) != 16)) {
                    // Header row: power title, refresh status and charge chip
                    val rowAlignment = h1.c_2.n
                    val rowArrangement = v.i_2.a
                    val rowPolicy = v.a1_2.a(rowArrangement, rowAlignment, composer, 48)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val modifier = h1.o_2.a
                    val rowModifier = h1.a_2.c(modifier, composer)
                    val createNode = f2.j_2.b
                    // Each layout node in this branch follows the same order. First composer.c0
                    // runs, then composer.k with createNode when composer.S is set, or composer.m0
                    // otherwise. After that, policy, locals, key hash and modifier are written
                    // through the f2.j_2 setters.
                    composer.c0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.m0()
                    }
                    val setPolicy = f2.j_2.f
                    v0.b_2.w(rowPolicy, composer, setPolicy)
                    val setLocals = f2.j_2.e
                    v0.b_2.w(rowLocals, composer, setLocals)
                    val setKeyHash = f2.j_2.g
                    // The key hash is written only when composer.S is set or composer.O() returns
                    // a different value, so an unchanged hash is not written again.
                    if (composer.S || composer.O() != rowKeyHash) {
                        androidx.room.j_2.u(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = f2.j_2.d
                    v0.b_2.w(rowModifier, composer, setModifier)
                    // The text column gets weight 1.0f and its own policy from v.i_2.c and
                    // h1.c_2.p, separate from the row's policy.
                    val columnWeight = v.RowScopeWeight.a(1.0f)
                    val columnPolicy = v.o_2.a(v.i_2.c, h1.c_2.p, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = h1.a_2.c(columnWeight, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(columnPolicy, composer, setPolicy)
                    v0.b_2.w(columnLocals, composer, setLocals)
                    if (composer.S || composer.O() != columnKeyHash) {
                        androidx.room.j_2.u(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    v0.b_2.w(columnModifier, composer, setModifier)
                    val titleStyle = s0.e4_2.h(composer).h
                    s0.t5.b("当前功率", null, s0.e4_2.g(composer).q, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 6, 0, 65530)
                    // Both status texts say the reading refreshes every second; only the charging
                    // or discharging wording follows the charging flag.
                    val statusText = (if (charging) "充电中，每秒刷新" else "放电中，每秒刷新")
                    val statusStyle = s0.e4_2.h(composer).o
                    s0.t5.b(statusText, null, s0.e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        statusStyle, composer, 0, 0, 65530)
                    composer.p(true)
                    val cap = (if (charging) "充电" else "放电")
                    // The chip background and content colors, and later the power color, come from
                    // StatusColors when charging and from fields of s0.e4_2.g(composer) otherwise.
                    // Each branch passes its own distinct constant to composer.Z before reading
                    // its color.
                    val chipColor: Long
                    if (charging) {
                        composer.Z(588291835)
                        chipColor = StatusColors.successContainer(composer)
                    } else {
                        composer.Z(588293121)
                        chipColor = s0.e4_2.g(composer).r
                    }
                    composer.p(false)
                    val chipContentColor: Long
                    if (charging) {
                        composer.Z(588295319)
                        chipContentColor = StatusColors.success(composer)
                    } else {
                        composer.Z(588296483)
                        chipContentColor = s0.e4_2.g(composer).s
                    }
                    composer.p(false)
                    Components.StatusChip(cap, null, chipColor, chipContentColor, null, composer, 0, 18)
                    composer.p(true)
                    // The same 10f value is passed to c_2.g before the power text and again after
                    // the stats row; the gap before the stats row uses 8f instead.
                    val manageTextTop = 10f
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, manageTextTop), composer)
                    // Power is formatted with one decimal under Locale.CHINA, so 12.345f gives
                    // "12.3 W". A null power gives "--".
                    val powerText =
                        power?.let { String.format(Locale.CHINA, "%.1f W", it) }
                            ?: "--"
                    // The power style is derived from the b field of s0.e4_2.h(composer) through
                    // q2.l0_2.a with the mask 16777151.
                    val powerStyle = q2.l0_2.a(s0.e4_2.h(composer).b, 0L, 0L, null, null, 0L, null, 0L, null, 16777151)
                    val powerColor: Long
                    if (charging) {
                        composer.Z(-1853734181)
                        powerColor = StatusColors.success(composer)
                    } else {
                        composer.Z(-1853733024)
                        powerColor = s0.e4_2.g(composer).q
                    }
                    composer.p(false)
                    s0.t5.b(powerText, null, powerColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, powerStyle,
                        composer, 0, 0, 65530)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 8f), composer)
                    // Row with current and voltage items
                    val statsRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                    val statsPolicy = v.a1_2.a(rowArrangement, h1.c_2.m, composer, 0)
                    val statsKeyHash = composer.T.hashCode()
                    val statsLocals = composer.l()
                    val statsModifier = h1.a_2.c(statsRowModifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(createNode)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(statsPolicy, composer, setPolicy)
                    v0.b_2.w(statsLocals, composer, setLocals)
                    if (composer.S || composer.O() != statsKeyHash) {
                        androidx.room.j_2.u(statsKeyHash, composer, statsKeyHash, setKeyHash)
                    }
                    v0.b_2.w(statsModifier, composer, setModifier)
                    val reading = batteryInfo
                    // Current is shown as a magnitude with no decimals, so -1500.4 becomes "1500
                    // mA" and charging and discharging currents look alike here. A null reading or
                    // a null currentMa gives "--".
                    val stats = reading?.currentMa?.let { String.format(Locale.CHINA, "%.0f mA", abs(it)) }
                        ?: "--"
                    Components.StatsItem("电流", stats, v.RowScopeWeight.a(1.0f), composer, 6)
                    // voltageMv is divided by 1000 and printed with two decimals, so 3850 gives
                    // "3.85 V".
                    val stats2 = reading?.voltageMv?.let {
                        String.format(Locale.CHINA, "%.2f V", it / 1000.0f)
                    } ?: "--"
                    Components.StatsItem("电压", stats2, v.RowScopeWeight.a(1.0f), composer, 6)
                    composer.p(true)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, manageTextTop), composer)
                    s0.e4_2.c(null, 0.0f, s0.e4_2.g(composer).B, composer, 0, 3)
                    // Temperature is printed as stored with one decimal, so 31.26 gives "31.3 ℃".
                    val stats3 = reading?.temperature?.let {
                        String.format(Locale.CHINA, "%.1f ℃", it)
                    } ?: "--"
                    InfoRows.InfoRow("电池温度", stats3, 0L, composer, 6, 4)
                    // Remaining charge and charge count go through PreconditionChecks.withSuffix
                    // with "%" and " 次". A null remainingPercent or chargeStats falls back to
                    // "--", and all three info rows are emitted even when every value is missing.
                    val stats4 = (remainingPercent)?.let { PreconditionChecks.withSuffix(it, "%") } ?: "--"
                    InfoRows.InfoRow("剩余电量", stats4, 0L, composer, 6, 4)
                    val stats5 = (chargeStats)?.let { PreconditionChecks.withSuffix(it.chargeCount, " 次") } ?: "--"
                    InfoRows.InfoRow("今天充电次数", stats5, 0L, composer, 6, 4)
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }
            else -> {
                val composer = p2 as v0.r_2
                val dirty = p3 as Int
                if (composer.R(dirty and 1, (dirty and 0x11) != 16)) {
                    // d1.j_2.d receives the key 619299351 and the kind-0 instance, and its result
                    // becomes the content argument of Components.SoftCard.
                    Components.SoftCard(
                        null, 0L, null,
                        d1.j_2.d(
                            619299351,
                            BatteryStatsContent(power, charging, batteryInfo, remainingPercent, chargeStats, 0),
                            composer
                        ),
                        composer, 3072, 7
                    )
                } else {
                    composer.U()
                }
                return h5.o_2.a
            }
        }
    }
}
