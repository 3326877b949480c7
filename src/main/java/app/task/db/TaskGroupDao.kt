/*
 * Room DAO for the task_groups table, offering insert with replace, ordered reads as a list or a
 * live stream, a delete of all rows and a sort-order update.
 */
package app.task.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TaskGroupDao : GroupDao() {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertGroup(group: TaskGroupEntity): Long

    /**
     * Groups that share a sortOrder come out by ascending id, so the order is stable.
     */
    @Query("SELECT * FROM task_groups ORDER BY sortOrder ASC, id ASC")
    abstract suspend fun getGroups(): List<TaskGroupEntity>

    @Query("SELECT * FROM task_groups ORDER BY sortOrder ASC, id ASC")
    abstract fun observeGroups(): Flow<List<TaskGroupEntity>>

    @Query("DELETE FROM task_groups")
    abstract suspend fun deleteAllGroups()

    @Query("UPDATE task_groups SET sortOrder = :sortOrder WHERE id = :id")
    abstract suspend fun updateSortOrder(id: Long, sortOrder: Int)
}
