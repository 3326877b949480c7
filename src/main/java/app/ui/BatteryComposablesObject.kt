package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import app.battery.PerfMonitor
import app.permission.ui.GeekUiState
import app.permission.ui.HelpContentLambda
import app.reminder2.AppSettings
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.battery.session.AppPowerItem
import app.permission.ui.ScheduleViewModel
import app.battery.ChargeStats
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.battery.session.SettingKeys
import app.permission.ui.refreshJob
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The battery page's composables under the name its callers use (`BatteryComposables.x`).
 * The bodies are the top-level functions of BatteryComposables.kt (facade BatteryComposablesKt);
 * the members missing there are written here. Members called with an explicit Composer from
 * Kotlin take it as their last arguments.
 */
object BatteryComposables {

    @JvmStatic
    @Composable
    fun showLabeledSlider(
        title: String,
        valueText: String,
        value: Float,
        valueRange: ClosedFloatingPointRange<Float>,
        steps: Int,
        onValueChange: (Float) -> Unit,
    ) = app.ui.showLabeledSlider(title, valueText, value, valueRange, steps, onValueChange)

    /** The same slider for a whole-number value (a percent setting). */
    @JvmStatic
    @Composable
    fun showLabeledSlider(
        title: String,
        valueText: String,
        value: Int,
        valueRange: ClosedFloatingPointRange<Float>,
        steps: Int,
        onValueChange: (Float) -> Unit,
    ) = app.ui.showLabeledSlider(title, valueText, value.toFloat(), valueRange, steps, onValueChange)

    @JvmStatic
    @Composable
    fun showSwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
        app.ui.showSwitchRow(title, checked, onCheckedChange)

    /** Label and value row; a value colour of 0 (or a default mask bit 4) keeps the normal colour. */
    @JvmStatic
    fun showValueRow(label: String, value: String, valueColor: Long, composer: Composer, changed: Int, defaults: Int) {
        ComposeBridge.emit(composer) {
            if (defaults and 4 != 0) {
                app.ui.showValueRow(label, value)
            } else {
                app.ui.showValueRow(label, value, CalendarComponents.color(valueColor))
            }
        }
    }

    /** Same row as [showValueRow] (status cards call it InfoRow). */
    fun InfoRow(label: String, value: String, valueColor: Long, composer: Composer, changed: Int, defaults: Int) =
        showValueRow(label, value, valueColor, composer, changed, defaults)

    @JvmStatic
    @Composable
    fun showMetricCard(title: String, value: String, weight: Float) = app.ui.showMetricCard(title, value, weight)

    @JvmStatic
    @Composable
    fun showInfoRow(label: String, value: String) = app.ui.showInfoRow(label, value)

    @JvmStatic
    @Composable
    fun showChartCard(
        title: String,
        subtitle: String,
        points: ArrayList<Float>,
        currentLevel: Long,
        selectedTab: String,
        geekTheme: String,
        darkTheme: String,
        pureBackground: String,
        modifier: Modifier = Modifier,
        height: Float? = null,
        minHeight: Float? = null,
        formatter: (Float) -> String,
        chartHeight: Int = 96,
    ) = app.ui.showChartCard(
        title, subtitle, points, currentLevel, selectedTab, geekTheme, darkTheme, pureBackground,
        modifier, height, minHeight, formatter, chartHeight,
    )

    /** The status cards' trend chart: [showChartCard] called with the caller's composer. */
    fun TrendChart(
        title: String,
        subtitle: String,
        points: ArrayList<Float>,
        color: Long,
        topLabel: String,
        startLabel: String,
        middleLabel: String,
        endLabel: String,
        modifier: Modifier?,
        height: Float?,
        minHeight: Float?,
        formatter: (Float) -> String,
        chartHeight: Int,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        ComposeBridge.emit(composer) {
            app.ui.showChartCard(
                title, subtitle, points, color, topLabel, startLabel, middleLabel, endLabel,
                modifier ?: Modifier, height, minHeight, formatter,
                if (defaults and 0x1000 != 0) 96 else chartHeight,
            )
        }
    }

    /** The 24-hour battery chart's line chart: [TrendChart] over whole-number points (the levels). */
    fun LineChart(
        title: String, subtitle: String, points: List<Int>, color: Long, topLabel: String, startLabel: String,
        middleLabel: String, endLabel: String, modifier: Modifier?, height: Float?, minHeight: Float?,
        formatter: (Float) -> String, chartHeight: Int, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = TrendChart(
        title, subtitle, ArrayList(points.map { it.toFloat() }), color, topLabel, startLabel, middleLabel, endLabel,
        modifier, height, minHeight, formatter, chartHeight, composer, changed, changed1, defaults,
    )

    @JvmStatic
    @Composable
    fun showOverlayPermissionCard(stats: ChargeStats?, viewModel: ScheduleViewModel) =
        app.ui.showOverlayPermissionCard(stats, viewModel)

    @JvmStatic
    @Composable
    fun showCurrentSessionCard(stats: ChargeStats?, viewModel: ScheduleViewModel) =
        app.ui.showCurrentSessionCard(stats, viewModel)

    /**
     * The overlay page: the permission card, then the metric overlay's switch card
     * (FloatingWindowPermissionContent, with the card's permission state) and its settings cards
     * (OverlayContent 2 and 3).
     */
    @Composable
    fun showOverlayPage(stats: ChargeStats?, settings: AppSettings, viewModel: ScheduleViewModel) {
        val context = LocalContext.current
        app.ui.showOverlayPermissionCard(stats, viewModel) { granted ->
            @Suppress("UNCHECKED_CAST")
            val permission = granted as MutableState<Any?>
            item { ItemSlot(FloatingWindowPermissionContent(context, settings.metricOverlayEnabled, viewModel, permission, 1)) }
            item { ItemSlot(OverlayContent(settings, viewModel, 2)) }
            item { ItemSlot(OverlayContent(settings, viewModel, 3)) }
        }
    }

    /**
     * The monitor page: the current session and its estimates, then the geek panel: battery
     * sampling and growth rhythm (OverlayContent 5 and 6), the last hour's FPS and memory, which
     * PerfMonitor samples while the page is shown, and the device card ("本机信息", help 17).
     */
    @Composable
    fun showMonitorPage(stats: ChargeStats?, geek: GeekUiState?, settings: AppSettings, viewModel: ScheduleViewModel) {
        val context = LocalContext.current
        DisposableEffect(Unit) {
            PerfMonitor.start(context)
            onDispose { PerfMonitor.stop() }
        }
        // Each battery reading reloads the geek state, and with it the runtime samples.
        LaunchedEffect(stats?.fetchedAtMillis) { viewModel.refreshGeek() }
        val state = geek ?: GeekUiState()
        app.ui.showCurrentSessionCard(stats, viewModel) {
            item { ItemSlot(OverlayContent(settings, viewModel, 5)) }
            item { ItemSlot(OverlayContent(settings, viewModel, 6)) }
            runtimeHistoryPanel(state.runtimePoints, state)
            item { ItemSlot(HelpContentLambda(17)) }
        }
    }

    @JvmStatic
    @Composable
    fun showSessionPanel(stats: ChargeStats?, viewModel: ScheduleViewModel) =
        app.ui.showSessionPanel(stats, viewModel)

    @JvmStatic
    fun formatTime(time: Long, pattern: String): String = app.ui.formatTime(time, pattern)

    /** Bar of a fraction in a colour (the packed colour value of the decompiled caller). */
    @JvmStatic
    @Composable
    fun showProgressBar(fraction: Float, color: Long) = drawProgressBar(fraction, CalendarComponents.color(color))

    /** A label in a tinted pill; TextContent draws the text. */
    @JvmStatic
    @Composable
    fun showColoredLabel(text: String, color: Long) {
        Surface(
            shape = RoundedCornerShape(50),
            color = CalendarComponents.color(color).copy(alpha = 0.12f),
        ) {
            @Suppress("UNCHECKED_CAST")
            Slot(TextContent(color, text) as (Composer, Int) -> Any?)
        }
    }

    /** Value above its label; the value in [valueColor]. */
    @Composable
    fun LabeledValue(label: String, value: String, modifier: Modifier = Modifier, valueColor: Color = Color.Unspecified) {
        Column(modifier) {
            Text(
                value,
                color = if (valueColor == Color.Unspecified) MaterialTheme.colorScheme.onSurface else valueColor,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        }
    }

    /** The same, with the value colour packed as a Long (Color.value), as the theme's composer-taking getters give it. */
    @Composable
    fun LabeledValue(label: String, value: String, modifier: Modifier = Modifier, valueColor: Long) =
        LabeledValue(label, value, modifier, CalendarComponents.color(valueColor))

    /** Header of a battery-page section: title and a line of explanation. */
    fun SectionHeader(title: String, subtitle: String, composer: Composer, changed: Int) {
        ComposeBridge.emit(composer) {
            Column(Modifier.padding(top = 8.dp, bottom = 4.dp)) {
                Text(title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground)
                Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
    }

    /** Charge / discharge segment chip. */
    @Composable
    fun SegmentChip(label: String, selected: Boolean, onClick: Function0<*>) {
        FilterChip(selected = selected, onClick = { onClick() }, label = { Text(label) })
    }

    /** One app of the power estimate: name, mAh and a bar relative to the largest app. */
    @Composable
    fun AppPowerRow(item: AppPowerItem, maxMah: Float) {
        Column(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Row(Modifier.fillMaxWidth()) {
                Text(item.label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium, maxLines = 1)
                Text(
                    String.format(Locale.CHINA, "%.1f mAh · %d 分钟", item.powerMah, item.usageMinutes),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            Spacer(Modifier.height(4.dp))
            Box(Modifier.fillMaxWidth().height(6.dp).background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(3.dp))) {
                Box(
                    Modifier.fillMaxWidth((item.powerMah / maxMah).coerceIn(0f, 1f)).height(6.dp)
                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(3.dp)),
                )
            }
        }
    }
}

/** The runtime panel's colours: positive is the success (charging) green, primary the palette's primary. */
internal object AppTheme {
    class Colors(val positive: Color, val primary: Color)

    val colors: Colors
        @Composable get() = Colors(app.theme.chargingColor(), MaterialTheme.colorScheme.primary)
}

/**
 * A line chart of runtime samples: the chart card ([showChartCard]) with the panel's own value text
 * in the first caption, then the start time, the date span and the end time.
 */
@Composable
internal fun RuntimeLineChart(
    label: String,
    caption: String,
    values: List<Float>,
    color: Color,
    valueText: String,
    startLabel: String,
    timeLabel: String,
    endLabel: String,
    valueFormatter: (Float) -> String,
) = showChartCard(
    label, caption, ArrayList(values), app.theme.packed(color), valueText, startLabel, timeLabel, endLabel,
    formatter = valueFormatter,
)

/** The dates a run of samples covers: "MM-dd", or "MM-dd ~ MM-dd" across days; empty without samples. */
internal fun formatDateSpan(first: Long?, last: Long?): String {
    if (first == null || last == null) return ""
    val from = formatTime(first, "MM-dd")
    val to = formatTime(last, "MM-dd")
    return if (from == to) from else "$from ~ $to"
}

/**
 * The session lists of the geek state as the session panels read them: the charge sessions it
 * loads into charges and the discharge sessions it loads into discharges (DataLoadCoroutine).
 */
@Suppress("UNCHECKED_CAST")
internal val app.permission.ui.GeekUiState.chargeSessions: List<app.task.db.ChargeSessionEntity>
    get() = charges as List<app.task.db.ChargeSessionEntity>

@Suppress("UNCHECKED_CAST")
internal val app.permission.ui.GeekUiState.dischargeSessions: List<app.task.db.DischargeSessionEntity>
    get() = discharges as List<app.task.db.DischargeSessionEntity>

/** A titled section ("电池监测", "成长节奏") around a settings panel body. */
@Composable
internal fun CalendarComponents.showTitledSection(title: String, content: GeekSamplingPanel) =
    SectionCard(title, Modifier, androidx.compose.foundation.layout.PaddingValues(16.dp)) { content() }

/*
 * View-model actions the battery panels call that ScheduleViewModel does not have yet (members of
 * the same name added there take precedence over these): the geek-sampling and growth settings,
 * written to the settings store under their SettingKeys, and clearing the charge or discharge
 * sessions through the usage tracker (refreshJob), after which the panels' lists are reloaded.
 */

internal fun ScheduleViewModel.setBatteryHighFrequencyAlways(enabled: Boolean) {
    viewModelScope.launch {
        repository.settingsStore.dataStore.edit { it[SettingKeys.batteryHighFrequencyAlways] = enabled }
    }
}

internal fun ScheduleViewModel.setGeekSamplingInOtherVersions(enabled: Boolean) {
    viewModelScope.launch {
        repository.settingsStore.dataStore.edit { it[SettingKeys.geekSamplingInOtherVersions] = enabled }
    }
}

internal fun ScheduleViewModel.setFullGrowthDailyCount(count: Int) {
    viewModelScope.launch {
        repository.settingsStore.dataStore.edit { it[SettingKeys.dailyFullXp] = count }
    }
}

internal fun ScheduleViewModel.clearChargeSessions() {
    viewModelScope.launch {
        // The usage tracker deletes the rows and forgets its open charge session with them.
        refreshJob(0)
        refreshSessions()
    }
}

internal fun ScheduleViewModel.clearDischargeSessions() {
    viewModelScope.launch {
        // The same for the discharge sessions and the open discharge session.
        refreshJob(1)
        refreshSessions()
    }
}

/**
 * The capsule page's entry the overlay-permission card reads: the settings of the capsule state,
 * whose overlayEnabled tells whether the floating capsule (the overlay dot) is shown.
 */
internal val app.permission.ui.CapsuleUiState.focusEntry: app.reminder2.AppSettings
    get() = settings

/** The floating capsule is shown while keep-alive is on and it is not hidden. */
internal val app.reminder2.AppSettings.overlayEnabled: Boolean
    get() = dotOverlayEnabled
