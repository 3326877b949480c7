package app.permission.ui

import androidx.datastore.preferences.core.edit
import androidx.room.j_2
import androidx.room.util.performSuspending
import app.settings.PreferenceWrite
import app.task.db.CapsuleDaoImpl
import app.task.db.DeleteTasksQuery
import java.time.LocalDate

class ClearExpiredTodosAction(
    private val owner: ScheduleViewModel,
) {
    suspend operator fun invoke() {
        val repository = owner.repository
        // Throws ClassCastException if the dao is any other implementation.
        val dao = repository.repository.dao as CapsuleDaoImpl
        // Runs as a write inside a transaction, with the cutoff set to today's epoch day in the
        // system time zone.
        val deletedCount = performSuspending(
            dao.db,
            false,
            true,
            DeleteTasksQuery(0, LocalDate.now().toEpochDay()),
        )
        // Bump the counter so observers reload their lists
        owner.refreshCount.value = owner.refreshCount.value + 1
        repository.pendingQueue()
        owner._message.value = (
            if (deletedCount > 0) {
                j_2.n(deletedCount, "已清除 ", " 条过期待办与日程")
            } else {
                "没有需要清除的过期待办"
            }
        )
    }
}

class SaveSettingAction(
    private val owner: ScheduleViewModel,
    private val value: Int,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        // edit suspends until the new value is persisted, so the listener below sees it.
        owner.repository.preferences.dataStore.edit(PreferenceWrite(value, null, kind))
        // Only setting 6 also notifies the repository's listener
        if (kind == 6) {
            owner.repository.settingsListener.onChanged()
        }
    }
}
