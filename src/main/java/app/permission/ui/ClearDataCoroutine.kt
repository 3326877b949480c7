/*
 * Wipes all local app data in one suspending pass. It deletes every task and clears the database
 * tables on the IO dispatcher, then cancels alarms for the collected ids. It empties the focus
 * session and both preference stores, except the version key, and drops the pending suggestion and
 * queue. It then resets the view model's selection and editing state, refreshes the live-update
 * service, bumps refreshCount and posts a confirmation message.
 */
package app.permission.ui

import androidx.datastore.preferences.core.edit
import app.battery.session.SettingKeys
import app.task.db.CapsuleDaoImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewmodel.AppViewModel
import kotlin.coroutines.Continuation

import com.milevo.app.service.LiveUpdateService

import kotlinx.coroutines.CoroutineScope

class ClearDataCoroutine(val viewModel: AppViewModel) : suspend (CoroutineScope) -> Unit {
    /** The compiled form, with a (null) continuation. */
    constructor(viewModel: AppViewModel, continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // The ids must be collected before deleteAllTasks runs. Otherwise allTasks would return
        // nothing and cancelAll would get an empty list.
        val ids = repository.repository.allTasks().map { it.id }
        repository.repository.dao.deleteAllTasks()
        withContext(Dispatchers.IO) { (repository.repository.dao as CapsuleDaoImpl).db.clearAllTables() }
        repository.alarmScheduler.cancelAll(ids)
        repository.focusStore.session.value = null
        repository.settingsStore.dataStore.edit { clearKeepingVersion(it) }
        repository.pendingSuggestion.value = null
        synchronized(repository.pendingQueue) { repository.pendingQueue.clear() }
        repository.pointsStore.dataStore.edit { clearKeepingVersion(it) }
        repository.launchRefresh()
        viewModel.selectedTaskId.value = -1L
        viewModel.editingTask.value = null
        viewModel.pendingTask.value = null
        LiveUpdateService.refresh(viewModel.appContext())
        // Incrementing refreshCount gives it a new value on every run, for example 3 becomes 4.
        viewModel.refreshCount.value = viewModel.refreshCount.value + 1
        viewModel._message.value = "已清除全部本机数据"
    }
}

/** Empties the preferences store but keeps the edition ("当前版本会保留"). */
private fun clearKeepingVersion(prefs: androidx.datastore.preferences.core.MutablePreferences) {
    // If the store has no version key, version is null and the store is left fully empty after
    // clear.
    val version = prefs[SettingKeys.capsuleVersion]
    prefs.clear()
    if (version != null) prefs[SettingKeys.capsuleVersion] = version
}
