/*
 * Renders one card for an active task that is either waiting to start (ready true) or in progress.
 * It shows a category tag, the title, a countdown, the scheduled time range, a circular progress
 * ring with a percentage, an optional note and two action buttons. The ready flag picks the labels
 * and which callback the primary button runs: onStart while ready, onFinish otherwise. The caller
 * supplies progress and remainingMillis on each recomposition; the card only formats them. Every
 * tinted element is drawn in the given color at a different alpha.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.design.BatteryActionButton
import app.design.BatteryProgressBar
import app.design.BatteryTag
import app.design.SoftCard
import app.reminder2.ActiveTask
import app.tasks.categoryIcon
import app.tasks.categoryLabel
import calendar.TimeFormats

@Composable
internal fun TimerCard(
        task: ActiveTask,
        color: Color,
        progress: Float,
        ready: Boolean,
        remainingMillis: Long,
        onStart: () -> Unit,
        onFinish: () -> Unit,
        onSkip: () -> Unit,
) {
    SoftCard {
        val current = task.task
        Row {
            // Weight 1f gives this text column all the width left after the 86dp progress ring and
            // the 8dp spacer beside it.
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The tag text switches with ready. Its background is the accent color at 10%
                    // alpha, and its text is the full color.
                    BatteryTag(
                            text = if (ready) "准备窗口" else "正在进行",
                            containerColor = color.copy(alpha = 0.1f),
                            contentColor = color
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                            painter = painterResource(categoryIcon(current.category)),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = color.copy(alpha = 0.7f)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                            text = categoryLabel(current),
                            color = color.copy(alpha = 0.7f),
                            style = MaterialTheme.typography.labelMedium
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                        text = current.title,
                        color = color,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.headlineMedium
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.Bottom) {
                    // Remaining time, rounded up to whole seconds
                    val totalSeconds = (remainingMillis.coerceAtLeast(0L) + 999L) / 1000L
                    // Worked example: 3,661,001 ms rounds up to 3662 s, which gives hours 1,
                    // minutes 1 and seconds 2. Any negative remainingMillis is clamped to 0 first
                    // and shows as 00:00.
                    val hours = totalSeconds / 3600
                    val minutes = totalSeconds % 3600 / 60
                    val seconds = totalSeconds % 60
                    // The hour field appears only from one hour up. For example, 125 s shows
                    // "02:05" and 3662 s shows "1:01:02".
                    Text(
                            text = if (hours > 0L) {
                                String.format("%d:%02d:%02d", hours, minutes, seconds)
                            } else {
                                String.format("%02d:%02d", minutes, seconds)
                            },
                            color = color,
                            style = MaterialTheme.typography.displayMedium.copy(fontFeatureSettings = "tnum")
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // The suffix changes with ready. Its 8dp bottom padding lifts the small label
                    // inside the bottom-aligned row.
                    Text(
                            text = if (ready) "后开始" else "剩余",
                            modifier = Modifier.padding(bottom = 8.dp),
                            color = color.copy(alpha = 0.7f),
                            style = MaterialTheme.typography.bodySmall
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // Shows the task's start and end times and its duration, all formatted by
                // TimeFormats.
                Text(
                        text = "${TimeFormats.formatTime(current.startTime)} - ${TimeFormats.formatTime(current.endTime)} · ${TimeFormats.formatDuration(current.durationMinutes)}",
                        color = color.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The ring sits at a fixed 86dp beside the text column. Its track is the accent color
            // at 14% alpha.
            BatteryProgressBar(
                    progress = progress,
                    size = 86.dp,
                    strokeWidth = 9.dp,
                    color = color,
                    trackColor = color.copy(alpha = 0.14f)
            ) {
                // The percentage is truncated toward zero, so a progress of 0.999 shows 99%.
                Text(
                        text = "${(progress * 100).toInt()}%",
                        color = color,
                        style = MaterialTheme.typography.titleMedium
                )
            }
        }
        // Blank or whitespace-only notes are skipped together with their spacer, so the layout
        // does not leave an empty gap.
        if (current.note.isNotBlank()) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                    text = current.note,
                    color = color.copy(alpha = 0.75f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The click handler is chosen from ready on each composition, so the same button
            // starts the task before it begins and finishes it afterward.
            BatteryActionButton(
                    text = if (ready) "开始进行" else "完成这件事",
                    onClick = if (ready) onStart else onFinish,
                    modifier = Modifier.weight(1f),
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary
            )
            // The skip button is outlined (filled false). With weights 1 and 0.6, it takes about
            // three eighths of the row width left after the 10dp gap.
            BatteryActionButton(
                    text = "跳过",
                    onClick = onSkip,
                    modifier = Modifier.weight(0.6f),
                    filled = false,
                    containerColor = color
            )
        }
    }
}
