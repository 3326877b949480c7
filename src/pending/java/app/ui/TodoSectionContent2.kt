package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import calendar.SummaryTrendPoint
import app.theme.accentColor
import theme.*

/**
 * caseIndex picks one of three layouts. items must match it: Strings for 0, anything for 1 (only
 * its size is read), SummaryTrendPoint values otherwise.
 */
class TodoSectionContent2(private val caseIndex: Int, private val items: List<Any?>) {

    @Composable
    operator fun invoke(arg: Any) {
        when (this.caseIndex) {
            0 -> {
                // arg must be an Int index within items, and that element must be a String, or the
                // casts throw.
                val summaryTrendPoint = this.items[arg as Int] as String
                Text(
                    text = summaryTrendPoint,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            1 -> {
                // Counts every entry in items, including null ones.
                val summaryTrendPoint2 = "单独待办 · ${this.items.size} 条"
                Text(
                    text = summaryTrendPoint2,
                    modifier = Modifier.padding(top = 6.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleSmall
                )
            }

            else -> {
                Text(
                    text = "完成趋势",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(10.dp))
                // The cast is unchecked, so a wrong element type only fails later, when a point's
                // fields are read.
                @Suppress("UNCHECKED_CAST")
                val summaryTrendPoint4 = this.items as List<SummaryTrendPoint>
                // An empty list or all-zero totals shows the placeholder text instead. This also
                // keeps maxOf below from throwing on an empty list.
                if (summaryTrendPoint4.any { it.total != 0 }) {
                    // Bar heights are relative to the largest completed count, never below 1
                    val maxCompleted = summaryTrendPoint4.maxOf { it.completed }.coerceAtLeast(1)
                    // Bottom alignment lines up the tracks, since the label texts under them can
                    // differ in height.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // Each point gets an equal share of the width through weight(1f), so many
                        // points give narrow columns.
                        for (point in summaryTrendPoint4) {
                            Column(
                                modifier = Modifier.weight(1f),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                val completed = point.completed
                                // The grey track is always a fixed 54dp, so bars compare against
                                // the same full height.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(54.dp)
                                        .clip(RoundedCornerShape(6.dp))
                                        .background(MaterialTheme.colorScheme.surfaceVariant),
                                    contentAlignment = Alignment.BottomCenter
                                ) {
                                    // A zero count draws only the empty track. Skipping it avoids
                                    // the 8% minimum below, which would make zero look like a
                                    // small value.
                                    if (completed > 0) {
                                        // The share is held to at least 0.08 so small counts stay
                                        // visible. With maxCompleted 25 and completed 1, the raw
                                        // share 0.04 becomes 0.08, about 4.3dp of 54dp.
                                        Box(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .fillMaxHeight(
                                                    (completed.toFloat() / maxCompleted).coerceIn(0.08f, 1.0f)
                                                )
                                                .clip(RoundedCornerShape(6.dp))
                                                .background(accentColor())
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.height(4.dp))
                                Text(
                                    text = completed.toString(),
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.typography.labelSmall
                                )
                                // Labels are cut to one ellipsized line so long text can't push a
                                // column taller than the others.
                                Text(
                                    text = point.label,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = MaterialTheme.typography.labelSmall
                                )
                            }
                        }
                    }
                } else {
                    Text(
                        text = "这段时间还没有待办记录",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
