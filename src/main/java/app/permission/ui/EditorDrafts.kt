package app.permission.ui

import app.reminder2.AppSettings
import app.reminder2.BuiltIn
import app.reminder2.Category
import app.reminder2.TaskDraft
import app.ui.TaskEditor
import java.time.LocalDate
import java.time.LocalTime

/*
 * New drafts for the task editor: picking a day on the calendar, a plan's "add" or the today
 * page's add button opens the editor with a draft for that day (PlanSelectionHandler,
 * DispatchFunction kind 2).
 */

/** What a new draft takes from the settings: the first built-in category of the category layout. */
fun editorDefaults(settings: AppSettings): Category =
    settings.categoryLayout.firstNotNullOfOrNull { (it as? BuiltIn)?.category } ?: Category.OTHER

/**
 * A new, untitled draft on [date] in [category], filed under the plan [planId] (0: none). Today's
 * draft starts at the next full hour, another day's at 09:00; 30 minutes long with 10 minutes of
 * preparation.
 */
fun TaskEditor.newDraft(date: LocalDate, category: Category, planId: Long = 0L): TaskDraft {
    val now = LocalTime.now()
    val start = if (date == LocalDate.now() && now.hour < 23) LocalTime.of(now.hour + 1, 0) else LocalTime.of(9, 0)
    return TaskDraft(
        title = "",
        date = date,
        startTime = start,
        durationMinutes = 30,
        prepareMinutes = 10,
        category = category,
        planId = planId,
    )
}
