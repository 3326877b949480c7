/*
 * Clears the date state, then launches work in the view model's scope: kind 0 runs
 * PrepareTaskCoroutine with a null argument and 4, and any other kind reschedules the task.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.reminder2.Task
import app.permission.ui.PrepareTaskCoroutine
import app.permission.ui.ScheduleViewModel
import kotlinx.coroutines.launch
import java.time.LocalDate

class ResetDateAction(
    private val viewModel: ScheduleViewModel,
    private val params: Task,
    private val dateState: MutableState<LocalDate?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> {
            dateState.value = null
            viewModel.viewModelScope.launch(block = PrepareTaskCoroutine(viewModel, params, null, 4))
            Unit
        }
        else -> {
            dateState.value = null
            // The date comes from the device clock when the action runs, so it is always one day
            // after today.
            val tomorrow = LocalDate.now().plusDays(1)
            viewModel.viewModelScope.launch { viewModel.rescheduleTask(params, tomorrow) }
            Unit
        }
    }
}
