/*
 * Turns a task id into a SeriesActionJob launched in the view model's scope, then passes the
 * guard, data and refresh states to resetState. Kinds 1 and 4 launch job code 3, and every other
 * kind launches code 4.
 */
package app.permission.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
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

            1, 4 -> {
                val taskId = value as Long
                scope.viewModelScope.launch(block = SeriesActionJob(3, taskId, scope))
                // The reset runs as soon as launch returns, so it does not wait for the job to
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
