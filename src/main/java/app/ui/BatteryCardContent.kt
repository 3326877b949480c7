/*
 * Renders two Compose content blocks, each meant to be called inside a Column: a live battery card
 * and a reminder task row. Each class gets all its data through its constructor and exposes a
 * ColumnScope extension invoke, so it can only be called from a ColumnScope. The battery card
 * formats each nullable reading field into label/value pairs laid out in rows of two, showing a
 * placeholder when the value is absent. The task row turns a Task into a time/date column, an icon
 * and title line, an optional repeat summary and a completion check mark. No state is shared
 * between the two classes.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.battery.BatteryReading
import app.decor.LabeledValue
import androidx.compose.material3.Divider
import app.icons.icon
import app.battery.ChargeStats
import app.icons.iconDescriptionOf
import app.icons.iconResOf
import app.modifier.softClickable
import app.reminder2.RepeatMode
import app.reminder2.Task
import calendar.TimeFormats
import com.milevo.app.R
import java.util.Locale

/**
 * Holds one battery snapshot and optional charge statistics; either may be null, and every field
 * then falls back to "--" except the cycle count.
 */
class BatteryCardContent(
    private val reading: BatteryReading?,
    private val highFrequencySampling: Boolean,
    private val chargeStats: ChargeStats?,
) {
    @Composable
    fun ColumnScope.invoke() {
        Text(
            text = "实时数据",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // The temperature uses one decimal with a Chinese locale, e.g. 36.57 becomes "36.6 ℃".
            val temp = reading?.temperatureC?.let {
                String.format(Locale.CHINA, "%.1f ℃", it)
            } ?: "--"
            LabeledValue(
                "电池温度",
                temp,
                Modifier.weight(1f),
            )
            // Millivolts are divided by 1000 and shown with two decimals, e.g. 4123 becomes "4.12
            // V".
            val voltage = reading?.voltageMv?.let {
                String.format(Locale.CHINA, "%.2f V", it / 1000f)
            } ?: "--"
            LabeledValue("电池电压", voltage, Modifier.weight(1f))
        }
        Divider()
        Row(modifier = Modifier.fillMaxWidth()) {
            // The absolute value drops the sign, so charging and discharging currents show the
            // same magnitude, e.g. -350 becomes "350 mA".
            val current =
                reading?.currentMa?.let {
                    String.format(
                        Locale.CHINA,
                        "%.0f mA",
                        kotlin.math.abs(it.toFloat()),
                    )
                } ?: "--"
            LabeledValue("电流", current, Modifier.weight(1f))
            // Charging power is only meaningful while the battery is charging
            val power = if (reading?.charging == true) {
                chargeStats?.chargingPower()?.let { String.format(Locale.CHINA, "%.1f W", it.toFloat()) } ?: "--"
            } else {
                "--"
            }
            LabeledValue("充电功率", power, Modifier.weight(1f))
        }
        Divider()
        Row(modifier = Modifier.fillMaxWidth()) {
            // The count comes from chargeStats, not from the reading, so it shows "--" whenever
            // the stats are missing, even if a reading exists.
            val todayCycles = chargeStats?.let { "${it.chargeCountToday} 次" } ?: "--"
            LabeledValue(
                label = "今天充电次数",
                value = todayCycles,
                modifier = Modifier.weight(1f),
            )
            // A missing cycle count gets its own message instead of "--", to show that the system
            // supplied no value.
            val healthCycles = reading?.cycleCount?.let { "$it 次" } ?: "系统未提供"
            LabeledValue(
                label = "电池循环次数",
                value = healthCycles,
                modifier = Modifier.weight(1f),
            )
        }
        // The check is true only for a non-null reading that reports not charging, so the sampling
        // hint is hidden both while charging and when there is no reading.
        if (reading?.charging == false) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = if (highFrequencySampling) "极客版充放电均为 1 秒采样，数据同时写入 24 小时曲线。" else "放电状态为低频采样；可在设置里打开「始终保持高频次监测轮询」。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}

/**
 * The completed flag is passed separately from the task; it dims the time, strikes through the
 * title and shows the check mark.
 */
class TaskRowContent(
    private val onClick: () -> Unit,
    private val task: Task,
    private val completed: Boolean,
) {
    @Composable
    fun ColumnScope.invoke() {
        // The clickable modifier comes before padding, so the rounded click area also covers the
        // padded edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .softClickable(shape = RoundedCornerShape(12.dp), onClick = onClick)
                .padding(start = 8.dp, end = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The minimum width keeps the title column starting at the same x across rows when
            // times differ in length.
            Column(modifier = Modifier.widthIn(min = 58.dp)) {
                // The "tnum" font feature gives digits equal widths, so times stack in aligned
                // columns.
                Text(
                    text = TimeFormats.formatTime(task.startTime),
                    style = MaterialTheme.typography.titleSmall.copy(fontFeatureSettings = "tnum"),
                    color = if (completed) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    softWrap = false,
                )
                Text(
                    text = TimeFormats.formatDate(task.date),
                    style = MaterialTheme.typography.labelSmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 1,
                    softWrap = false,
                )
            }
            // Weight 1 gives the text column all the width left between the time column and the
            // check box, so a long title is ellipsized there.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(iconResOf(task.icon)),
                        contentDescription = iconDescriptionOf(task),
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = task.title,
                        color = MaterialTheme.colorScheme.onSurface,
                        textDecoration = if (completed) TextDecoration.LineThrough else null,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                val repeatMode = task.repeatMode
                // One-off tasks get no second line at all.
                if (repeatMode != RepeatMode.ONCE) {
                    Spacer(modifier = Modifier.height(2.dp))
                    val skipHolidays = task.skipHolidays
                    // The when is used as a value with no else, so every RepeatMode entry needs a
                    // branch; ONCE is already excluded by the check above.
                    val repeatLabel = when (repeatMode) {
                        RepeatMode.ONCE -> ""
                        RepeatMode.DAILY -> if (skipHolidays) "每天 · 跳过节假日" else "每天"
                        RepeatMode.WEEKLY -> {
                            // Weekdays are sorted by their natural order before labelling, so the
                            // summary does not depend on the stored order; labels are joined with
                            // no separator.
                            val days = "每周" + task.weekdays.sortedWith(naturalOrder())
                                .joinToString("") { weekdayLabel(it) }
                            if (skipHolidays) "$days · 跳过节假日" else days
                        }
                        // This branch ignores skipHolidays and shows only the day count.
                        RepeatMode.CONSECUTIVE -> "连续 ${task.consecutiveDays} 天"
                    }
                    Text(
                        text = repeatLabel,
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
            }
            // The 22 dp box is always laid out, even when empty, so the title width does not
            // change when a task is completed.
            Box(
                modifier = Modifier.size(22.dp).clip(CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                if (completed) {
                    Icon(
                        painter = painterResource(R.drawable.ic_ui_check),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                }
            }
        }
    }
}
