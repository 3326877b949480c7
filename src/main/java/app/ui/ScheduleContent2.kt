/*
 * Builds schedule-page pieces: a chip row for picking a number with a trailing custom chip, a card
 * for a day with no tasks, and a hint that chooses between that card and a template button. Both
 * template actions call viewModel.applyTemplate with the shown date. OptionChipRow never sets the
 * selection itself; it reports picks through onSelect and opens the custom dialog by writing to
 * the shared showCustomDialog state.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.partner.PartnerMood
import app.partner.ScheduleOption
import app.ui.components.SoftCard
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.partner.CardFactory
import app.permission.ui.CapsuleUiState
import app.permission.ui.ScheduleViewModel
import app.reminder2.Task
import java.time.LocalTime

/**
 * Each preset chip is selected when it equals selected, and its click lambda is remembered per
 * onSelect and option pair. The caller must keep isPreset consistent with whether selected is in
 * options. For example, with options 5, 10, 15 and selected 20, isPreset should be false: no
 * preset chip is selected and the trailing chip shows label(20).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun OptionChipRow(
    options: List<Int>,
    isPreset: Boolean,
    label: (Int) -> String,
    selected: Int,
    onSelect: (Int) -> Unit,
    showCustomDialog: MutableState<Boolean>
) {
    FlowRow {
        options.forEach { option ->
            OptionChip(label(option), selected == option, remember(onSelect, option) { { onSelect(option) } })
        }
        // 当前值不在预设里时，最后一个选项显示它并处于选中状态
        OptionChip(
            if (isPreset) "自定义" else label(selected),
            !isPreset,
            remember { { showCustomDialog.value = true } }
        )
    }
}

@Composable
fun EmptyScheduleCard(
    hour: Int,
    scheduleOption: ScheduleOption?,
    decorations: Set<String>,
    onPickTemplate: () -> Unit,
    onAdd: () -> Unit,
    hasTemplates: Boolean
) {
    SoftCard {
        Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The mood depends only on the hour. Hours 6 through 22 give IDLE; 23 and 0 through 5
            // give SLEEPY.
            PartnerAvatar(
                if (hour < 23 && hour >= 6) PartnerMood.IDLE else PartnerMood.SLEEPY,
                size = 104.dp,
                decorations = decorations,
                scheduleOption = scheduleOption
            )
            Spacer(Modifier.height(8.dp))
            Text(
                "今天还没有安排",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(Modifier.height(4.dp))
            Text(
                "先把一件小事放进时间线，伙伴会在准备窗口轻轻提醒你。",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(Modifier.height(16.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // The template button appears only when hasTemplates is true. When both buttons
                // are present, their equal weights split the row between them.
                if (hasTemplates) {
                    PillButton("从模板安排", onPickTemplate, Modifier.weight(1f), height = 46.dp)
                }
                PillButton("添加一件", onAdd, Modifier.weight(1f), primary = false, height = 46.dp)
            }
        }
    }
}

/**
 * The day page's template hints: an empty day shows the empty card with "从模板安排", a day none of
 * whose tasks came from a template the "按…模板补几件" button (ReminderListItem's hint); both fill
 * the day from its template (ScheduleViewModel.applyTemplate).
 */
@Composable
fun DayTemplateHints(home: CapsuleUiState, viewModel: ScheduleViewModel, onAdd: () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val tasks = home.tasks as List<Task>
    // Three outcomes: no tasks shows the empty card, tasks with none from a template show the
    // template button, and if any task came from a template nothing is drawn.
    if (tasks.isEmpty()) {
        // The hour is read once per composition, so the avatar mood changes only when this
        // recomposes. hasTemplates is passed as true, so the template button always shows here.
        EmptyScheduleCard(
            LocalTime.now().hour,
            CardFactory.resolve(home.date, home.holidayName, null, false),
            home.settings.partnerAppearance.map { it.name }.toSet(),
            { viewModel.applyTemplate(home.date) },
            onAdd,
            true,
        )
    } else if (tasks.none { it.fromTemplate }) {
        // Tapping the button applies the day's template. The ReminderListItem(home, 2) result,
        // cast to a row-content lambda, becomes the button's content.
        @Suppress("UNCHECKED_CAST")
        TextButton(onClick = { viewModel.applyTemplate(home.date) }) {
            RowSlot(ReminderListItem(home, 2) as (RowScope, Composer, Int) -> Any?)
        }
    }
}
