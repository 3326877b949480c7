package app.permission.ui

import room.util.DBUtil
import app.task.db.TaskGroupDaoImpl
import app.task.db.TaskGroupJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import store.saveRules
import app.reminder.endSeries

// Background actions on a series, picked by kind; the series ID is fixed
// when the job is created.
internal class SeriesActionJob(
    private val kind: Int,
    private val viewModel: ScheduleViewModel,
    private val seriesId: Long
) : suspend (CoroutineScope) -> Unit {
    /** The form CalendarActionLambda builds: the series id before the view model. */
    constructor(kind: Int, seriesId: Long, viewModel: ScheduleViewModel) : this(kind, viewModel, seriesId)

    /** The launchable form ViewModelCallback 5 builds (ItemIdJob); [completion] is unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, seriesId: Long, viewModel: ScheduleViewModel, completion: Any?) : this(kind, viewModel, seriesId)

    /** As a launch block. */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                // The cast fails at runtime if the coordinator's dao is any other implementation.
                val dao = viewModel.repository.repository.taskGroupDao as TaskGroupDaoImpl
                DBUtil.performInTransactionSuspending(dao.db, TaskGroupJob(dao, seriesId))
                // Clear the selection if it pointed at the removed item.
                if (viewModel.selectedPlanId.value == seriesId) {
                    viewModel.selectedPlanId.value = -1L
                }
            }
            1 -> {
                val repository = viewModel.repository
                // first() takes one snapshot of the settings instead of collecting the flow.
                val settings = repository.settingsStore.settings.first()
                // Drop the entry of this series from the saved list.
                repository.settingsStore.saveRules(settings.reminderRules.filter { it.id != seriesId })
                repository.refresh()
            }
            2 -> {
                // A count of zero selects the second message. For example, removed = 3 puts "3"
                // between the two fixed fragments.
                // The series' alarms go with its tasks.
                for (task in viewModel.repository.repository.allTasks().filter { it.seriesId == seriesId }) {
                    viewModel.repository.alarmScheduler.cancelTask(task.id)
                }
                val removed = viewModel.repository.repository.deleteSeriesTasks(seriesId)
                viewModel._message.value =
                    if (removed > 0) {
                        val sb = StringBuilder()
                        sb.append("\u5df2\u5220\u9664\u8fd9\u4e2a\u7cfb\u5217\u7684 ")
                        sb.append(removed)
                        sb.append(" \u6761\u5f85\u529e\u3002")
                        sb.toString()
                    } else {
                        "\u8fd9\u4e2a\u7cfb\u5217\u5df2\u7ecf\u4e0d\u5b58\u5728\u4e86\u3002"
                    }
            }
            3 -> {
                viewModel.repository.deleteTask(seriesId)
                viewModel._message.value = "\u8fd9\u4ef6\u5df2\u7ecf\u4ece\u65f6\u95f4\u7ebf\u91cc\u62ff\u6389\u4e86\u3002"
            }
            else -> {
                viewModel.repository.endSeries(seriesId)
                viewModel._message.value = "\u8fd9\u4e2a\u5f85\u529e\u5df2\u7ecf\u7ed3\u675f\uff0c\u66f4\u65e9\u7684\u8bb0\u5f55\u4fdd\u7559\u3002"
            }
        }
    }
}
