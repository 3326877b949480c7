package app.task.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
abstract class TaskGroupDao : GroupDao() {
    /**
     * Reusing an existing id replaces that group row. The call returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertGroup(group: TaskGroupEntity): Long
}
