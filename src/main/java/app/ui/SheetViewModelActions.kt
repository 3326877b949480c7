package app.ui

import androidx.lifecycle.viewModelScope
import app.permission.ui.ScheduleViewModel
import app.reminder2.Task
import java.time.LocalDate
import kotlinx.coroutines.launch

// The view-model actions the settings backup section and the reschedule sheet call, each handed on to
// what the view model, its coordinator and the app's click actions already do.

/** 手动备份: the manual backup, as the backup button's ScopeLaunchAction (kind 0) runs it. */
fun ScheduleViewModel.backup() {
    ScopeLaunchAction(this, 0).invoke()
}

/** 立即开始: the task starts now and becomes the running one. */
fun ScheduleViewModel.start(task: Task) {
    viewModelScope.launch { repository.startTaskNow(task) }
}

/** 挪到明天: the task keeps its time and moves to tomorrow (taken at the moment of the click). */
fun ScheduleViewModel.tomorrow(task: Task) {
    viewModelScope.launch { rescheduleTask(task, LocalDate.now().plusDays(1)) }
}

/** The task moves to the day a date picker returned (its selection in UTC epoch milliseconds). */
fun ScheduleViewModel.moveToDate(task: Task, selectedMillis: Long) {
    viewModelScope.launch { rescheduleTask(task, LocalDate.ofEpochDay(selectedMillis / 86400000L)) }
}
