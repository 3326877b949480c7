// Adapter: c5.l2_2 is R8's name for the app's own calendar page state, app.permission.ui.ScheduleUiState
// (month a, selectedDate b, today c, tasks d: the order of its constructor). The R8 field names the
// callers read (day.b, day.c, state.d) hand on to those properties; a calling file imports them.
package c5

import app.permission.ui.ScheduleUiState
import app.reminder2.Task
import java.time.LocalDate

typealias l2_2 = ScheduleUiState

val ScheduleUiState.b: LocalDate get() = selectedDate
val ScheduleUiState.c: LocalDate get() = today
val ScheduleUiState.d: ArrayList<Task> get() = tasks
