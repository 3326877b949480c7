/*
 * Turns each emitted task list into a schedule UI state for one selected day and passes it to a
 * downstream collector. For kind 0, the constructor arguments must be the downstream collector,
 * the shown YearMonth, the selected LocalDate and the AppSettings, in that order. Any other kind
 * emits nothing.
 */
package app.permission.ui

import app.reminder2.AppSettings
import app.reminder2.Kind
import app.reminder2.Task
import java.time.LocalDate
import java.time.YearMonth
import kotlinx.coroutines.flow.FlowCollector

class DayFlowEmitter(
    val game: Any?,
    val co: Any?,
    val collect: Any?,
    val lookup: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    // The kind chosen at construction decides how each emitted value is handled.
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val date = collect as LocalDate
                val settings = lookup as AppSettings
                val today = LocalDate.now()
                // With hideFinishedAfterDay on, a finished task dated yesterday is dropped, while
                // a pending task from yesterday stays.
                val filtered = (value as List<Task>).filter { task ->
                    !(settings.hideFinishedAfterDay && task.date.isBefore(today) && !task.isPending)
                }
                val scheduled = filtered.sortedWith(ComparatorByValue(0))
                val schedules = scheduled.filter { task -> task.kind == Kind.SCHEDULE }
                // Dates go into a set, so several schedules on one day yield one entry.
                val scheduleDays = schedules.map { task -> task.date }.toSet()
                val month = co as YearMonth
                // The selected day's tasks keep the sorted order, but the count passed on covers
                // every task that survived the filter.
                val dayTasks = scheduled.filterTo(ArrayList()) { task -> task.date == date }
                val full = scheduled
                val selectedDate = date
                val todaySnapshot = today
                val value2 = ScheduleUiState(month, selectedDate, todaySnapshot, dayTasks, scheduleDays, full.size)
                (game as FlowCollector<Any?>).emit(value2)
            }
        }
    }
}
