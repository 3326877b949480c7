/*
 * Two suspend helpers. addTodoTask checks a task draft, saves it and reports the outcome through
 * onResult and a message state; a new task's saved value is briefly put in justAddedState.
 * emitPressReplacingPrevious keeps at most one outstanding press by cancelling the stored one
 * before emitting a new one.
 */
package app.permission.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.reminder2.TaskDraft
import kotlinx.coroutines.delay

suspend fun addTodoTask(
    draft: TaskDraft,
    viewModel: ScheduleViewModel,
    onResult: (Boolean) -> Unit
) {
    val repository = viewModel.repository
    val sortOrderState = viewModel._message
    val viewModeState = viewModel.justAddedState
    // A blank title is rejected before the limit check or any save, and onResult gets false.
    if (draft.title.isBlank()) {
        sortOrderState.value = "先给它起个名字吧。"
        onResult(false)
        return
    }

    // Only new tasks count against the limit
    if (draft.id == 0L && !repository.repository.taskDao.canAddTask()) {
        viewModel._message.value = "待办数量已达上限（5000），先完成或清理一些再添加。"
        onResult(false)
        return
    }

    val nextTime = repository.saveTask(draft)
    // onResult runs before the highlight delay, so the caller is not held for the 1.8 s.
    onResult(true)
    sortOrderState.value = "已把「${draft.title.trim()}」放进时间线。"

    // Briefly mark the newly added task, then clear the mark if it is still the same one
    if (draft.id == 0L) {
        viewModeState.value = nextTime
        delay(1800)
        // If another task was added during the delay, the state holds that task's value, so it is
        // left for that task's own timer to clear.
        if (viewModeState.value == nextTime) {
            viewModeState.value = null
        }
    }
}

suspend fun emitPressReplacingPrevious(
    pressState: MutableState<PressInteraction.Press?>,
    pressPosition: Offset,
    interactionSource: MutableInteractionSource?
) {
    val previous = pressState.value
    // A null interactionSource emits nothing, but the stored press is still replaced.
    if (previous != null) {
        val cancel = PressInteraction.Cancel(previous)
        interactionSource?.emit(cancel)
        pressState.value = null
    }
    val press = PressInteraction.Press(pressPosition)
    interactionSource?.emit(press)
    pressState.value = press
}
