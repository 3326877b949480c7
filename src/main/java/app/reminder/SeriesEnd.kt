package app.reminder

import com.milevo.app.service.LiveUpdateService
import java.time.LocalDate

/**
 * Ends the repeating series of the task: its occurrences from today on are removed with their
 * alarms, the earlier ones stay as records ("更早的记录保留"). The task list's "end this to-do"
 * action (SeriesActionJob's last kind) runs it with the task's id.
 */
suspend fun ReminderCoordinator.endSeries(taskId: Long) {
    val task = repository.findTask(taskId) ?: return
    val today = LocalDate.now().toEpochDay()
    val removed = repository.taskDao.seriesIdsFrom(task.seriesId, today)
    for (id in removed) {
        alarmScheduler.cancelTask(id)
        liveNotifier.update(id)
    }
    repository.taskDao.deleteSeriesFrom(task.seriesId, today)
    LiveUpdateService.refresh(appContext)
    if (removed.isNotEmpty()) {
        launchRefresh()
    }
}
