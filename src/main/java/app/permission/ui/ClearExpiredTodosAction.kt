/*
 * Runs a DeleteTasksQuery bounded by today's epoch day against the DAO's database, then bumps the
 * view model's refresh counter, starts a repository refresh and posts a status message whose text
 * depends on how many rows were deleted.
 */
package app.permission.ui

import androidx.room.j_2
import androidx.room.util.performSuspending
import app.task.db.CapsuleDaoImpl
import app.task.db.DeleteTasksQuery
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ClearExpiredTodosAction(
    private val owner: ScheduleViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The launchable form the clear-expired dialog builds, with a (null) continuation. */
    constructor(owner: ScheduleViewModel, continuation: Continuation<*>?) : this(owner)

    /**
     * Lets the action be launched as a coroutine block; the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val repository = owner.repository
        val dao = repository.repository.dao as CapsuleDaoImpl
        // Runs the query as a writable database transaction and yields its count.
        val deletedCount = performSuspending(
            dao.db,
            false,
            true,
            DeleteTasksQuery(0, LocalDate.now().toEpochDay()),
        )
        // Bump the counter so observers reload their lists
        owner.refreshCount.value = owner.refreshCount.value + 1
        repository.launchRefresh()
        owner._message.value = (
            if (deletedCount > 0) {
                j_2.n(deletedCount, "已清除 ", " 条过期待办与日程")
            } else {
                "没有需要清除的过期待办"
            }
        )
    }
}
