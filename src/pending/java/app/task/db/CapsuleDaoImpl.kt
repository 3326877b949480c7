package app.task.db

import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import com.milevo.app.data.db.CapsuleDatabase_Impl

internal class CapsuleDaoImpl(
    `__db`: CapsuleDatabase_Impl,
) : PlanRepository() {
    private val __db: RoomDatabase = `__db`

    private val __insertAdapterOfTaskEntity = TableAdapter(8)

    private val __planAdapter = TableAdapter(9)

    private val __updateAdapterOfTaskEntity = TaskEntityUpdateAdapter()

    /**
     * Appends the task_steps rows to the list stored under their taskId. Rows whose taskId is not
     * a key are skipped, and tasks without steps keep empty lists.
     */
    fun __fetchRelationshiptaskStepsAscomAppTaskDbTaskStepEntity(
        _connection: SQLiteConnection,
        _map: LongSparseArray<ArrayList<TaskStepEntity>>,
    ) {
        if (_map.isEmpty()) return
        // Past SQLite's bind-parameter limit, the map is split and each chunk is fetched by a
        // recursive call, so no single IN list exceeds the limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            recursiveFetchLongSparseArray(_map, true) {
                __fetchRelationshiptaskStepsAscomAppTaskDbTaskStepEntity(_connection, it)
            }
            return
        }
        val _stmtBuilder = StringBuilder()
        _stmtBuilder.append("SELECT `id`,`taskId`,`orderIndex`,`title`,`durationMinutes` FROM `task_steps` WHERE `taskId` IN (")
        val _inputSize = _map.size()
        // There is one placeholder per key, and keys are bound in map order starting at 1.
        appendPlaceholders(_stmtBuilder, _inputSize)
        _stmtBuilder.append(")")
        val _sql = _stmtBuilder.toString()
        val _stmt = _connection.prepare(_sql)
        var _argIndex = 1
        for (i in 0 until _map.size()) {
            val _item = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex = getColumnIndex(_stmt, "taskId")
            // Without a taskId column nothing can be matched, so the lists are left unchanged; the
            // finally block still closes the statement.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                val _tmpRelation = _map[_tmpKey]
                if (_tmpRelation != null) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(0)
                    val _tmpTaskId: Long
                    _tmpTaskId = _stmt.getLong(1)
                    val _tmpOrderIndex: Int
                    // orderIndex and durationMinutes are read as Long and truncated to Int.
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
     * super.insertPlan runs in one transaction, so all of its writes commit or roll back together.
     */
    override suspend fun insertPlan(plan: Task): Any? = performInTransactionSuspending(__db) {
        super@CapsuleDaoImpl.insertPlan(plan)
    }

    override suspend fun findPlanById(id: Long): Any? {
        // Read-only, inside a transaction.
        return performSuspending(__db, true, true, DaoReadBlock(id, this, 1))
    }

    override suspend fun updatePlanDates(
        id: Long,
        day: Long,
    ) {
        // Writable connection, inside a transaction.
        performSuspending(__db, false, true, DaoWriteBlock(2, day, id))
    }
}
