package androidx.room.support

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.permission.ui.FloatingKeepAliveStartJob
import app.permission.ui.ScheduleViewModel
import kotlinx.coroutines.launch

/**
 * Kind 12, the keep-alive switch of the settings list: turning it on without the overlay
 * permission ([permissionState] false) also opens the permission dialog ([dialogState]).
 */
class c_2(
    private val viewModel: ScheduleViewModel,
    private val permissionState: State<*>,
    private val dialogState: MutableState<*>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        @Suppress("UNCHECKED_CAST")
        if (enabled && permissionState.value != true) (dialogState as MutableState<Any?>).value = true
        viewModel.viewModelScope.launch { FloatingKeepAliveStartJob(viewModel, enabled).run() }
    }
}
