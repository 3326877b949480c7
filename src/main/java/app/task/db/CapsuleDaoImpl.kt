/*
 * Implements the task store's queries for Room. Each override hands performSuspending, or
 * createFlow for the observe methods, a block that receives an open SQLiteConnection, plus flags
 * for read-only and for running in a transaction. Most blocks are objects of separate classes
 * built from the call's arguments, an integer code and often this DAO. A few are inline lambdas
 * that prepare, bind, step and close one statement. loadStepsByTaskIds exposes a batched
 * task_steps lookup keyed by task id, and saveTask and replacePlanTasks run the PlanRepository
 * defaults inside a transaction.
 */
package app.task.db

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import com.milevo.app.data.db.CapsuleDatabase_Impl
import androidx.room.coroutines.createFlow
import app.reminder2.Task
import kotlinx.coroutines.flow.Flow

class CapsuleDaoImpl(
    `__db`: CapsuleDatabase_Impl,
) : PlanRepository() {
    /**
     * Kept as RoomDatabase, the type that performSuspending and createFlow take; db exposes it to
     * other classes.
     */
    private val __db: RoomDatabase = `__db`

    /**
     * Shared through insertionAdapter with blocks built outside this class; insertTasks and
     * insertTask pass this DAO to DaoCallback.
     */
    private val __insertAdapterOfTaskEntity = TableAdapter(8)

    /**
     * insertSteps writes its TaskStepEntity lists through this adapter.
     */
    private val __planAdapter = TableAdapter(9)

    /**
     * Exposed as updateAdapter; it binds 23 parameters, with id bound twice.
     */
    private val __updateAdapterOfTaskEntity = TaskEntityUpdateAdapter()

    /**
     * Fills the list mapped to each task id with that task's task_steps rows. The lists in _map
     * belong to the caller, so results land in them in place and nothing is returned.
     */
    fun __fetchRelationshiptaskStepsAscomAppTaskDbTaskStepEntity(
        _connection: SQLiteConnection,
        _map: LongSparseArray<ArrayList<TaskStepEntity>>,
    ) {
        // An empty map returns before any statement is prepared.
        if (_map.isEmpty()) return
        // Past Room's bind-parameter limit, recursiveFetchLongSparseArray splits the map into
        // chunks within the limit and calls back here for each chunk. For example, a map one key
        // over the limit takes two queries.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            recursiveFetchLongSparseArray(_map, true) {
                __fetchRelationshiptaskStepsAscomAppTaskDbTaskStepEntity(_connection, it)
            }
            return
        }
        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("SELECT `id`,`taskId`,`orderIndex`,`title`,`durationMinutes` FROM `task_steps` WHERE `taskId` IN (")
        val _inputSize = _map.size()
        // Adds one ? per key, comma-separated; e.g. three ids give IN (?,?,?).
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _sql = _stmtBuilder.toString()
        val _stmt = _connection.prepare(_sql)
        // Bind indexes start at 1 and follow the map's key order, so each key lines up with one
        // placeholder.
        var _argIndex = 1
        for (i in 0 until _map.size()) {
            val _item = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            // Looks up taskId by name in the result. If it is absent, the early return still
            // passes through finally, which closes the statement, and every list is left
            // untouched.
            val _itemKeyIndex = getColumnIndex(_stmt, "taskId")
            if (_itemKeyIndex == -1) {
                return
            }
            // No ORDER BY is applied, so each list receives steps in the order SQLite returns
            // them, not sorted by orderIndex.
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                // A row whose taskId has no list in the map is skipped.
                val _tmpRelation = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _tmpId: Long
                    // Columns are read by position, matching the SELECT order id, taskId,
                    // orderIndex, title, durationMinutes.
                    _tmpId = _stmt.getLong(0)
                    val _tmpTaskId: Long
                    _tmpTaskId = _stmt.getLong(1)
                    val _tmpOrderIndex: Int
                    // INTEGER columns come back as Long and are narrowed to Int.
                    _tmpOrderIndex = _stmt.getLong(2).toInt()
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(3)
                    val _tmpDurationMinutes: Int
                    _tmpDurationMinutes = _stmt.getLong(4).toInt()
                    _tmpRelation.add(TaskStepEntity(_tmpId,_tmpTaskId,_tmpOrderIndex,_tmpTitle,_tmpDurationMinutes))
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Runs the PlanRepository default inside one transaction, so its writes commit together or
     * roll back together if it throws.
     */
    override suspend fun saveTask(plan: Task): Long = performInTransactionSuspending(__db) {
        super@CapsuleDaoImpl.saveTask(plan)
    }

    override suspend fun findPlanById(id: Long): TaskWithSteps? {
        // Read-only and in a transaction; the block's untyped result is cast here to a nullable
        // TaskWithSteps.
        return performSuspending(__db, true, true, DaoReadBlock(id, this, 1)) as TaskWithSteps?
    }

    override suspend fun updatePlanDates(
        id: Long,
        day: Long,
    ) {
        // DaoWriteBlock takes the code, then day, then id, so keep that order when changing the
        // call.
        performSuspending(__db, false, true, DaoWriteBlock(2, day, id))
    }

    /** The database, as the day-list flows name it. */
    val db: RoomDatabase get() = __db

    /** The tasks insert adapter (REPLACE), as DaoCallback names it. */
    val insertionAdapter: TableInsertAdapter get() = __insertAdapterOfTaskEntity

    internal val updateAdapter: TaskEntityUpdateAdapter get() = __updateAdapterOfTaskEntity

    /** Fills each task id's list in [_map] with its steps, for the relation readers. */
    @Suppress("UNCHECKED_CAST")
    fun loadStepsByTaskIds(_connection: SQLiteConnection, _map: LongSparseArray<*>) {
        // The cast is unchecked: values must be ArrayList<TaskStepEntity> lists, because rows are
        // added to them directly.
        __fetchRelationshiptaskStepsAscomAppTaskDbTaskStepEntity(_connection, _map as LongSparseArray<ArrayList<TaskStepEntity>>)
    }

    override suspend fun replacePlanTasks(tasks: List<TaskEntity>, steps: List<TaskStepEntity>) =
        performInTransactionSuspending(__db) {
            // Uses the same transaction wrapping as saveTask, so whatever the default writes for
            // tasks and steps lands as a unit.
            super@CapsuleDaoImpl.replacePlanTasks(tasks, steps)
        }

    override suspend fun setTaskPlan(taskId: Long, planId: Long) {
        // planId goes before taskId here, while moveToDate passes epochDay before id;
        // TaskSeriesStatements receives its values in the order given.
        performSuspending(__db, false, true, TaskSeriesStatements(4, planId, taskId))
    }

    override suspend fun deleteAllTasks() {
        performSuspending(__db, false, true, StorageQueryFunction(11))
    }

    override suspend fun deleteAllSteps() {
        performSuspending(__db, false, true, StorageQueryFunction(9))
    }

    override suspend fun deleteStepsForTask(taskId: Long) {
        performSuspending(__db, false, true, androidx.room.support.d_2(21, taskId))
    }

    override suspend fun insertTasks(tasks: List<TaskEntity>) {
        performSuspending(__db, false, true, DaoCallback(6, this, tasks))
    }

    override suspend fun insertTask(task: TaskEntity): Long =
        performSuspending(__db, false, true, DaoCallback(8, this, task)) as Long

    override suspend fun insertSteps(steps: List<TaskStepEntity>) {
        // An inline block that inserts every step through __planAdapter on one connection, inside
        // a transaction.
        performSuspending(__db, false, true) { _connection -> __planAdapter.insert(_connection, steps) }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getTasksForDay(epochDay: Long): List<TaskWithSteps> =
        performSuspending(__db, true, true, TaskQuery(epochDay, this, 0)) as List<TaskWithSteps>

    /**
     * Re-runs the query whenever task_steps or tasks change, so editing a step alone also emits a
     * new list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeTasksForDay(epochDay: Long): Flow<List<TaskWithSteps>> =
        createFlow(__db, true, arrayOf("task_steps", "tasks"), TaskQuery(epochDay, this, 3)) as Flow<List<TaskWithSteps>>

    override suspend fun lastOfSeries(seriesId: Long): TaskWithSteps? =
        performSuspending(__db, true, true, TaskQuery(seriesId, this, 2)) as TaskWithSteps?

    @Suppress("UNCHECKED_CAST")
    override suspend fun pendingBefore(epochDay: Long): List<TaskWithSteps> =
        performSuspending(__db, true, true, TaskQuery(epochDay, this, 4)) as List<TaskWithSteps>

    @Suppress("UNCHECKED_CAST")
    override suspend fun tasksForPlan(planId: Long): List<TaskWithSteps> =
        performSuspending(__db, true, true, TaskQuery(planId, this, 5)) as List<TaskWithSteps>

    override suspend fun firstOfSeries(seriesId: Long): TaskWithSteps? =
        performSuspending(__db, true, true, TaskQuery(seriesId, this, 6)) as TaskWithSteps?

    override suspend fun repeatingWithoutSeries(): List<TaskWithSteps> =
        performSuspending(__db, true, true, TaskListQuery(this, 0))

    override suspend fun allTasks(): List<TaskWithSteps> =
        performSuspending(__db, true, true, TaskListQuery(this, 1))

    /**
     * Built with the same arguments as allTasks, so the flow emits what allTasks would return
     * after each change to tasks or task_steps.
     */
    override fun observeAllTasks(): Flow<List<TaskWithSteps>> =
        createFlow(__db, true, arrayOf("task_steps", "tasks"), TaskListQuery(this, 1))

    override suspend fun pendingTasks(): List<TaskWithSteps> =
        performSuspending(__db, true, true, TaskListQuery(this, 2))

    override suspend fun tasksInRange(fromDay: Long, toDay: Long): List<TaskWithSteps> =
        performSuspending(__db, true, true, TaskWithSeriesReader(fromDay, toDay, this, 0))

    /**
     * Uses the same block arguments as tasksInRange, watching the same two tables.
     */
    override fun observeTasksInRange(fromDay: Long, toDay: Long): Flow<List<TaskWithSteps>> =
        createFlow(__db, true, arrayOf("task_steps", "tasks"), TaskWithSeriesReader(fromDay, toDay, this, 0))

    override suspend fun seriesTasksAfter(seriesId: Long, afterDay: Long): List<TaskWithSteps> =
        performSuspending(__db, true, true, TaskWithSeriesReader(seriesId, afterDay, this, 1))

    override suspend fun deleteBefore(epochDay: Long): Int =
        performSuspending(__db, false, true, DeleteTasksQuery(0, epochDay))

    override suspend fun deleteSeriesTasks(seriesId: Long): Int =
        performSuspending(__db, false, true, DeleteTasksQuery(1, seriesId))

    /**
     * Read-only but outside a transaction, like the other scalar and id-list reads; the
     * TaskWithSteps readers pass true instead.
     */
    override suspend fun findSimilarSeries(taskId: Long, title: String, startMinute: Int, repeatRule: String, repeatDays: String, epochDay: Long): Long? =
        performSuspending(__db, true, false, FindSimilarSeriesQuery(startMinute, taskId, epochDay, title, repeatRule, repeatDays))

    override suspend fun rescheduleStart(id: Long, epochDay: Long, startMinute: Int) {
        // MarkTaskInProgress also sets status to IN_PROGRESS, so rescheduling a task marks it
        // started as well.
        performSuspending(__db, false, true, MarkTaskInProgress(startMinute, epochDay, id))
    }

    override suspend fun updateStatus(id: Long, status: String, awardedXp: Int) {
        performSuspending(__db, false, true, TaskStatusUpdater(awardedXp, id, status))
    }

    override suspend fun setSeriesPlan(planId: Long, seriesId: Long) {
        performSuspending(__db, false, true, TaskSeriesStatements(0, planId, seriesId))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun seriesIdsAfter(seriesId: Long, afterDay: Long): List<Long> =
        performSuspending(__db, true, false, TaskSeriesStatements(1, seriesId, afterDay)) as List<Long>

    override suspend fun countSeriesOnDay(seriesId: Long, epochDay: Long): Int =
        performSuspending(__db, true, false, TaskSeriesStatements(3, seriesId, epochDay)) as Int

    override suspend fun deleteSeriesAfter(seriesId: Long, afterDay: Long): Int =
        performSuspending(__db, false, true, TaskSeriesStatements(5, seriesId, afterDay)) as Int

    override suspend fun deleteSeriesFrom(seriesId: Long, fromDay: Long): Int =
        performSuspending(__db, false, true, TaskSeriesStatements(6, seriesId, fromDay)) as Int

    @Suppress("UNCHECKED_CAST")
    override suspend fun seriesIdsFrom(seriesId: Long, fromDay: Long): List<Long> =
        performSuspending(__db, true, false, TaskSeriesStatements(7, seriesId, fromDay)) as List<Long>

    override suspend fun moveToDate(id: Long, epochDay: Long) {
        performSuspending(__db, false, true, TaskSeriesStatements(8, epochDay, id))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun sameDayConflicts(seriesId: Long, epochDay: Long, excludedId: Long): List<Long> =
        performSuspending(__db, true, false, SeriesDayConflictStatements(seriesId, epochDay, excludedId, 0)) as List<Long>

    override suspend fun deleteSameDayConflicts(seriesId: Long, epochDay: Long, excludedId: Long): Int =
        performSuspending(__db, false, true, SeriesDayConflictStatements(seriesId, epochDay, excludedId, 1)) as Int

    @Suppress("UNCHECKED_CAST")
    override suspend fun seriesIds(): List<Long> =
        performSuspending(__db, true, false, StorageQueryFunction(10)) as List<Long>

    override suspend fun countPending(): Int =
        performSuspending(__db, true, false, StorageQueryFunction(12)) as Int

    override suspend fun awardedXp(id: Long): Int? =
        performSuspending(__db, true, false, androidx.room.support.d_2(22, id)) as Int?

    override suspend fun countInSeries(seriesId: Long): Int =
        performSuspending(__db, true, false, androidx.room.support.d_2(23, seriesId)) as Int

    override suspend fun lastDayOfSeries(seriesId: Long): Long? =
        performSuspending(__db, true, false, androidx.room.support.d_2(24, seriesId)) as Long?

    override suspend fun countBefore(epochDay: Long): Int =
        performSuspending(__db, true, false, androidx.room.support.d_2(25, epochDay)) as Int

    override suspend fun deleteById(id: Long) {
        performSuspending(__db, false, true, androidx.room.support.d_2(26, id))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun idsInSeries(seriesId: Long): List<Long> =
        performSuspending(__db, true, false, androidx.room.support.d_2(28, seriesId)) as List<Long>

    override suspend fun taskIdsForPlan(planId: Long): List<Long> =
        performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare("SELECT id FROM tasks WHERE planId = ?")
            // The statement is closed in finally even if binding or stepping throws; no matching
            // task gives an empty list.
            try {
                _stmt.bindLong(1, planId)
                val _result = ArrayList<Long>()
                while (_stmt.step()) _result.add(_stmt.getLong(0))
                _result
            } finally {
                _stmt.close()
            }
        }

    override suspend fun deleteByPlan(planId: Long): Int =
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM tasks WHERE planId = ?")
            try {
                _stmt.bindLong(1, planId)
                _stmt.step()
                // getTotalChangedRows reports the rows this DELETE changed, returned as the count;
                // 0 when no task has that planId.
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }

    /**
     * fromTemplate is stored as 1 or 0, as TaskEntityUpdateAdapter binds it, so = 1 selects
     * template-made tasks on that day.
     */
    override suspend fun templateTaskIdsOn(epochDay: Long): List<Long> =
        performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare("SELECT id FROM tasks WHERE fromTemplate = 1 AND epochDay = ?")
            try {
                _stmt.bindLong(1, epochDay)
                val _result = ArrayList<Long>()
                while (_stmt.step()) _result.add(_stmt.getLong(0))
                _result
            } finally {
                _stmt.close()
            }
        }

    override suspend fun deleteTemplateTasksOn(epochDay: Long): Int =
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM tasks WHERE fromTemplate = 1 AND epochDay = ?")
            try {
                _stmt.bindLong(1, epochDay)
                // Counts the same way as deleteByPlan; 0 when no template task falls on that day.
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
}
