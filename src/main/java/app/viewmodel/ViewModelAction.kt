package app.viewmodel

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.battery.session.SettingKeys
import app.permission.ui.ScheduleViewModel
import app.reminder2.OverduePolicy
import kotlinx.coroutines.launch

/**
 * A settings choice handed to the view model; [kind] picks the setting. Kind 20 (the overdue
 * policy chips of "超时未处理判定") stores the chosen [OverduePolicy] under the key the settings
 * read it back from (SettingKeys.overduePolicy).
 */
class ViewModelAction(
    private val kind: Int,
    private val viewModel: ScheduleViewModel,
    private val value: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            20 -> {
                val policy = value as OverduePolicy
                viewModel.viewModelScope.launch {
                    viewModel.repository.settingsStore.dataStore.edit { it[SettingKeys.overduePolicy] = policy.name }
                }
            }
        }
    }
}
