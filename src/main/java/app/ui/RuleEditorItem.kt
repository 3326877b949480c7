/*
 * Renders one plan entry for a lazy list: a text button whose content comes from
 * CalendarComponents, a coloured bar beside the plan's title and optional note, and a summary line
 * for the schedule. The click handler and bar colour come from the caller, and everything else is
 * read from rule.plan on each composition, so the day counts move with the current date.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.permission.ui.PlanCard
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class RuleEditorItem(
    private val onClick: () -> Unit,
    private val rule: PlanCard,
    private val color: Color,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        val plan = rule.plan
        Column {
            // Zero horizontal padding keeps the button content flush with the column's left edge.
            TextButton(
                onClick = onClick,
                contentPadding = PaddingValues(0.dp, 4.dp, 0.dp, 4.dp),
                content = CalendarComponents.itemButtonContent,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Colour marker of the plan
                Box(
                    Modifier
                        .width(5.dp)
                        .height(42.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(color)
                )
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(
                        plan.title,
                        color = MaterialTheme.colorScheme.onBackground,
                        style = MaterialTheme.typography.headlineSmall,
                    )

                    // A note made only of whitespace counts as blank, so no empty second line is
                    // drawn for it.
                    if (!plan.note.isBlank()) {
                        Text(
                            plan.note,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }

            Spacer(Modifier.height(8.dp))

            val startDate = plan.startDate
            val targetDate = plan.targetDate
            // Period plans show a start and an end. Other plans read as repeat plans counted by
            // completions, with an optional target.
            val scheduleText = if (plan.isPeriod) {
                // Only month and day are shown, with no year: month 3, day 5 renders as "3/5 起". A
                // null start shows the not-set text instead.
                val startText = startDate?.let { "${it.monthValue}/${it.dayOfMonth} 起" } ?: "未设开始日期"
                if (targetDate == null) {
                    "周期计划 · $startText · 未设结束日期"
                } else {
                    // Counts whole days from today to the target and goes negative once the target
                    // has passed. A target one day before today gives -1.
                    val days = ChronoUnit.DAYS.between(LocalDate.now(), targetDate)
                    // A positive count shows the days left and zero shows due today. A negative
                    // count shows the days overdue with the sign flipped, so -3 prints "已过期 3 天".
                    val endText = when {
                        days > 0 -> "${targetDate.monthValue}/${targetDate.dayOfMonth} 结束 · 剩 $days 天"
                        days == 0L -> "${targetDate.monthValue}/${targetDate.dayOfMonth} 结束 · 今天到期"
                        else -> "${targetDate.monthValue}/${targetDate.dayOfMonth} 结束 · 已过期 ${-days} 天"
                    }
                    "周期计划 · $startText · $endText"
                }
            } else {
                // With no target, the line ends with the no-end-point text.
                val targetText = targetDate?.let { " · 目标 ${it.monthValue}/${it.dayOfMonth}" } ?: " · 不设终点"
                "重复计划 · 按完成次数记录$targetText"
            }
            // The archived marker is appended after whichever schedule text was chosen, so it
            // covers both plan kinds.
            val archivedSuffix = if (plan.archived) " · 已归档" else ""
            Text(
                scheduleText + archivedSuffix,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}
