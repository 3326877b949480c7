/*
 * Holds the shown month, the selected and current dates, the tasks, the marked days and a month
 * total.
 */
package app.permission.ui

import app.reminder2.Task
import java.time.LocalDate
import java.time.YearMonth

data class ScheduleUiState(
    val month: YearMonth,
    val selectedDate: LocalDate,
    val today: LocalDate,
    val tasks: ArrayList<Task>,
    val markedDays: Set<LocalDate>,
    val monthTotal: Int,
)
