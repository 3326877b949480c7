package app.permission.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.room.support.c_2
import app.reminder2.TaskDraft
import kotlinx.coroutines.launch

class CalendarActionLambda(
    val scope: CalendarViewModel,
    val guardState: MutableState<Boolean>,
    val dataState: MutableState<Any?>,
    val refreshState: MutableState<Any?>,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0, 3 -> {
                val draft = value as TaskDraft
                // Only one submission may run at a time.
                if (!guardState.value) {
                    // The guard is set before launching, so a repeat call before the coroutine
                    // runs is ignored.
                    guardState.value = true
                    scope.viewModelScope.launch(
                        block = CalendarActions(
                            draft,
                            scope,
                            c_2(guardState, dataState, refreshState, 1),
                        ),
                    )
                }
            }

            1, 4 -> {
                val taskId = value as Long
                scope.viewModelScope.launch(block = SeriesActionJob(3, taskId, scope))
                // The state reset runs right after the launch, without waiting for the job to
                // finish.
                resetState(guardState, dataState, refreshState)
            }

            else -> {
                val taskId = value as Long
                scope.viewModelScope.launch(block = SeriesActionJob(4, taskId, scope))
                resetState(guardState, dataState, refreshState)
            }
        }
    }
}
