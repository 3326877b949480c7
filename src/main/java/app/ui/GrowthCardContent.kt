/*
 * Renders a growth progress card from a GrowthLevel and a PartnerProfile. invoke wraps Label in
 * Components.Card, and Label stacks a title row with an XP counter, a progress bar, a hint
 * sentence, three stat columns and a button labelled from onAction. All values come straight from
 * the constructor parameters at composition, and nothing is stored or changed. The level cap of 12
 * picks the counter text and the hint sentence, while the bar depends only on the two XP numbers.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.decor.Components
import app.reminder2.PartnerProfile
import app.permission.ui.CapsuleUiState
import app.theme.ThemeColors
import calendar.GrowthLevel

class GrowthCardContent(
    private val growth: GrowthLevel,
    private val stats: PartnerProfile,
    private val onAction: CapsuleUiState
) {

    @Composable
    fun Label() {
        // Bottom alignment lines up the lower edges of the larger title and the smaller counter.
        // The title's weight of 1f pushes the counter to the right end.
        Row(
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = "成长",
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium
            )
            // Level 12 is the maximum level.
            Text(
                text = if (growth.level >= 12) "已满级" else "${growth.xpIntoLevel} / ${growth.xpForNextLevel}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium.copy(fontFeatureSettings = null)
            )
        }
        Spacer(
            Modifier.height(10.dp)
        )
        // Progress is xpIntoLevel divided by xpForNextLevel, clamped to 0..1. A zero or negative
        // denominator gives a full bar instead of an infinite or NaN ratio. For example, 30 of 120
        // gives 0.25, and 150 of 120 clamps to 1.0.
        Components.ProgressBar(
            progress = if (growth.xpForNextLevel <= 0) 1.0f else (growth.xpIntoLevel.toFloat() / growth.xpForNextLevel).coerceIn(0.0f, 1.0f),
            color = ThemeColors.accent(),
            height = 8.dp
        )
        Spacer(
            Modifier.height(8.dp)
        )
        // Below level 12 the remaining XP is floored at zero. For example, level 3 with 30 of 120
        // reads 90 to Lv.4, and an overshoot never shows a negative number. At level 12 or above,
        // a fixed sentence replaces it.
        Text(
            text = if (growth.level < 12) {
                "还差 ${(growth.xpForNextLevel - growth.xpIntoLevel).coerceAtLeast(0)} 成长到 Lv.${growth.level + 1}"
            } else "已经到最高等级，之后只记录陪伴的日子。",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(
            Modifier.height(16.dp)
        )
        // Each stat gets weight 1f, so the three values split the row width equally.
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Components.LabeledValue(
                label = "累计完成",
                value = stats.completedTotal.toString(),
                modifier = Modifier.weight(1f)
            )
            Components.LabeledValue(
                label = "今日完成",
                value = stats.completedToday.toString(),
                modifier = Modifier.weight(1f)
            )
            Components.LabeledValue(
                label = "总成长",
                value = stats.totalXp.toString(),
                modifier = Modifier.weight(1f)
            )
        }
        Spacer(
            Modifier.height(12.dp)
        )
        // The button receives only onAction.label, and no click handler is passed from here.
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surfaceVariant
        ) {
            Components.TextButton(
                label = onAction.label
            )
        }
    }

    /**
     * Callers render the whole card by calling the instance like a composable function.
     */
    @Composable
    operator fun invoke() {
        Components.Card {
            Label()
        }
    }
}
