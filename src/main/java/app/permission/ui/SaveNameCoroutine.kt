/*
 * Holds three independent ways to save one name. addToSet trims the name and skips it when blank;
 * saveGroup passes the name unchanged in a new group with id 0. savePreference stores the
 * untrimmed name, but its message shows the trimmed name, or a default when that is blank.
 */
package app.permission.ui

import app.battery.session.AddToStringSetJob
import app.battery.session.SavePreferenceLambda
import app.core.CoroutineHelper
import app.reminder2.TaskGroup

class SaveNameCoroutine(
    private val viewModel: ScheduleViewModel,
    private val name: String
) {
    suspend fun addToSet() {
        val sessionDataStore = viewModel.repository.dataStore
        val safeName = name.trim().ifBlank { return }
        CoroutineHelper.updateStore(sessionDataStore.dataStore, AddToStringSetJob(safeName, sessionDataStore, null, 0))
    }

    suspend fun saveGroup() {
        viewModel.repository.repository.nextStepPosition(
            TaskGroup(id = 0L, name = name, sortOrder = 0)
        )
    }

    suspend fun savePreference() {
        CoroutineHelper.updateStore(viewModel.repository.pointsStore.dataStore, SavePreferenceLambda(name, null, 0))
        val cleanName = name.trim().ifBlank { "小胶囊" }
        viewModel._message.value = "以后就叫它「$cleanName」了。"
    }
}
