package app.background

import android.net.Uri
import app.backup.restoreBackup
import app.permission.ui.ScheduleViewModel
import app.reminder2.Plan2
import app.reminder2.ProgressStatus
import app.reminder2.Task
import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate
import kotlin.coroutines.Continuation

/**
 * The view model's suspend blocks launched from the screens' click actions, chosen by kind:
 * 3 imports a backup from the picked document (target is its Uri, the outcome goes to the
 * view model's messages), 4 moves a task to another day (target the Task, arg the LocalDate),
 * 5 saves a plan from the plans page's editor (target the Plan2; a new plan has id 0) and
 * rebuilds the reminders, 6 starts a task in the given stage (target the Task, arg its
 * ProgressStatus).
 */
class ContinuationWorker(
    private val viewModel: ScheduleViewModel,
    private val target: Any?,
    private val arg: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /** The compiled form, with a (null) continuation before the kind. */
    constructor(viewModel: ScheduleViewModel, target: Any?, arg: Any?, continuation: Continuation<*>?, kind: Int) :
        this(viewModel, target, arg, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                val result = viewModel.repository.backupRepository.restoreBackup(target as Uri)
                viewModel._message.value = result.fold(
                    onSuccess = { "已导入 ${it.tasks} 条待办、${it.rules} 条提醒规则" },
                    onFailure = { error -> "导入失败：${error.message ?: "未知错误"}" }
                )
            }
            4 -> viewModel.rescheduleTask(target as Task, arg as LocalDate)
            5 -> {
                viewModel.repository.planStore.savePlan(target as Plan2)
                viewModel.repository.launchRefresh()
            }
            6 -> viewModel.repository.startTask(target as Task, arg as ProgressStatus)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
