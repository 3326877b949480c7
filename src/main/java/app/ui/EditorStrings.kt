package app.ui

import app.reminder2.ReminderRule
import java.time.DayOfWeek

/** Texts of the schedule editor. */
object EditorStrings {
    /** The weekday chips, Monday first: each day with its label "一" … "日". */
    val weekLabels: List<Pair<DayOfWeek, String>> =
        DayOfWeek.entries.map { day -> day to ReminderRule.weekdayNames[day.value - 1] }
}
