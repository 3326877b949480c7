/*
 * Implements two Compose bodies in one function object, chosen by mode; the secondary constructor
 * used sets the mode. Mode 0 is a composed card modifier: it collects press interactions into a
 * boolean state, springs a scale toward it, applies that scale through a BounceLambda graphics
 * layer, clips to the shape and attaches a click handler. That handler shares the same interaction
 * source, so presses feed the bounce. Mode 1 renders the current-session card: a header row with a
 * status label, then charging details, discharge details or a hint text. The constructor fields
 * are stored under generic names, so each mode casts them back.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.decor

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.battery.BatteryReading
import app.battery.ChargeStats
import app.ui.BatteryComposables
import app.ui.ComposeBridge
import app.format.formatDurationMinutes
import app.format.formatPowerWatts
import app.task.db.DischargeSessionEntity
import app.theme.ThemeColors
import java.util.Locale

/** Composable lambda bodies: mode 0 builds the bouncing clickable card modifier, mode 1 the current-session card content. */
class ChargeCardLambda private constructor(
    val mode: Int,
    val charging: Boolean,
    val info: Any?,
    val extra: Any?,
    val session: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /** Body of the `composed` card modifier: press-bounce scale, clip to [shape] and click handling. */
    constructor(
        shape: Shape,
        onLongClick: (() -> Unit)?,
        enabled: Boolean,
        onClick: () -> Unit,
    ) : this(
        mode = 0,
        charging = enabled,
        info = shape,
        extra = onLongClick,
        session = onClick,
    )

    /** Content of the current-session SoftCard. */
    constructor(
        charging: Boolean,
        stats: ChargeStats?,
        reading: BatteryReading?,
        discharge: DischargeSessionEntity?,
    ) : this(
        mode = 1,
        charging = charging,
        info = stats,
        extra = reading,
        session = discharge,
    )

    /**
     * p2 is the Composer in both modes. In mode 0, p1 is the incoming modifier; in mode 1, p3
     * carries the change flags passed to shouldExecute.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (mode) {
        // In mode 0, info holds the shape, extra holds the optional long-click handler, session
        // holds the click handler and charging holds the enabled flag.
        0 -> {
            val shape = info as Shape
            val onLongClick = extra as (() -> Unit)?
            val onClick = session as () -> Unit
            val modifier = p1 as Modifier
            // The composed-modifier body runs in the composition the caller hands over.
            ComposeBridge.value(p2 as Composer) {

            // The interaction source is remembered so the same instance is kept across
            // recompositions. It is shared between the click modifier and the collector below; a
            // fresh instance on each recomposition would disconnect the presses from the bounce.
            val interactionSource = remember { MutableInteractionSource() }
            val pressed = remember { mutableStateOf(false) }
            // Keying on the interaction source starts the collector once and restarts it only if
            // the source changes.
            LaunchedEffect(interactionSource) {
                // Press sets the state and Release or Cancel clear it, and other interaction types
                // are ignored. Handling Cancel means a press that is dragged away still returns
                // the card to full size.
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> pressed.value = true
                        is PressInteraction.Release,
                        is PressInteraction.Cancel -> pressed.value = false
                    }
                }
            }
            // While pressed, the card shrinks to 0.96 on a stiff spring with damping 0.9, so it
            // settles fast with little overshoot. On release, it returns to 1 on a softer spring
            // with damping 0.32 and stiffness 420, so it overshoots and bounces.
            val scale = animateFloatAsState(
                targetValue = if (pressed.value) 0.96f else 1f,
                animationSpec = spring(
                    dampingRatio = if (pressed.value) 0.9f else 0.32f,
                    stiffness = if (pressed.value) 900f else 420f,
                ),
                label = "bounceScale",
            )
            // BounceLambda kind 0 reads the scale state inside the layer block, so scale changes
            // update the layer without rebuilding the modifier chain.
            val layerBlock = remember(scale) { BounceLambda(scale, 0) } as GraphicsLayerScope.() -> Unit
            // The graphics layer comes first so the scale applies to everything after it. The clip
            // comes before the click modifier so the indication is clipped to the shape.
            modifier
                .graphicsLayer(layerBlock)
                .clip(shape)
                .then(
                    // Long-press support only when a long-click handler is given
                    if (onLongClick != null) {
                        // combinedClickable is used only when a long-click handler was given.
                        Modifier.combinedClickable(
                            interactionSource = interactionSource,
                            indication = LocalIndication.current,
                            enabled = charging,
                            onLongClick = onLongClick,
                            onClick = onClick,
                        )
                    } else {
                        // Without a long-click handler, a plain clickable is used with the same
                        // interaction source and enabled flag.
                        Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = LocalIndication.current,
                            enabled = charging,
                            onClick = onClick,
                        )
                    }
                )
            }
        }

        else -> {
            // In mode 1, info holds the charge stats, extra holds the battery reading and session
            // holds the discharge session; all three may be null.
            val stats = info as ChargeStats?
            val reading = extra as BatteryReading?
            val discharge = session as DischargeSessionEntity?
            val composer = p2 as Composer
            // The body runs only when shouldExecute allows it; otherwise the group is skipped
            // below.
            if (composer.shouldExecute(flags = p3 as Int and 1, parametersChanged = (p3 and 0x11) != 16)) {
                ComposeBridge.emit(composer) {
                // The title takes weight 1, which pushes the status label to the right end of the
                // row.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "当前会话",
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleMedium,
                    )

                    // Charging takes precedence over an open discharge session; with neither, the
                    // idle text is shown.
                    val statusText = when {
                        charging -> "充电"
                        discharge != null -> "放电中"
                        else -> "待机"
                    }
                    Components.Label(
                        text = statusText,
                        containerColor = if (charging) ThemeColors.getSurfaceColor() else MaterialTheme.colorScheme.surfaceVariant,
                        contentColor = if (charging) ThemeColors.getErrorColor() else MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }

                // Padding on an empty Spacer adds 10 dp on each side, giving a 20 dp gap in each
                // direction.
                Spacer(Modifier.padding(10.dp))

                // The branches follow the same precedence as the status label.
                when {
                    charging -> {
                        // When stats is null, currentSession is null and every value in this
                        // branch falls back to "--".
                        val currentSession = stats?.session
                        // The power is formatted to one decimal, so 18.26 becomes "18.3 W"; a
                        // missing value shows "--".
                        val powerText = stats?.currentPower()?.let { String.format(Locale.CHINA, "%.1f W", it) } ?: "--"
                        BatteryComposables.LabeledValue(
                            label = "充电功率",
                            value = powerText,
                            valueColor = ThemeColors.getErrorColor(composer),
                        )
                        // The temperature is formatted the same way, so 36.44 becomes "36.4 ℃".
                        val tempText = reading?.temperatureC?.let { String.format(Locale.CHINA, "%.1f ℃", it) } ?: "--"
                        BatteryComposables.LabeledValue(
                            label = "电池温度",
                            value = tempText,
                        )
                        val sessionText = if (currentSession != null) {
                            // Elapsed time is measured against the stats timestamp, falling back
                            // to the current wall-clock time.
                            val liveNowMs = stats?.timestamp ?: System.currentTimeMillis()
                            val start = currentSession.startPct
                            val end = currentSession.endPct
                            val minutes = currentSession.elapsedMinutes(liveNowMs)
                            // Zero or negative minutes show a less-than-one-minute text and under
                            // 60 shows minutes only. Otherwise hours and minutes are shown, so 135
                            // gives "2 小时 15 分" and the line reads like "20% → 80% · 2 小时 15 分".
                            val dur = when {
                                minutes <= 0 -> "不足 1 分"
                                minutes < 60 -> "$minutes 分"
                                else -> "${minutes / 60} 小时 ${minutes % 60} 分"
                            }
                            "${start}% → ${end}% · $dur"
                        } else "--"
                        BatteryComposables.LabeledValue(
                            label = "本次充电",
                            value = sessionText,
                        )
                    }

                    discharge != null -> {
                        val nowMs = System.currentTimeMillis()
                        // Integer division truncates, so 150 000 ms since the start gives 2
                        // minutes.
                        val elapsedMin = ((nowMs - discharge.startTs) / 60000L).toInt()
                        BatteryComposables.LabeledValue(
                            label = "开始时间",
                            value = BatteryComposables.formatTime(discharge.startTs, "MM-dd HH:mm"),
                        )
                        BatteryComposables.LabeledValue("已放电", elapsedMin.formatDurationMinutes())
                        BatteryComposables.LabeledValue(
                            label = "电量变化",
                            value = "${discharge.startPct}% → ${discharge.endPct}%",
                        )
                        BatteryComposables.LabeledValue("平均功率", discharge.avgPowerW.formatPowerWatts())
                    }

                    else -> {
                        // This hint appears only when neither charging nor a discharge session
                        // applies.
                        Text(
                            text = "插上电源或拔掉电源后，这里会显示当前充放电会话。",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                }
            } else {
                // Skipping the group keeps the previously emitted card content unchanged.
                composer.skipToGroupEnd()
            }
            // Mode 1 returns Unit, while mode 0 returns whatever ComposeBridge.value yields.
            Unit
        }
    }
}
