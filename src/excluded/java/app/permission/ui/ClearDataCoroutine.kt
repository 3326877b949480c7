// Not built: app.permission.ui.ClearDataCoroutine (was src/pending/java/app/permission/ui/ClearDataCoroutine.kt),
// moved here unchanged. Its body (clear all local data) needs a view model and stores that stand nowhere in the
// tree under any name: AppViewModel with uiState/UiState, selectedId, editingRecord, detailRecord, dataVersion
// and messages; a repository with recordDao, historyDaoHolder, scheduler.cancelAll(ids), tracker,
// settingsStoreHolder, cacheStore, queueStore, stateStoreHolder and resetState/reload; app.data.db.HistoryDao,
// HistoryDaoImpl and StatementBlock; the DataStore edit lambda i6.r0_2. Its only caller, app.ui.ClickAction
// case 0 (new ClearDataCoroutine(viewModel, null)), is reached from PlaybackActionLambda in MainScreenContent,
// which nothing constructs. Lines 1-47 as they were.
package app.permission.ui

import room.util.DBUtil

import app.data.db.HistoryDao
import app.data.db.HistoryDaoImpl
import app.data.db.StatementBlock

import com.milevo.app.service.LiveUpdateService

import kotlinx.coroutines.CoroutineScope

/**
 * Clears all local data. Each step is awaited in order, so a failure stops the steps after it and
 * the success message is not shown.
 */
class ClearDataCoroutine(val viewModel: AppViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        // Ids are collected before deleteAll, because after deletion getAll would return nothing
        // and the scheduler would have no ids to cancel.
        val ids = repository.recordDao.getAll().map { it.id }
        repository.recordDao.deleteAll()
        DBUtil.performSuspending(
            (repository.historyDaoHolder.value as HistoryDao as HistoryDaoImpl).db, false, true,
            StatementBlock(6)
        )
        repository.scheduler.cancelAll(ids)
        repository.tracker.reset()
        repository.tracker.update(null)
        m4.g_2.q(repository.settingsStoreHolder.value as q3.h0_2, i6.r0_2(2, null, 3))
        repository.cacheStore.clear()
        repository.queueStore.clear()
        m4.g_2.q(repository.stateStoreHolder.value as q3.h0_2, i6.r0_2(2, null, 5))
        // UI state is reset only after all stores are cleared, so a reload cannot read old data.
        viewModel.uiState.value = UiState()
        repository.resetState()
        repository.reload()
        viewModel.selectedId.value = -1L
        viewModel.editingRecord.set(null)
        viewModel.detailRecord.set(null)
        LiveUpdateService.refresh(viewModel.appContext())
        // The version bump comes last, after every store and selection has been reset.
        viewModel.dataVersion.value = viewModel.dataVersion.value + 1
        viewModel.messages.show("已清除全部本机数据")
    }
}
