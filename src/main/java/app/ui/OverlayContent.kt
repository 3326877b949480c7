/*
 * Builds the metric overlay settings screen as composable pieces, one per index, through a
 * three-argument function object that a card or section host invokes with its composer. Indices 0
 * and 1 emit the appearance controls and the metric toggles. Indices 2 and 3 wrap those same
 * pieces in a SoftCard by creating a new OverlayContent, while 4, 5 and any other index hand off
 * to calendar section helpers. Current values are read from the settings object, and every change
 * goes to the view model through an EventHandler tagged with a code from 1 to 7.
 */
package app.ui

import app.reminder2.getMetricOverlayScalePercent
import app.decor.SoftCard
import a6.FloatRange
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.room.j_2
import app.decor.Components
import app.permission.ui.EventHandler
import app.permission.ui.ScheduleViewModel
import app.reminder2.AppSettings
import function.ThreeArgFunction
import h1.ModifierCompanion
import input.MinuteFormat
import s0.AppTypographyKey as AppColorsKey
import s0.AppColorsKey as AppTypographyKey
import s0.BatteryText
import s0.ThemeTypography
import v.SpacerComposable
import x5.MathUtils
import s0.*

// Renders one part of the metric overlay settings list, chosen by index.
class OverlayContent(
    val stats: AppSettings,
    val monitor: ScheduleViewModel,
    val index: Int,
) : ThreeArgFunction {
    @Suppress("UNUSED_VALUE")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // The body runs in the composition of the composer the card hands over.
        ComposeBridge.emit(composer as androidx.compose.runtime.Composer) {
        // Any index other than 0 to 5, negative ones included, falls to the last branch.
        when (index) {
            0 -> {
                BatteryText.Text(
                    text = "外观",
                    style = AppColorsKey.local.current.h,
                    color = AppTypographyKey.local.current.q,
                )
                SpacerComposable.Spacer(c_2.g(ModifierCompanion, 12f))
                // The label and the slider use the same clamp, so a stored 5 shows and sits at 10
                // and a stored 150 at 100, and the two never disagree.
                BatteryComposables.showLabeledSlider(
                    title = "不透明度",
                    valueText = MinuteFormat.format(MathUtils.clamp(stats.metricOverlayAlphaPercent, 10, 100), "%"),
                    value = MathUtils.clamp(stats.metricOverlayAlphaPercent, 10, 100).toFloat(),
                    valueRange = FloatRange(10f, 100f),
                    steps = 8,
                    onValueChange = remember(monitor) { EventHandler(monitor, 1) },
                )
                SpacerComposable.Spacer(c_2.g(ModifierCompanion, 6f))
                // Unlike opacity, the scale value is not clamped here, so any limiting lies in
                // getMetricOverlayScalePercent.
                BatteryComposables.showLabeledSlider(
                    title = "整体大小",
                    valueText = MinuteFormat.format(stats.getMetricOverlayScalePercent(), "%"),
                    value = stats.getMetricOverlayScalePercent(),
                    valueRange = FloatRange(80f, 140f),
                    steps = 5,
                    onValueChange = remember(monitor) { EventHandler(monitor, 2) },
                )
                // The same 4 gap sets the spacer above the switch and is passed to the call that
                // supplies the second hint's style.
                val smallGap = 4f
                SpacerComposable.Spacer(c_2.g(ModifierCompanion, smallGap))
                BatteryComposables.showSwitchRow(
                    title = "横排展示",
                    checked = stats.metricOverlayHorizontal,
                    onCheckedChange = remember(monitor) { EventHandler(monitor, 3) },
                )
                BatteryText.Text(
                    text = "横排时右侧会预留固定留白，数值实时变化也不会拉扯窗口宽度。",
                    style = AppColorsKey.local.current.o,
                    color = AppTypographyKey.local.current.s,
                )
                BatteryText.Text(
                    text = "按住窗口可拖动位置，双击窗口即可关闭。",
                    style = (j_2.k(ModifierCompanion, smallGap, currentComposer, AppColorsKey.local) as ThemeTypography).o,
                    color = AppTypographyKey.local.current.s,
                )
            }
            1 -> {
                BatteryText.Text(
                    text = "显示指标",
                    style = AppColorsKey.local.current.h,
                    color = AppTypographyKey.local.current.q,
                )
                SpacerComposable.Spacer(c_2.g(ModifierCompanion, 4f))
                BatteryComposables.showSwitchRow(
                    title = "温度",
                    checked = stats.metricOverlayShowTemperature,
                    onCheckedChange = remember(monitor) { EventHandler(monitor, 4) },
                )
                BatteryComposables.showSwitchRow(
                    title = "电量",
                    checked = stats.metricOverlayShowBattery,
                    onCheckedChange = remember(monitor) { EventHandler(monitor, 5) },
                )
                BatteryComposables.showSwitchRow(
                    title = "帧率",
                    checked = stats.metricOverlayShowFps,
                    onCheckedChange = remember(monitor) { EventHandler(monitor, 6) },
                )
                BatteryComposables.showSwitchRow(
                    title = "内存",
                    checked = stats.metricOverlayShowMemory,
                    onCheckedChange = remember(monitor) { EventHandler(monitor, 7) },
                )
            }
            // The nested instance uses index 0, which draws its controls directly, so the wrapping
            // does not recurse again.
            2 -> Components.SoftCard(content = OverlayContent(stats, monitor, 0))
            3 -> Components.SoftCard(content = OverlayContent(stats, monitor, 1))
            4 -> CalendarComponents.DoNotDisturbSection(stats, monitor)
            5 -> CalendarComponents.showTitledSection(
                title = "电池监测",
                content = GeekSamplingPanel(stats, monitor, 2),
            )
            else -> CalendarComponents.showTitledSection(
                title = "成长节奏",
                content = GeekSamplingPanel(stats, monitor, 1),
            )
        }
        }
        // invoke must return a value to satisfy ThreeArgFunction, and the UI itself is produced as
        // a side effect of emitting.
        return Unit
    }
}
