/*
 * Runs as a no-argument callback: each call reads the holder's current date and starts a coroutine
 * in the view model's scope that passes the view model and that date to updateRemindersForDate.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import app.permission.ui.CapsuleUiState
import app.permission.ui.ScheduleViewModel
import kotlinx.coroutines.launch

/** Launches work for the holder's date in the view model's scope. */
internal class DateLaunchAction(
    private val viewModel: ScheduleViewModel,
    private val dateHolder: CapsuleUiState,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The date is read before the launch, so the coroutine uses the value from the
                // moment of the call even if the holder changes afterwards.
                val date = dateHolder.date
                viewModel.viewModelScope.launch { updateRemindersForDate(viewModel, date) }
            }

            else -> {
                val date = dateHolder.date
                viewModel.viewModelScope.launch { updateRemindersForDate(viewModel, date) }
            }
        }
    }
}
