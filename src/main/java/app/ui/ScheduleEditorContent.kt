/*
 * Draws the scrolling card used to create or edit one schedule entry, with a title, a date, a
 * start time, a duration, a category and a note. All editable values and every menu, picker and
 * dialog flag are state holders owned by the caller. The card reads them and writes them back
 * directly, so the caller keeps the edits even after the card is dismissed. Picker and
 * confirmation flags are only set to true here, and nothing in this function draws the pickers or
 * dialogs. The save button gets its click handler from SaveScheduleAction, built from the same
 * state holders plus editingSchedule.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.PrimaryButton
import app.components.SelectableChip
import app.data.Schedule
import app.data.ScheduleCategory
import app.util.formatMinutes
import java.time.LocalDate

/**
 * isNew picks the heading and button text and hides the delete button. isSaving disables both
 * delete and save, so a second request cannot start while one is in flight.
 */
@Composable
fun ScheduleEditorCard(
    title: MutableState<String>,
    startHour: MutableIntState,
    startMinute: MutableIntState,
    categories: List<ScheduleCategory>,
    note: MutableState<String>,
    onDismiss: () -> Unit,
    isNew: Boolean,
    date: MutableState<LocalDate>,
    showDatePicker: MutableState<Boolean>,
    showHourPicker: MutableState<Boolean>,
    showMinutePicker: MutableState<Boolean>,
    duration: MutableIntState,
    durationMenuExpanded: MutableState<Boolean>,
    showCustomDurationDialog: MutableState<Boolean>,
    selectedCategory: MutableState<ScheduleCategory>,
    categoryMenuExpanded: MutableState<Boolean>,
    isSaving: Boolean,
    onSave: (Schedule) -> Unit,
    editingSchedule: Schedule,
    showDeleteConfirm: MutableState<Boolean>,
) {
    // The card takes 94% of the available width and is capped at 720dp tall. Content taller than
    // that scrolls inside the column below instead of growing the card.
    Surface(
        modifier = Modifier.fillMaxWidth(0.94f).heightIn(max = 720.dp),
        shape = RoundedCornerShape(28.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 2.dp,
    ) {
        // verticalScroll comes before padding, so the padding scrolls together with the content
        // rather than staying fixed at the edges.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 22.dp, vertical = 18.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = if (isNew) "新建日程" else "编辑日程",
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    Text(
                        text = "日程会同步出现在待办页时间线里",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // Closing only calls onDismiss. No state is reset here, so typed values stay in
                // the caller's holders.
                IconButton(onClick = onDismiss, content = ScheduleEditorSlots.closeIcon)
            }
            Spacer(Modifier.height(14.dp))
            // The title is written on every keystroke. The save button further down stays disabled
            // while this value is blank or only whitespace.
            OutlinedTextField(
                value = title.value,
                onValueChange = { title.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = ScheduleEditorSlots.titleLabel,
                placeholder = ScheduleEditorSlots.titlePlaceholder,
                singleLine = true,
            )
            Spacer(Modifier.height(18.dp))
            SectionLabel("日期")
            Row(verticalAlignment = Alignment.CenterVertically) {
                // DayOfWeek.value follows ISO numbering, from 1 for Monday to 7 for Sunday, so the
                // else branch stands for 7.
                val weekday = when (date.value.dayOfWeek.value) {
                    1 -> "周一"
                    2 -> "周二"
                    3 -> "周三"
                    4 -> "周四"
                    5 -> "周五"
                    6 -> "周六"
                    else -> "周日"
                }
                Text(
                    text = "${date.value.monthValue} 月 ${date.value.dayOfMonth} 日 · $weekday",
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
                IconButton(
                    onClick = { showDatePicker.value = true },
                    content = ScheduleEditorSlots.dateIcon,
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // LocalDate.now() is read again on each recomposition. A chip counts as selected
                // only when the stored date equals today, or today plus one day, at that moment.
                SelectableChip("今天", date.value == LocalDate.now(), { date.value = LocalDate.now() })
                SelectableChip(
                    "明天",
                    date.value == LocalDate.now().plusDays(1L),
                    { date.value = LocalDate.now().plusDays(1L) },
                )
            }
            Spacer(Modifier.height(18.dp))
            SectionLabel("开始时间")
            // The first callback sets hour and minute together. The other two only raise the flags
            // for the hour and minute pickers.
            StartTimeSelector(
                startHour.intValue,
                startMinute.intValue,
                { hour, minute ->
                    startHour.intValue = hour
                    startMinute.intValue = minute
                },
                { showHourPicker.value = true },
                { showMinutePicker.value = true },
            )
            Spacer(Modifier.height(18.dp))
            SectionLabel("预计时长")
            // remember has no key, so both preset lists are built once and kept for as long as the
            // card stays in composition.
            val shortDurations = remember { listOf(15, 30, 45) }
            val longDurations = remember { listOf(60, 90, 120) }
            // A duration outside both preset lists was entered by hand
            val isCustomDuration =
                !shortDurations.contains(duration.intValue) && !longDurations.contains(duration.intValue)
            // The third chip covers every non-short value. For example, a duration of 75 is
            // custom, so the chip shows formatMinutes(75) and is selected. A duration of 60 keeps
            // the generic label but still marks the chip selected.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                shortDurations.forEach { minutes ->
                    SelectableChip(
                        formatMinutes(minutes),
                        duration.intValue == minutes,
                        { duration.intValue = minutes },
                    )
                }
                Box {
                    SelectableChip(
                        if (isCustomDuration) formatMinutes(duration.intValue) else "更多",
                        isCustomDuration || longDurations.contains(duration.intValue),
                        { durationMenuExpanded.value = true },
                    )
                    // The menu sits in the same Box as its chip, which anchors it to that chip.
                    // Its visibility is driven only by durationMenuExpanded.
                    DropdownMenu(
                        expanded = durationMenuExpanded.value,
                        onDismissRequest = { durationMenuExpanded.value = false },
                    ) {
                        DurationMenuItems(longDurations, duration, durationMenuExpanded, showCustomDurationDialog)
                    }
                }
            }
            // With an empty category list the whole section is skipped. selectedCategory is still
            // passed to the save action unchanged.
            if (categories.isNotEmpty()) {
                Spacer(Modifier.height(18.dp))
                SectionLabel("分类")
                // Both splits are recomputed only when categories changes. For example, with five
                // categories, three chips are shown and the remaining two go into the overflow
                // menu. With three or fewer, drop(3) is empty and no overflow chip appears.
                val primaryCategories = remember(categories) { categories.take(3) }
                val moreCategories = remember(categories) { categories.drop(3) }
                // Matching uses equality. If the selected category is in neither split, no
                // category chip is highlighted.
                val moreSelected = moreCategories.contains(selectedCategory.value)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    primaryCategories.forEach { category ->
                        SelectableChip(
                            category.label,
                            selectedCategory.value == category,
                            { selectedCategory.value = category },
                        )
                    }
                    if (moreCategories.isNotEmpty()) {
                        Box {
                            // When the selection is in the overflow list, this chip shows that
                            // category's label instead of the generic one.
                            SelectableChip(
                                if (moreSelected) selectedCategory.value.label else "更多",
                                moreSelected,
                                { categoryMenuExpanded.value = true },
                            )
                            DropdownMenu(
                                expanded = categoryMenuExpanded.value,
                                onDismissRequest = { categoryMenuExpanded.value = false },
                            ) {
                                CategoryMenuItems(moreCategories, selectedCategory, categoryMenuExpanded)
                            }
                        }
                    }
                }
            }
            Spacer(Modifier.height(18.dp))
            // The note is optional and does not affect whether saving is enabled. The field shows
            // two to four lines.
            OutlinedTextField(
                value = note.value,
                onValueChange = { note.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = ScheduleEditorSlots.noteLabel,
                maxLines = 4,
                minLines = 2,
            )
            Spacer(Modifier.height(22.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Deleting only raises the confirmation flag. The actual removal is handled
                // wherever that flag is observed.
                if (!isNew) {
                    IconButton(
                        onClick = { showDeleteConfirm.value = true },
                        enabled = !isSaving,
                        content = ScheduleEditorSlots.deleteIcon,
                    )
                }
                // The weighted spacer pushes the save button to the right edge, whether or not the
                // delete button is present.
                Spacer(Modifier.weight(1f))
                // A new SaveScheduleAction is built on each recomposition from the live state
                // holders and editingSchedule. That value is used as the button's click handler,
                // and enabling is gated on a non-blank title and no save in progress.
                PrimaryButton(
                    text = if (isNew) "加入日程" else "保存",
                    onClick = SaveScheduleAction(
                        onSave,
                        editingSchedule,
                        title,
                        note,
                        date,
                        startHour,
                        startMinute,
                        duration,
                        selectedCategory,
                    ),
                    enabled = !title.value.isBlank() && !isSaving,
                    height = 46.dp,
                )
            }
        }
    }
}
