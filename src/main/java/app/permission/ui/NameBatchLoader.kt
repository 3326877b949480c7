/*
 * Adds each name to a string-set preference with one DataStore edit per entry, then runs one final
 * edit built from the whole requestIds list.
 */
package app.permission.ui

import androidx.datastore.preferences.core.edit
import app.battery.session.AddToStringSetJob
import app.compose.SuspendTask

/**
 * 依次为每个名称更新偏好存储，最后再用整个列表更新一次。
 */
internal suspend fun NameBatchLoader(
    entries: List<String>,
    viewModel: ScheduleViewModel,
    requestIds: List<Any?>
) {
    for (entry in entries) {
        val store = viewModel.repository.dataStore
        store.dataStore.edit(AddToStringSetJob(entry, store))
    }
    val store = viewModel.repository.dataStore
    store.dataStore.edit(SuspendTask.savedItemsUpdate(store, requestIds))
}
