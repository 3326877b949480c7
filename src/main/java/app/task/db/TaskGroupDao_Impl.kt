/*
 * Runs the task-group DAO on the given Room database: writes go through performSuspending as
 * writable transactions, reads run read-only, and observeGroups becomes a flow that re-queries
 * when task_groups changes.
 */
package app.task.db

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import com.milevo.app.data.db.CapsuleDatabase_Impl
import kotlinx.coroutines.flow.Flow

/** Generated implementation of the task-group DAO. */
@Suppress("UNCHECKED_CAST")
public class TaskGroupDao_Impl(
    `__db`: CapsuleDatabase_Impl,
) : TaskGroupDao() {
    public val __db: RoomDatabase = `__db`

    /** task_groups insert adapter (REPLACE). */
    public val groupInserter: TableInsertAdapter = TableInsertAdapter(6)

    public val db: RoomDatabase get() = __db

    override suspend fun insertGroup(group: TaskGroupEntity): Long =
        performSuspending(__db, false, true, DaoCallback(2, this, group)) as Long

    /** Ungrouping the tasks and deleting the group commit together. */
    override suspend fun deleteOlderThan(cutoffEpoch: Long): Unit = performInTransactionSuspending(__db) {
        // super is required here, because calling deleteOlderThan on this would re-enter this
        // override and recurse without end.
        super@TaskGroupDao_Impl.deleteOlderThan(cutoffEpoch)
    }

    override suspend fun getGroups(): List<TaskGroupEntity> =
        performSuspending(__db, true, false, StorageQueryFunction(4)) as List<TaskGroupEntity>

    /**
     * The false is createFlow's transaction flag; each change to task_groups triggers a fresh read
     * through StorageQueryFunction(5) and a new emission.
     */
    override fun observeGroups(): Flow<List<TaskGroupEntity>> =
        createFlow(__db, false, arrayOf("task_groups"), StorageQueryFunction(5)) as Flow<List<TaskGroupEntity>>

    override suspend fun deleteAllGroups() {
        performSuspending(__db, false, true, StorageQueryFunction(3))
    }

    override suspend fun updateSortOrder(id: Long, sortOrder: Int) {
        performSuspending(__db, false, true, TaskGroupSortOrderUpdate(sortOrder, id))
    }
}
