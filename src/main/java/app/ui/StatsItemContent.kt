/*
 * Adds two lazy-list items that chart the same samples: frame rate and whole-device memory. Both
 * use the first and last sample times for their start, span and end labels, which are empty
 * strings when samples is empty. Missing per-sample readings are plotted as 0, and the header
 * value reads from stats.runtime, showing "--" when that reading is null.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import app.permission.ui.GeekUiState
import app.runtime.RuntimeSample
import java.util.Locale

/** 运行指标折线区的封装。 */
fun LazyListScope.runtimeHistoryPanel(samples: List<RuntimeSample>, stats: GeekUiState) {
    item {
        RuntimeLineChart(
            label = "1 小时帧率",
            caption = "10 秒一个点，不写库",
            values = samples.map { it.frame ?: 0f },
            color = AppTheme.colors.positive,
            valueText = stats.runtime.fps?.let { "%.1f FPS".format(Locale.CHINA, it.toFloat()) } ?: "--",
            startLabel = samples.firstOrNull()?.let { formatTime(it.time, "HH:mm") } ?: "",
            timeLabel = formatDateSpan(samples.firstOrNull()?.time, samples.lastOrNull()?.time),
            endLabel = samples.lastOrNull()?.let { formatTime(it.time, "HH:mm") } ?: "",
            valueFormatter = remember { { value: Float -> "%.1f FPS".format(Locale.CHINA, value) } }
        )
    }
    // Memory samples and header values are treated as megabytes and divided by 1024 for display.
    // For example, a point of 3072 is formatted as "3.0 GB".
    item {
        RuntimeLineChart(
            label = "1 小时内存",
            caption = "整机已用内存",
            values = samples.map { (it.mem ?: 0).toFloat() },
            color = AppTheme.colors.primary,
            valueText = stats.runtime.memUsedMb?.let {
                // Without a known total only the used amount shows. With one, used 6144 and total
                // 8192 give "6.0/8.0 GB".
                val total = stats.runtime.memTotalMb
                if (total == null) "%.1f GB".format(Locale.CHINA, it / 1024f)
                else "%.1f/%.1f GB".format(Locale.CHINA, it / 1024f, total / 1024f)
            } ?: "--",
            startLabel = samples.firstOrNull()?.let { formatTime(it.time, "HH:mm") } ?: "",
            timeLabel = formatDateSpan(samples.firstOrNull()?.time, samples.lastOrNull()?.time),
            endLabel = samples.lastOrNull()?.let { formatTime(it.time, "HH:mm") } ?: "",
            valueFormatter = remember { { value: Float -> "%.1f GB".format(Locale.CHINA, value / 1024f) } }
        )
    }
}
