package app.permission.ui

import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import app.clickable.PressGestureNode
import app.clickable.TapNode
import app.clickable.tapIndicationDelay
import app.reminder2.TaskDraft
import app.scrolling.ScrollAxisLogic
import app.scrolling.ScrollByScope
import app.textclassifier.TextClassifierHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay

suspend fun addTodoTask(
    draft: TaskDraft,
    viewModel: ScheduleViewModel,
    onResult: (Boolean) -> Unit
) {
    val repository = viewModel.repository
    val sortOrderState = viewModel._message
    val viewModeState = viewModel.justAddedState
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
    // Success is reported right after scheduling, so the caller never waits out the 1800 ms mark
    // delay.
    onResult(true)
    sortOrderState.value = "已把「${draft.title.trim()}」放进时间线。"

    // Briefly mark the newly added task, then clear the mark if it is still the same one
    if (draft.id == 0L) {
        viewModeState.value = nextTime
        delay(1800)
        // The mark is cleared only if no later add replaced it during the wait, so a newer task's
        // mark survives the older task's timer.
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
    // A press still held is cancelled before the new one, so collectors never see two open presses
    // at once.
    if (previous != null) {
        val cancel = PressInteraction.Cancel(previous)
        interactionSource?.emit(cancel)
        pressState.value = null
    }
    val press = PressInteraction.Press(pressPosition)
    interactionSource?.emit(press)
    pressState.value = press
}

suspend fun classifyWith(
    classifier: TextClassifier,
    helper: TextClassifierHelper,
    text: CharSequence,
    range: Long
) {
    helper.classify(text, range, classifier)
}

suspend fun emitPressAfterDelay(
    node: PressGestureNode,
    pressPosition: Offset,
    interactionSource: MutableInteractionSource
) {
    if (node.delayPressInteraction()) {
        delay(tapIndicationDelay)
    }
    val press = PressInteraction.Press(pressPosition)
    interactionSource.emit(press)
    node.pressInteraction = press
}

suspend fun emitTap(
    node: TapNode,
    pressPosition: Offset,
    interactionSource: MutableInteractionSource
) {
    // The pending delay job is cancelled and joined first, so the press and release below are
    // emitted only after it has stopped.
    node.delayJob?.cancelAndJoin()
    val press = PressInteraction.Press(pressPosition)
    val release = PressInteraction.Release(press)
    interactionSource.emit(press)
    interactionSource.emit(release)
}

suspend fun ScrollByScope.animateScrollByOffset(
    logic: ScrollAxisLogic,
    offset: Offset,
    consumed: Ref.FloatRef
) {
    val target = logic.toAxisValue(offset)
    // Each frame scrolls only the gap between the animated value and what was consumed; at value
    // 40 with 30 consumed, it asks for 10.
    animate(0f, target, 0f, spring()) { value, _ ->
        consumed.element += logic.scrollBy(this, value - consumed.element)
    }
}
