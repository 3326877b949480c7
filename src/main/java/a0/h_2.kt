package a0

import app.permission.ui.ScheduleViewModel
import app.reminder2.FilterSection
import kotlinx.coroutines.CoroutineScope
import store.saveTodoLayout

/**
 * The to-do layout switch (R8 name of the app's job class, kind 10), as the layout setter
 * ViewModelCallback 1 launches it: [section] goes to the settings store, whose flow then redraws
 * the list. [completion] is the unused continuation slot of the compiled form.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun h_2(viewModel: ScheduleViewModel, section: FilterSection, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    { viewModel.repository.settingsStore.saveTodoLayout(section) }
