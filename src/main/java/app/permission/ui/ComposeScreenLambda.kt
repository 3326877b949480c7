/*
 * Builds one of four composable item bodies chosen by kind: a 24-hour battery level line chart
 * (1), a charge status card (2), a learned health row with score and relearn button (3), and the
 * cooldown, quiet hours and media silence settings (5). The constructors store three context
 * values whose meaning depends on kind, and invoke casts them back, taking the composer from p2
 * and an Int flag word from p3. Each branch passes the flags to composer.R and builds its content
 * only when that returns true, otherwise it calls composer.U. Callbacks are read with composer.O
 * and compared against emptyValue before being built and handed to j0. Layout nodes repeat one
 * fixed sequence: c0, then k or m0, then property writes, closed later by p(true).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.permission.ui
import v0.*
import h5.a

import androidx.compose.foundation.layout.LayoutWeightElement
import app.task.db.BatterySampleEntity
import app.battery.BatteryReading
import app.battery.ChargeStats
import java.util.Locale
import app.ui.BatteryComposables as Charts
import app.decor.ChargeCardLambda
import app.decor.Components
import app.decor.SoftCard
import v0.o2_2
import v0.p2_2

import component.Widgets
import app.widget.Pill
import app.widget.Toggle
import app.widget.pressable
import format.ClockText
import app.reminder2.AppSettings
import model.QuietPresets
import s0.e4_2
import s0.t5
import section.Sections
import theme.Palette
import theme.ThemeLocals
import s0.*
import q2.*
import u2.*
import theme.*

/**
 * Several composable item bodies sharing one class; [kind] selects which body runs.
 */
class ComposeScreenLambda : (Any?, Any?, Any?) -> Any {
    // Selects the branch in invoke; only 1, 2, 3 and 5 have bodies, and any other value skips
    // every branch and just returns Unit.
    @JvmField
    val kind: Int

    // Per kind this holds the sample list (1), the nullable BatteryReading (2), the nullable score
    // (3) or the AppSettings (5); second holds the latest sample, ChargeStats, relearn callback or
    // SettingsViewModel, and third the reading, UI state, ChargeStats or picker state, in the same
    // order.
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    // The state argument is stored as the third value.
    constructor(first: Any?, state: v0.y0_2<Any?>, second: Any?, kind: Int) {
        // Kind 5 later casts third to v0.y0_2 and uses it as the picker state for both time pills,
        // so this constructor is the one that matches that branch's casts.
        this.kind = kind
        this.first = first
        this.third = state
        this.second = second
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Base modifier shared by every spacer and row in the branches below; the weighted columns
        // in kind 5 start from their own weighted value instead.
        val modifier = h1.o_2.a
        // Values read back through composer.O are compared by identity against this marker; a
        // match means a callback must be built and passed to j0.
        val emptyValue = v0.n_2.a
        // Every cast below is unchecked for generics but checked for the outer type, so a first,
        // second or third value of the wrong class for the chosen kind fails with
        // ClassCastException at the cast.
        when (kind) {
            1 -> {
                val samples = first as List<BatterySampleEntity>
                val latest = second as BatterySampleEntity?
                val reading = third as BatteryReading?
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear, e.g. changed = 16 gives false, while 17, 0 or 1 give true; the same test
                // guards kinds 2, 3 and 5.
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The count includes every sample, so an empty list yields "0 个采样点" and an
                    // empty chart with blank time labels.
                    val countText = "${samples.size} 个采样点"
                    val levels = samples.map { it.levelPct }
                    val lineColor = (composer.j(s0.s0_2.a) as s0.q0).a
                    // The latest stored sample wins over the live reading; with neither, the level
                    // label falls back to "--". toInt truncates, so 87.9 becomes "87%".
                    val level: Number? = if (latest != null) {
                        latest.levelPct
                    } else if (reading != null) {
                        reading.levelPercent
                    } else {
                        null
                    }
                    val levelText = level?.let { "${it.toInt()}%" } ?: "--"
                    val startSample = samples.firstOrNull()
                    val startText = if (startSample != null) Charts.formatTime(startSample.ts, "HH:mm") else ""
                    val firstSample = samples.firstOrNull()
                    val middleText: String
                    // The middle label is the average of the first and last timestamps, e.g. 1000
                    // and 3000 give 2000; with one sample all three labels show the same time.
                    if (firstSample != null) {
                        val firstTime = firstSample.ts
                        val lastSample = samples.lastOrNull()
                        middleText = if (lastSample != null) {
                            Charts.formatTime((firstTime + lastSample.ts) / 2, "HH:mm")
                        } else {
                            ""
                        }
                    } else {
                        middleText = ""
                    }
                    val endSample = samples.lastOrNull()
                    val endText = if (endSample != null) Charts.formatTime(endSample.ts, "HH:mm") else ""
                    // The formatter is built only when the value from O() equals emptyValue; after
                    // j0 stores it, later passes reuse that object unchanged.
                    var valueFormatter = composer.O()
                    if (valueFormatter === emptyValue) {
                        valueFormatter = androidx.room.g_2(25)
                        composer.j0(valueFormatter)
                    }
                    // The chart is drawn on a fixed 0 to 100 axis, matching percentage levels, and
                    // takes its line color from the colors local read above.
                    Charts.LineChart(
                        "24 小时电量",
                        countText,
                        levels,
                        lineColor,
                        levelText,
                        startText,
                        middleText,
                        endText,
                        null,
                        0.0f,
                        100.0f,
                        valueFormatter as (Float) -> String,
                        0,
                        composer,
                        805306374,
                        54,
                        4352,
                    )
                } else {
                    composer.U()
                }
            }
            2 -> {
                val reading = first as BatteryReading?
                val uiState = third as o2_2<Any?>
                val stats = second as ChargeStats?
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    // The ongoing discharge is the first one whose endTs is still 0L; if the state
                    // value is not a GeekUiState the cast throws, and with no open discharge
                    // ongoing is null.
                    val ongoing = (uiState.value as GeekUiState).discharges.firstOrNull { it.endTs == 0L }
                    // Because && binds tighter than ||, this is true when the reading is charging
                    // or full, and false whenever reading is null.
                    val active = reading != null && reading.charging || reading != null && reading.statusFull
                    // The card body is ChargeCardLambda built from active, stats, reading and
                    // ongoing, so all four values are captured each time this branch runs.
                    Components.SoftCard(
                        null,
                        0L,
                        null,
                        d1.j_2.d(-351789522, ChargeCardLambda(active, stats, reading, ongoing), composer),
                        composer,
                        3072,
                        7,
                    )
                } else {
                    composer.U()
                }
            }
            3 -> {
                val score = first as Float?
                val onRelearn = second as () -> Unit
                val stats = third as ChargeStats?
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val centerVertically = h1.c_2.n
                    val rowPolicy = v.a1_2.a(v.i_2.a, centerVertically, composer, 48)
                    // Layout node: create or reuse it, then set policy, locals, key hash and modifier.
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val rowModifier = h1.a_2.c(modifier, composer)
                    val factory = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(rowPolicy, composer, f2.j_2.f)
                    v0.b_2.w(locals, composer, f2.j_2.e)
                    val setKeyHash = f2.j_2.g
                    // The key hash is written only when S is true or the value from O() differs
                    // from keyHash, so an unchanged hash skips the write on later passes.
                    if (composer.S || composer.O() != keyHash) {
                        androidx.room.j_2.u(keyHash, composer, keyHash, setKeyHash)
                    }
                    v0.b_2.w(rowModifier, composer, f2.j_2.d)
                    val typography: p2_2 = y5_2.a
                    val titleStyle = (composer.j(typography) as x5_2).h
                    val colors: p2_2 = s0.s0_2.a
                    val titleColor = (composer.j(colors) as s0.q0).q
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) gives the title weight 1 with fill, so it
                    // takes the free space and the sample pill after it keeps its own width at the
                    // row end.
                    t5.b(
                        "学习健康度", LayoutWeightElement(1.0f, true), titleColor, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65528,
                    )
                    // With null stats the count falls back to 0, e.g. 3 samples show "3/10 个样本"
                    // and no stats show "0/10 个样本".
                    Widgets.Pill(
                        "${stats?.sampleCount ?: 0}/10 个样本",
                        null,
                        (composer.j(colors) as s0.q0).r,
                        (composer.j(colors) as s0.q0).s,
                        null,
                        composer,
                        0,
                        18,
                    )
                    composer.p(true)
                    // The calls with 10f and later 6f sit between the header row, the score text
                    // and the relearn button.
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 10f), composer)
                    val scoreText: String
                    if (score != null) {
                        // Locale.CHINA with %.0f rounds to a whole number, e.g. 87.6 becomes
                        // "88%"; a null score shows "暂无" instead.
                        scoreText = String.format(Locale.CHINA, "%.0f%%", score.toFloat())
                    } else {
                        scoreText = "暂无"
                    }
                    val scoreStyle = q2.l0_2.a(
                        (composer.j(typography) as x5_2).b, 0L, 0L, null, null, 0L, null, 0L, null, 16777151,
                    )
                    t5.b(
                        scoreText, null, (composer.j(colors) as s0.q0).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        scoreStyle, composer, 0, 0, 65530,
                    )
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 6f), composer)
                    // The boolean argument is true only when stats has at least one sample; null
                    // stats count as 0 and give false.
                    e4_2.e(
                        onRelearn,
                        null,
                        (stats?.sampleCount ?: 0) > 0,
                        null,
                        null,
                        androidx.compose.foundation.layout.b_2.a(0, 0.0f, 2),
                        Sections.relearnButtonContent,
                        composer,
                        817889280,
                        378,
                    )
                } else {
                    composer.U()
                }
            }
            // Kinds 1 to 3 (battery chart, charge card, learned health) and 5 (quiet hours and cooldown) are built; the others moved out (ComposeScreenLambdaMissingKinds).
            5 -> {
                // Kind 5 reads settings once per pass; every caption, toggle and time label below
                // reflects this snapshot, and changes go back only through the viewModel
                // references.
                val settings = first as AppSettings
                val viewModel = second as SettingsViewModel
                val pickerState = third as v0.y0_2<Any?>
                val composer = p2 as v0.r_2
                val changed = p3 as Int
                if (composer.R(changed and 1, (changed and 0x11) != 16)) {
                    val titleBase = e4_2.h(composer).k
                    val semiBold = u2.m_2.g
                    val cooldownTitleStyle = q2.l0_2.a(titleBase, 0L, 0L, semiBold, null, 0L, null, 0L, null, 16777211)
                    t5.b(
                        "全局冷却", null, e4_2.g(composer).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        cooldownTitleStyle, composer, 6, 0, 65530,
                    )
                    val cooldownCaptionStyle = e4_2.h(composer).l
                    t5.b(
                        "冷却期内只放行高优先级规则，避免连续弹岛。",
                        null, e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        cooldownCaptionStyle, composer, 6, 0, 65530,
                    )
                    val gap8 = 8f
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, gap8), composer)
                    // The selector is given the options 5, 15 and 30, the current cooldownMinutes,
                    // 60, the range 0..120 and the label "关闭冷却" alongside the custom title and
                    // unit.
                    val cooldownOptions = listOf(5, 15, 30)
                    val cooldownMinutes = settings.cooldownMinutes
                    val quietEnabled = settings.quietHoursEnabled
                    val cooldownRange = 0..120
                    val viewModelChanged = composer.h(viewModel)
                    var setCooldown = composer.O()
                    // The setter reference is rebuilt when composer.h(viewModel) returns true or
                    // the read value equals emptyValue, so a new view model instance gets its own
                    // setReminderCooldown reference.
                    if (viewModelChanged || setCooldown === emptyValue) {
                        setCooldown = viewModel::setReminderCooldown
                        composer.j0(setCooldown)
                    }
                    var cooldownLabel = composer.O()
                    // The label function is built only on the emptyValue case and never rebuilt,
                    // since it does not depend on viewModel or settings.
                    if (cooldownLabel === emptyValue) {
                        cooldownLabel = section.i1_2(7)
                        composer.j0(cooldownLabel)
                    }
                    Sections.ChoiceSelector(
                        cooldownOptions,
                        cooldownMinutes,
                        60,
                        "自定义全局冷却",
                        "分钟",
                        cooldownRange,
                        cooldownLabel as (Int) -> String,
                        setCooldown as (Int) -> Unit,
                        "关闭冷却",
                        0,
                        composer,
                        907570566,
                        0,
                    )
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, 12f), composer)
                    e4_2.c(null, 0.0f, e4_2.g(composer).B, composer, 0, 3)
                    val gap10 = 10f
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, gap10), composer)
                    val centerVertically = h1.c_2.n
                    val rowArrangement = v.i_2.a
                    // The quiet row repeats the node sequence of kind 3, and its children are a
                    // column built from weighted plus the toggle, so the title and caption share
                    // the left side.
                    val quietRowPolicy = v.a1_2.a(rowArrangement, centerVertically, composer, 48)
                    val quietRowKeyHash = composer.T.hashCode()
                    val quietRowLocals = composer.l()
                    val quietRowModifier = h1.a_2.c(modifier, composer)
                    val factory = f2.j_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    val setPolicy = f2.j_2.f
                    v0.b_2.w(quietRowPolicy, composer, setPolicy)
                    val setLocals = f2.j_2.e
                    v0.b_2.w(quietRowLocals, composer, setLocals)
                    val setKeyHash = f2.j_2.g
                    if (composer.S || composer.O() != quietRowKeyHash) {
                        androidx.room.j_2.u(quietRowKeyHash, composer, quietRowKeyHash, setKeyHash)
                    }
                    val setModifier = f2.j_2.d
                    v0.b_2.w(quietRowModifier, composer, setModifier)
                    // The column's modifier comes from this weighted value rather than the plain
                    // modifier, unlike the row that contains it.
                    val weighted = v.RowScopeWeight.a(1.0f)
                    val columnArrangement = v.i_2.c
                    val alignStart = h1.c_2.p
                    val quietColumnPolicy = v.o_2.a(columnArrangement, alignStart, composer, 0)
                    val quietColumnKeyHash = composer.T.hashCode()
                    val quietColumnLocals = composer.l()
                    val quietColumnModifier = h1.a_2.c(weighted, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(quietColumnPolicy, composer, setPolicy)
                    v0.b_2.w(quietColumnLocals, composer, setLocals)
                    if (composer.S || composer.O() != quietColumnKeyHash) {
                        androidx.room.j_2.u(quietColumnKeyHash, composer, quietColumnKeyHash, setKeyHash)
                    }
                    v0.b_2.w(quietColumnModifier, composer, setModifier)
                    val quietTitleStyle = q2.l0_2.a(
                        e4_2.h(composer).k, 0L, 0L, semiBold, null, 0L, null, 0L, null, 16777211,
                    )
                    t5.b(
                        "免打扰时段", null, e4_2.g(composer).q, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, quietTitleStyle, composer, 6, 0, 65530,
                    )
                    // The caption follows quietEnabled, so switching the toggle changes the text
                    // on the next pass once settings are updated.
                    val quietCaption = if (quietEnabled) {
                        "时段内只记录不弹出、不响铃，高优先级也不例外。"
                    } else {
                        "默认关闭；开启后夜间提醒只记录，不打扰休息。"
                    }
                    val quietCaptionStyle = e4_2.h(composer).l
                    t5.b(
                        quietCaption, null, e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        quietCaptionStyle, composer, 0, 0, 65530,
                    )
                    composer.p(true)
                    // This reads the same quietHoursEnabled flag as quietEnabled; both come from
                    // one settings snapshot, so they always agree in one pass.
                    val quietChecked = settings.quietHoursEnabled
                    val quietViewModelChanged = composer.h(viewModel)
                    var setQuietHours = composer.O()
                    if (quietViewModelChanged || setQuietHours === emptyValue) {
                        setQuietHours = viewModel::setQuietHoursEnabled
                        composer.j0(setQuietHours)
                    }
                    Widgets.Toggle(quietChecked, setQuietHours as (Boolean) -> Unit, null, false, composer, 0, 12)
                    composer.p(true)
                    // The time row exists only while quiet hours are on; each branch passes its
                    // own constant to Z before the shared p(false), so the two shapes stay apart.
                    if (quietEnabled) {
                        composer.Z(-1414677769)
                        v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, gap10), composer)
                        val timeRowPolicy = v.a1_2.a(rowArrangement, centerVertically, composer, 48)
                        val timeRowKeyHash = composer.T.hashCode()
                        val timeRowLocals = composer.l()
                        val timeRowModifier = h1.a_2.c(modifier, composer)
                        composer.c0()
                        if (composer.S) {
                            composer.k(factory)
                        } else {
                            composer.m0()
                        }
                        v0.b_2.w(timeRowPolicy, composer, setPolicy)
                        v0.b_2.w(timeRowLocals, composer, setLocals)
                        if (composer.S || composer.O() != timeRowKeyHash) {
                            androidx.room.j_2.u(timeRowKeyHash, composer, timeRowKeyHash, setKeyHash)
                        }
                        v0.b_2.w(timeRowModifier, composer, setModifier)
                        // Start and end labels come from ClockText.minuteOfDay applied to
                        // quietStart and quietEnd, and both pills use the palette's chip colors
                        // through LocalPalette.
                        val quietStart = settings.quietStart
                        val presets = QuietPresets.presets
                        val startText = ClockText.minuteOfDay(quietStart)
                        val paletteLocal = ThemeLocals.LocalPalette
                        val startContainer = (composer.j(paletteLocal) as Palette).chipContainer
                        val startContent = (composer.j(paletteLocal) as Palette).chipContent
                        val pillShape = c0.e_2.a
                        var editStart = composer.O()
                        // Both press actions are built from pickerState with different first
                        // arguments, 21 for start and 22 for end; they are guarded only by the
                        // emptyValue check, so once stored they are not rebuilt.
                        if (editStart === emptyValue) {
                            editStart = section.v1_2(21, pickerState)
                            composer.j0(editStart)
                        }
                        Widgets.Pill(
                            startText,
                            Widgets.pressable(modifier, false, pillShape, null, editStart as () -> Unit, 5),
                            startContainer,
                            startContent,
                            null,
                            composer,
                            0,
                            16,
                        )
                        val dashGap = 6f
                        // The dash between the two pills has 6f on each side, passed through c_2.s
                        // rather than the c_2.g used for the other spacers.
                        v.c_2.c(androidx.compose.foundation.layout.c_2.s(dashGap), composer)
                        t5.b(
                            "–", null, e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 131066,
                        )
                        v.c_2.c(androidx.compose.foundation.layout.c_2.s(dashGap), composer)
                        val endText = ClockText.minuteOfDay(settings.quietEnd)
                        val endContainer = (composer.j(paletteLocal) as Palette).chipContainer
                        val endContent = (composer.j(paletteLocal) as Palette).chipContent
                        var editEnd = composer.O()
                        if (editEnd === emptyValue) {
                            editEnd = section.v1_2(22, pickerState)
                            composer.j0(editEnd)
                        }
                        Widgets.Pill(
                            endText,
                            Widgets.pressable(modifier, false, pillShape, null, editEnd as () -> Unit, 5),
                            endContainer,
                            endContent,
                            null,
                            composer,
                            0,
                            16,
                        )
                        composer.p(true)
                    } else {
                        composer.Z(-1444344738)
                    }
                    // This runs after either branch of the quiet hours condition, so it closes
                    // both the Z group with the time row and the empty one.
                    composer.p(false)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, gap10), composer)
                    e4_2.c(null, 0.0f, e4_2.g(composer).B, composer, 0, 3)
                    v.c_2.c(androidx.compose.foundation.layout.c_2.g(modifier, gap8), composer)
                    // The media row has the same row, weighted column and toggle layout as the
                    // quiet row, reusing the same policy, locals, key hash and modifier setters.
                    val mediaRowPolicy = v.a1_2.a(rowArrangement, centerVertically, composer, 48)
                    val mediaRowKeyHash = composer.T.hashCode()
                    val mediaRowLocals = composer.l()
                    val mediaRowModifier = h1.a_2.c(modifier, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(mediaRowPolicy, composer, setPolicy)
                    v0.b_2.w(mediaRowLocals, composer, setLocals)
                    if (composer.S || composer.O() != mediaRowKeyHash) {
                        androidx.room.j_2.u(mediaRowKeyHash, composer, mediaRowKeyHash, setKeyHash)
                    }
                    v0.b_2.w(mediaRowModifier, composer, setModifier)
                    val mediaWeighted = v.RowScopeWeight.a(1.0f)
                    val mediaColumnPolicy = v.o_2.a(columnArrangement, alignStart, composer, 0)
                    val mediaColumnKeyHash = composer.T.hashCode()
                    val mediaColumnLocals = composer.l()
                    val mediaColumnModifier = h1.a_2.c(mediaWeighted, composer)
                    composer.c0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    v0.b_2.w(mediaColumnPolicy, composer, setPolicy)
                    v0.b_2.w(mediaColumnLocals, composer, setLocals)
                    if (composer.S || composer.O() != mediaColumnKeyHash) {
                        androidx.room.j_2.u(mediaColumnKeyHash, composer, mediaColumnKeyHash, setKeyHash)
                    }
                    v0.b_2.w(mediaColumnModifier, composer, setModifier)
                    val mediaTitleStyle = q2.l0_2.a(
                        e4_2.h(composer).k, 0L, 0L, semiBold, null, 0L, null, 0L, null, 16777211,
                    )
                    t5.b(
                        "播放媒体时静默", null, e4_2.g(composer).q, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, mediaTitleStyle, composer, 6, 0, 65530,
                    )
                    val mediaCaptionStyle = e4_2.h(composer).l
                    t5.b(
                        "看视频、打游戏、听歌时，只保留日历提醒。",
                        null, e4_2.g(composer).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        mediaCaptionStyle, composer, 6, 0, 65530,
                    )
                    composer.p(true)
                    val mediaSilence = settings.mediaSilence
                    val mediaViewModelChanged = composer.h(viewModel)
                    var setMediaSilence = composer.O()
                    // Same rebuild rule as the other setters: a change reported by
                    // composer.h(viewModel) or an emptyValue read yields a fresh setMediaSilence
                    // reference.
                    if (mediaViewModelChanged || setMediaSilence === emptyValue) {
                        setMediaSilence = viewModel::setMediaSilence
                        composer.j0(setMediaSilence)
                    }
                    Widgets.Toggle(mediaSilence, setMediaSilence as (Boolean) -> Unit, null, false, composer, 0, 12)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }





        }
        // All kinds, including values with no branch, return Unit, since each body only emits
        // content through the composer.
        return Unit
    }
}
