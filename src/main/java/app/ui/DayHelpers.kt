package app.ui

import app.permission.ui.ScheduleViewModel
import app.reminder2.ReminderRule
import java.time.DayOfWeek
import java.time.LocalDate

/** "一" … "日" for a weekday number, Monday = 1 as in DayOfWeek.value; "" outside 1..7. */
fun weekdayLabel(day: Int): String = ReminderRule.weekdayNames.getOrElse(day - 1) { "" }

/** "一" … "日" for a weekday. */
fun weekdayLabel(day: DayOfWeek): String = weekdayLabel(day.value)

/** Shows [date] and reschedules the reminders, so the day's reminders follow its tasks. */
@Suppress("RedundantSuspendModifier")
suspend fun updateRemindersForDate(viewModel: ScheduleViewModel, date: LocalDate) {
    viewModel.selectDate(date)
    viewModel.syncReminders()
}

/** The day's timeline for callers that hold the Composer (the home list item). */
fun TimelineList(
    tasks: List<*>,
    nowMillis: Long,
    selectedId: Long?,
    labels: Map<*, *>,
    onTaskClick: Function1<*, *>,
    onToggle: Function1<*, *>,
    onRestore: Function1<*, *>,
    onPending: Function1<*, *>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    ComposeBridge.emit(composer) {
        CalendarComponents.TimelineList(tasks, nowMillis, selectedId, labels, onTaskClick, onToggle, onRestore, onPending)
    }
}

/** The home page's partner section for callers that hold the Composer. */
fun TaskDetailSection(
    partner: app.partner.PartnerState,
    name: String,
    selection: Set<*>,
    theme: app.partner.CardFactory?,
    suggestion: calendar.TriggerSuggestion?,
    onClick: Function0<*>,
    onAccept: Function0<*>,
    onDismiss: Function0<*>,
    message: String?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    ComposeBridge.emit(composer) {
        CalendarComponents.TaskDetailSection(partner, name, selection, theme, suggestion, onClick, onAccept, onDismiss, message)
    }
}
