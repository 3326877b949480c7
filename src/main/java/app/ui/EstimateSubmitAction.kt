/*
 * A form-submit callback that first reports a trimmed custom category name through onNameChanged.
 * It then clamps the chosen date into the plan's range and passes onResult a copy of template
 * filled from the current field holders. Fields that only apply to some repeat modes, or to the
 * custom category, are reset to neutral values otherwise, and steps with blank titles are dropped.
 */
package app.ui
import v0.*

import app.reminder2.Category
import app.reminder2.Plan2
import app.reminder2.Priority
import app.reminder2.RepeatMode
import app.reminder2.TaskDraft
import app.reminder2.TaskStepDraft
import java.time.LocalDate
import java.time.LocalTime

/** 收集表单各字段，组装成 TaskDraft 交给 onResult。 */
internal class EstimateSubmitAction(
    private val onNameChanged: (String) -> Unit,
    private val dateRange: Plan2?,
    private val onResult: (TaskDraft) -> Unit,
    private val items: f1.t_2<TaskStepDraft>,
    private val days: f1.t_2<java.time.DayOfWeek>,
    private val template: TaskDraft,
    private val mode: v0.y0_2<Category>,
    private val enabled: v0.y0_2<Boolean>,
    private val name: v0.y0_2<String>,
    private val startDate: v0.y0_2<LocalDate>,
    private val title: v0.y0_2<String>,
    private val note: v0.y0_2<String>,
    private val hour: v0.d1_2,
    private val minute: v0.d1_2,
    private val hours: v0.d1_2,
    private val minutes: v0.d1_2,
    private val category: v0.y0_2<Priority>,
    private val extra: v0.y0_2<String>,
    private val startTime: v0.y0_2<Long>,
    private val fallbackTime: v0.y0_2<Long>,
    private val repeatMode: v0.y0_2<RepeatMode>,
    private val gap: v0.d1_2,
    private val repeatEnabled: v0.y0_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Only a CUSTOM category with enabled set and a non-blank name reports the name, and this
        // happens before onResult runs.
        if (mode.value == Category.CUSTOM && enabled.value && name.value.isNotBlank()) {
            onNameChanged(name.value.trim())
        }
        val s = dateRange?.startDate
        val e = dateRange?.targetDate
        // 日期限制在计划的起止日期之间
        val date = if (s == null || !startDate.value.isBefore(s)) {
            // With bounds of day 5 and day 20, day 3 becomes day 5 and day 25 becomes day 20; a
            // missing bound leaves that side unclamped.
            if (e != null && startDate.value.isAfter(e)) e else startDate.value
        } else s
        // A WEEKLY repeat with no days becomes ONCE, and repeatDays stays empty outside WEEKLY.
        // repeatCount comes from gap only for CONSECUTIVE, and skipHolidays needs DAILY or WEEKLY
        // plus repeatEnabled. planId falls back to fallbackTime when there is no plan.
        // LocalTime.of throws DateTimeException for an hour outside 0–23 or a minute outside 0–59.
        onResult(
            template.copy(
                title = title.value.trim(),
                shortTitle = note.value.trim(),
                date = date,
                startTime = LocalTime.of(hour.g(), minute.g()),
                durationMinutes = hours.g(),
                prepareMinutes = minutes.g(),
                category = mode.value,
                customCategory = if (mode.value == Category.CUSTOM) name.value.trim() else "",
                priority = category.value,
                note = extra.value.trim(),
                steps = items.filterNot { it.title.isBlank() },
                repeat = if (repeatMode.value == RepeatMode.WEEKLY && days.isEmpty()) RepeatMode.ONCE
                    else repeatMode.value,
                repeatDays = if (repeatMode.value == RepeatMode.WEEKLY) days.toSet() else emptySet(),
                repeatCount = if (repeatMode.value == RepeatMode.CONSECUTIVE) gap.g() else 0,
                skipHolidays = (repeatMode.value == RepeatMode.DAILY || repeatMode.value == RepeatMode.WEEKLY)
                    && repeatEnabled.value,
                groupId = startTime.value,
                planId = dateRange?.planId ?: fallbackTime.value,
            ),
        )
    }
}
