package app.permission.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.reminder.SyncCoroutine
import com.milevo.app.CapsuleApp
import kotlinx.coroutines.launch

/** The settings list's switch handlers, by code: 9 hides the floating dot ([FloatingDotJob]). */
class ViewModelSwitchLambda(private val viewModel: ScheduleViewModel, private val code: Int) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.viewModelScope.launch { FloatingDotJob(viewModel, enabled).run() }
    }
}

/** "重新调度全部提醒": runs the coordinator's full sync again (monitors, calendar watch, settings). */
class ViewModelLambda(private val viewModel: SettingsViewModel, private val context: Context) : () -> Unit {
    override fun invoke() {
        val container = (context.applicationContext as CapsuleApp).container
        container.scope.launch(block = SyncCoroutine(container, null, 0))
    }
}
