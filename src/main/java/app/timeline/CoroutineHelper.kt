package app.timeline

import app.reminder2.ActiveTask
import app.reminder2.Category
import app.reminder2.ProgressStatus
import app.reminder2.Task
import app.reminder2.TimelineState
import app.reminder2.UpcomingTask
import com.milevo.app.R

/** The live card's view of the day: which task is under way and which comes next. */
object CoroutineHelper {

    /** Small icon of a category on the live card (one placeholder for every category). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun iconResOf(category: Category): Int = R.drawable.ic_cat_custom

    /**
     * At [nowMillis], the active task is a pending one inside its prepare window (PREPARE, window
     * from the prepare start to the start) or between its start and end (IN_PROGRESS, window from
     * start to end); of several, the one that started first. The next task is the pending one with
     * the earliest start still ahead.
     */
    @JvmStatic
    fun buildTimeline(nowMillis: Long, tasks: List<Task>): TimelineState {
        val pending = tasks.filter { it.isPending }
        val running = pending
            .filter { it.startMillis <= nowMillis && nowMillis < it.endMillis }
            .minByOrNull { it.startMillis }
        val active = if (running != null) {
            ActiveTask(running, ProgressStatus.IN_PROGRESS, running.startMillis, running.endMillis)
        } else {
            pending
                .filter { it.prepareMinutes > 0 && it.prepareStartMillis <= nowMillis && nowMillis < it.startMillis }
                .minByOrNull { it.startMillis }
                ?.let { ActiveTask(it, ProgressStatus.PREPARE, it.prepareStartMillis, it.startMillis) }
        }
        val next = pending
            .filter { it.startMillis > nowMillis && it.id != active?.task?.id }
            .minByOrNull { it.startMillis }
            ?.let {
                UpcomingTask(
                    it,
                    (it.prepareStartMillis - nowMillis).coerceAtLeast(0L),
                    it.startMillis - nowMillis,
                )
            }
        return TimelineState(active, next)
    }
}
