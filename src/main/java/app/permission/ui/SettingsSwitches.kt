package app.permission.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The settings list's switch handlers, by code: 9 hides the floating dot ([FloatingDotJob]). */
class ViewModelSwitchLambda(private val viewModel: ScheduleViewModel, private val code: Int) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.viewModelScope.launch { FloatingDotJob(viewModel, enabled).run() }
    }
}
