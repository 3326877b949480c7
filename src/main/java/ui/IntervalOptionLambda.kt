package ui

import androidx.lifecycle.viewModelScope
import app.permission.ui.IntPreferenceUpdate
import app.permission.ui.ScheduleViewModel
import kotlinx.coroutines.launch

/** A move-interval chip of the floating dot: stores [minutes] as its interval. */
class IntervalOptionLambda(private val viewModel: ScheduleViewModel, private val minutes: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(block = IntPreferenceUpdate(viewModel, minutes, null, 5))
    }
}
