/*
 * Runs one task-card action as a suspend lambda over a CoroutineScope, so an instance can be
 * handed straight to a launch call, with the kind field choosing the flow that invoke runs. Each
 * flow calls the view model's repository and then posts its outcome to view-model state as a
 * message, a growth event or a pending DayData.
 */
package app.permission.ui

import app.partner.DayData
import app.reminder.RestoreResult
import app.reminder2.ProgressStatus
import app.reminder2.Task
import app.reminder2.TaskStatus
import growth.GrowthEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PrepareTaskCoroutine(
    private val viewModel: ScheduleViewModel,
    private val item: Task
) : suspend (CoroutineScope) -> Unit {
    /** The flow a launched copy runs: 0 to 5 in the order the flows stand below. */
    private var kind = 0

    /** The launchable form the task card's actions build (DataLoadAction); [completion] is unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: ScheduleViewModel, item: Task, completion: Continuation<*>?, kind: Int) : this(viewModel, item) {
        this.kind = kind
    }

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0, the primary constructor's default, runs prepare, which ignores item; any value
        // outside 0 to 4, negatives included, falls through to toggleCompletionFlow.
        when (kind) {
            0 -> prepare()
            1 -> dismissSuggestionFlow()
            2 -> restoreFlow()
            3 -> dismissFlow()
            4 -> finishFlow()
            else -> toggleCompletionFlow()
        }
    }

    suspend fun prepare() {
        val repo = viewModel.repository
        // When there is no suggestion, this returns without clearing anything; a suggestion with a
        // null task id, or one whose task lookup finds nothing, is cleared before returning.
        val suggestion = viewModel.repository.pendingSuggestionAlias.value ?: return
        val prepared = suggestion.taskId?.let { repo.repository.getTaskById(it.toLong()) } ?: run {
            viewModel.repository.clearSuggestion()
            return
        }
        repo.startTask(prepared, ProgressStatus.PREPARE)
        viewModel._message.value = "现在开始准备「${prepared.title}」。"
        viewModel.repository.clearSuggestion()
    }

    suspend fun dismissSuggestionFlow() {
        val outcome = viewModel.repository.completeTask(item, true)
        // This is the same handling as the open-task branch of toggleCompletionFlow: a non-null
        // outcome becomes a growth event, and null only posts the fallback message.
        if (outcome != null) {
            viewModel.growthState.value = GrowthEvent(outcome.taskTitle, outcome.gainedXp)
        } else {
            viewModel._message.value = "这件已经收好啦。"
        }
    }

    suspend fun restoreFlow() {
        // Only RESTORED and ENDED post a message; any other result leaves the UI state unchanged.
        when (viewModel.repository.restoreTask(item)) {
            RestoreResult.RESTORED -> viewModel._message.value = "已把「${item.title}」放回时间线。"
            RestoreResult.ENDED -> viewModel._message.value = "该事项已结束，正在琢磨时光机。"
            else -> Unit
        }
    }

    suspend fun dismissFlow() {
        viewModel.repository.skipTask(item)
        // The pending state records the skipped task's id together with the wall-clock time of the
        // skip.
        viewModel.pendingState.value = DayData(sessionId = item.taskId, finishedAt = System.currentTimeMillis())
        viewModel._message.value = "「${item.title}」先放一放，不记欠债。"
    }

    suspend fun finishFlow() {
        viewModel.repository.startTask(item, ProgressStatus.IN_PROGRESS)
        viewModel._message.value = "现在开始「${item.title}」，慢慢来。"
    }

    // Completes an open task, or reopens a completed one and reports the growth points taken back.
    suspend fun toggleCompletionFlow() {
        if (item.status != TaskStatus.COMPLETED) {
            val outcome = viewModel.repository.completeTask(item, true)
            if (outcome != null) {
                viewModel.growthState.value = GrowthEvent(outcome.taskTitle, outcome.gainedXp)
            } else {
                viewModel._message.value = "这件已经收好啦。"
            }
        } else {
            val reverted = viewModel.repository.undoCompletion(item)
            // A null or zero count gets the shorter message, while a count of 5 gets the message
            // that names 5 points.
            viewModel._message.value = if (reverted != null && reverted > 0) {
                "已标为未完成，回退了 $reverted 点成长。"
            } else {
                "已标为未完成。"
            }
        }
    }
}
