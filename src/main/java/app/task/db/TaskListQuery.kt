/*
 * A callable object that runs one of four fixed SELECTs on the given connection and returns each
 * task row paired with its step list. Every branch walks its statement twice. The first pass only
 * gathers ids into an id-keyed map of empty lists, and that map goes to
 * TaskStepJunctionDao.loadStepsByTaskIds along with the same connection. After a reset, the second
 * pass builds TaskEntity objects and attaches the list stored under each id. Each branch opens and
 * closes its own statement, so calls share nothing except the two constructor values.
 */
package app.task.db

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.task.entity.StepEntity

/**
 * 按 taskKindValue 选择对应的 tasks 查询：先收集全部任务 id 批量加载各自的子项，
 * 再逐行组装 TaskWithSteps。
 */
@Suppress("LocalVariableName")
class TaskListQuery(
    val taskStepJunctionDao: TaskStepJunctionDao,
    val taskKindValue: Int,
) : (SQLiteConnection) -> List<TaskWithSteps> {

    /**
     * Implements the function type (SQLiteConnection) -> List<TaskWithSteps>, so an instance can
     * be passed wherever such a lambda is expected. Only taskKindValue picks the SQL; the column
     * reads and object assembly are identical in every branch. An empty table yields an empty
     * list, though loadStepsByTaskIds is still called with an empty map.
     */
    override fun invoke(_connection: SQLiteConnection): List<TaskWithSteps> {
        // Values 0, 1 and 2 each select a query; any other value, such as -1 or 7, reaches else,
        // whose SQL is the same as branch 1.
        when (taskKindValue) {
            0 -> {
                // Repeating rows with seriesId 0: a row with repeatRule 'ONCE' is excluded, and so
                // is a row whose repeatRule is NULL, since NULL != 'ONCE' is not true in SQL.
                // There is no ORDER BY, so rows come back in whatever order SQLite yields.
                val _stmt = _connection.prepare("SELECT * FROM tasks WHERE seriesId = 0 AND repeatRule != 'ONCE'")
                try {
                    // Indexes are resolved by name once per call rather than by position, so they
                    // stay correct if the table's column order changes; a missing column makes
                    // getColumnIndexOrThrow throw before any row is read.
                    val _column_id = getColumnIndexOrThrow(_stmt, "id")
                    val _column_title = getColumnIndexOrThrow(_stmt, "title")
                    val _column_shortTitle = getColumnIndexOrThrow(_stmt, "shortTitle")
                    val _column_epochDay = getColumnIndexOrThrow(_stmt, "epochDay")
                    val _column_startMinute = getColumnIndexOrThrow(_stmt, "startMinute")
                    val _column_durationMinutes = getColumnIndexOrThrow(_stmt, "durationMinutes")
                    val _column_prepareMinutes = getColumnIndexOrThrow(_stmt, "prepareMinutes")
                    val _column_category = getColumnIndexOrThrow(_stmt, "category")
                    // customCategory exists only after CustomCategoryMigration has run; on an
                    // older schema this lookup throws.
                    val _column_customCategory = getColumnIndexOrThrow(_stmt, "customCategory")
                    val _column_priority = getColumnIndexOrThrow(_stmt, "priority")
                    val _column_status = getColumnIndexOrThrow(_stmt, "status")
                    val _column_note = getColumnIndexOrThrow(_stmt, "note")
                    val _column_repeatRule = getColumnIndexOrThrow(_stmt, "repeatRule")
                    val _column_repeatDays = getColumnIndexOrThrow(_stmt, "repeatDays")
                    val _column_repeatCount = getColumnIndexOrThrow(_stmt, "repeatCount")
                    val _column_skipHolidays = getColumnIndexOrThrow(_stmt, "skipHolidays")
                    val _column_seriesId = getColumnIndexOrThrow(_stmt, "seriesId")
                    val _column_awardedXp = getColumnIndexOrThrow(_stmt, "awardedXp")
                    val _column_fromTemplate = getColumnIndexOrThrow(_stmt, "fromTemplate")
                    val _column_groupId = getColumnIndexOrThrow(_stmt, "groupId")
                    val _column_planId = getColumnIndexOrThrow(_stmt, "planId")
                    val _column_kind = getColumnIndexOrThrow(_stmt, "kind")
                    // Keys are task ids and values are the step lists handed to
                    // loadStepsByTaskIds; LongSparseArray keeps primitive long keys without
                    // boxing.
                    val _childrenMap_steps = LongSparseArray<MutableList<StepEntity>>()
                    while (_stmt.step()) {
                        val _key = _stmt.getLong(_column_id)
                        // If an id repeats, the first list is kept rather than replaced, so every
                        // row with that id would later get the same list object.
                        if (!_childrenMap_steps.containsKey(_key)) {
                            _childrenMap_steps.put(_key, mutableListOf())
                        }
                    }
                    // Rewinds the statement to before its first row so the second loop re-reads
                    // the same rows; without it step() would return false at once and the result
                    // would be empty.
                    _stmt.reset()
                    // Runs after the id pass and before assembly, on the same connection, so one
                    // batched call receives all ids at once rather than one call per task.
                    taskStepJunctionDao.loadStepsByTaskIds(
                        _connection,
                        _childrenMap_steps,
                    )
                    val _result = mutableListOf<TaskWithSteps>()
                    // Second pass over the same rows: builds each entity and pairs it with its
                    // list from the map.
                    while (_stmt.step()) {
                        // Arguments follow the TaskEntity constructor's parameter order. Integer
                        // columns come back as Long and toInt() keeps the low 32 bits; flags
                        // become true when that Int is non-zero, e.g. skipHolidays 1 gives true
                        // and 0 gives false.
                        val _item = TaskEntity(
                            _stmt.getLong(_column_id),
                            _stmt.getText(_column_title),
                            _stmt.getText(_column_shortTitle),
                            _stmt.getLong(_column_epochDay),
                            _stmt.getLong(_column_startMinute).toInt(),
                            _stmt.getLong(_column_durationMinutes).toInt(),
                            _stmt.getLong(_column_prepareMinutes).toInt(),
                            _stmt.getText(_column_category),
                            _stmt.getText(_column_customCategory),
                            _stmt.getText(_column_priority),
                            _stmt.getText(_column_status),
                            _stmt.getText(_column_note),
                            _stmt.getText(_column_repeatRule),
                            _stmt.getText(_column_repeatDays),
                            _stmt.getLong(_column_repeatCount).toInt(),
                            _stmt.getLong(_column_skipHolidays).toInt() != 0,
                            _stmt.getLong(_column_seriesId),
                            _stmt.getLong(_column_awardedXp).toInt(),
                            _stmt.getLong(_column_fromTemplate).toInt() != 0,
                            _stmt.getLong(_column_groupId),
                            _stmt.getLong(_column_planId),
                            _stmt.getText(_column_kind),
                        )
                        // The id was inserted during the first pass, so a list is found as long as
                        // the map still holds that key; if it does not, checkNotNull throws
                        // IllegalStateException instead of building a task with no list.
                        val _steps = checkNotNull(_childrenMap_steps.get(_stmt.getLong(_column_id)))
                        // The map's own list is passed in and no copy is made here, so the
                        // relation holds the same object the map holds.
                        val _tmpRelation = TaskWithSteps(_item, _steps)
                        _result.add(_tmpRelation)
                    }
                    // Order matches the rows as the statement returned them in the second pass.
                    return _result
                } finally {
                    // Closing in finally releases the statement on return, and also when a column
                    // lookup, the step load or checkNotNull throws.
                    _stmt.close()
                }
            }
            1 -> {
                // All tasks, sorted by day then minute: rows (day 5, 600), (day 5, 540), (day 4,
                // 900) come out as day 4/900, day 5/540, day 5/600; rows equal on both keys keep
                // no fixed order.
                val _stmt = _connection.prepare("SELECT * FROM tasks ORDER BY epochDay ASC, startMinute ASC")
                try {
                    val _column_id = getColumnIndexOrThrow(_stmt, "id")
                    val _column_title = getColumnIndexOrThrow(_stmt, "title")
                    val _column_shortTitle = getColumnIndexOrThrow(_stmt, "shortTitle")
                    val _column_epochDay = getColumnIndexOrThrow(_stmt, "epochDay")
                    val _column_startMinute = getColumnIndexOrThrow(_stmt, "startMinute")
                    val _column_durationMinutes = getColumnIndexOrThrow(_stmt, "durationMinutes")
                    val _column_prepareMinutes = getColumnIndexOrThrow(_stmt, "prepareMinutes")
                    val _column_category = getColumnIndexOrThrow(_stmt, "category")
                    val _column_customCategory = getColumnIndexOrThrow(_stmt, "customCategory")
                    val _column_priority = getColumnIndexOrThrow(_stmt, "priority")
                    val _column_status = getColumnIndexOrThrow(_stmt, "status")
                    val _column_note = getColumnIndexOrThrow(_stmt, "note")
                    val _column_repeatRule = getColumnIndexOrThrow(_stmt, "repeatRule")
                    val _column_repeatDays = getColumnIndexOrThrow(_stmt, "repeatDays")
                    val _column_repeatCount = getColumnIndexOrThrow(_stmt, "repeatCount")
                    val _column_skipHolidays = getColumnIndexOrThrow(_stmt, "skipHolidays")
                    val _column_seriesId = getColumnIndexOrThrow(_stmt, "seriesId")
                    val _column_awardedXp = getColumnIndexOrThrow(_stmt, "awardedXp")
                    val _column_fromTemplate = getColumnIndexOrThrow(_stmt, "fromTemplate")
                    val _column_groupId = getColumnIndexOrThrow(_stmt, "groupId")
                    val _column_planId = getColumnIndexOrThrow(_stmt, "planId")
                    val _column_kind = getColumnIndexOrThrow(_stmt, "kind")
                    // Same two-pass scheme as branch 0: this pass only registers an empty list per
                    // id.
                    val _childrenMap_steps = LongSparseArray<MutableList<StepEntity>>()
                    while (_stmt.step()) {
                        val _key = _stmt.getLong(_column_id)
                        if (!_childrenMap_steps.containsKey(_key)) {
                            _childrenMap_steps.put(_key, mutableListOf())
                        }
                    }
                    // Needed so the assembly loop below sees the rows again.
                    _stmt.reset()
                    taskStepJunctionDao.loadStepsByTaskIds(
                        _connection,
                        _childrenMap_steps,
                    )
                    val _result = mutableListOf<TaskWithSteps>()
                    while (_stmt.step()) {
                        val _item = TaskEntity(
                            _stmt.getLong(_column_id),
                            _stmt.getText(_column_title),
                            _stmt.getText(_column_shortTitle),
                            _stmt.getLong(_column_epochDay),
                            _stmt.getLong(_column_startMinute).toInt(),
                            _stmt.getLong(_column_durationMinutes).toInt(),
                            _stmt.getLong(_column_prepareMinutes).toInt(),
                            _stmt.getText(_column_category),
                            _stmt.getText(_column_customCategory),
                            _stmt.getText(_column_priority),
                            _stmt.getText(_column_status),
                            _stmt.getText(_column_note),
                            _stmt.getText(_column_repeatRule),
                            _stmt.getText(_column_repeatDays),
                            _stmt.getLong(_column_repeatCount).toInt(),
                            _stmt.getLong(_column_skipHolidays).toInt() != 0,
                            _stmt.getLong(_column_seriesId),
                            _stmt.getLong(_column_awardedXp).toInt(),
                            _stmt.getLong(_column_fromTemplate).toInt() != 0,
                            _stmt.getLong(_column_groupId),
                            _stmt.getLong(_column_planId),
                            _stmt.getText(_column_kind),
                        )
                        // Throws IllegalStateException if the id has no list in the map.
                        val _steps = checkNotNull(_childrenMap_steps.get(_stmt.getLong(_column_id)))
                        val _tmpRelation = TaskWithSteps(_item, _steps)
                        _result.add(_tmpRelation)
                    }
                    return _result
                } finally {
                    // Runs even when an exception leaves the branch.
                    _stmt.close()
                }
            }
            2 -> {
                // Keeps only rows whose status equals one of the three listed literals; any other
                // status text, or NULL, is left out. Rows come in the same day-then-minute order
                // as branch 1.
                val _stmt = _connection.prepare("SELECT * FROM tasks WHERE status IN ('IDLE', 'PREPARE_WINDOW', 'IN_PROGRESS') ORDER BY epochDay ASC, startMinute ASC")
                try {
                    val _column_id = getColumnIndexOrThrow(_stmt, "id")
                    val _column_title = getColumnIndexOrThrow(_stmt, "title")
                    val _column_shortTitle = getColumnIndexOrThrow(_stmt, "shortTitle")
                    val _column_epochDay = getColumnIndexOrThrow(_stmt, "epochDay")
                    val _column_startMinute = getColumnIndexOrThrow(_stmt, "startMinute")
                    val _column_durationMinutes = getColumnIndexOrThrow(_stmt, "durationMinutes")
                    val _column_prepareMinutes = getColumnIndexOrThrow(_stmt, "prepareMinutes")
                    val _column_category = getColumnIndexOrThrow(_stmt, "category")
                    val _column_customCategory = getColumnIndexOrThrow(_stmt, "customCategory")
                    val _column_priority = getColumnIndexOrThrow(_stmt, "priority")
                    val _column_status = getColumnIndexOrThrow(_stmt, "status")
                    val _column_note = getColumnIndexOrThrow(_stmt, "note")
                    val _column_repeatRule = getColumnIndexOrThrow(_stmt, "repeatRule")
                    val _column_repeatDays = getColumnIndexOrThrow(_stmt, "repeatDays")
                    val _column_repeatCount = getColumnIndexOrThrow(_stmt, "repeatCount")
                    val _column_skipHolidays = getColumnIndexOrThrow(_stmt, "skipHolidays")
                    val _column_seriesId = getColumnIndexOrThrow(_stmt, "seriesId")
                    val _column_awardedXp = getColumnIndexOrThrow(_stmt, "awardedXp")
                    val _column_fromTemplate = getColumnIndexOrThrow(_stmt, "fromTemplate")
                    val _column_groupId = getColumnIndexOrThrow(_stmt, "groupId")
                    val _column_planId = getColumnIndexOrThrow(_stmt, "planId")
                    val _column_kind = getColumnIndexOrThrow(_stmt, "kind")
                    // Collects ids only from rows that pass the status filter, so steps are
                    // requested for those tasks alone.
                    val _childrenMap_steps = LongSparseArray<MutableList<StepEntity>>()
                    while (_stmt.step()) {
                        val _key = _stmt.getLong(_column_id)
                        if (!_childrenMap_steps.containsKey(_key)) {
                            _childrenMap_steps.put(_key, mutableListOf())
                        }
                    }
                    // Rewinds so the filtered rows are read again for assembly.
                    _stmt.reset()
                    taskStepJunctionDao.loadStepsByTaskIds(
                        _connection,
                        _childrenMap_steps,
                    )
                    val _result = mutableListOf<TaskWithSteps>()
                    // Builds the result from the filtered rows only.
                    while (_stmt.step()) {
                        val _item = TaskEntity(
                            _stmt.getLong(_column_id),
                            _stmt.getText(_column_title),
                            _stmt.getText(_column_shortTitle),
                            _stmt.getLong(_column_epochDay),
                            _stmt.getLong(_column_startMinute).toInt(),
                            _stmt.getLong(_column_durationMinutes).toInt(),
                            _stmt.getLong(_column_prepareMinutes).toInt(),
                            _stmt.getText(_column_category),
                            _stmt.getText(_column_customCategory),
                            _stmt.getText(_column_priority),
                            _stmt.getText(_column_status),
                            _stmt.getText(_column_note),
                            _stmt.getText(_column_repeatRule),
                            _stmt.getText(_column_repeatDays),
                            _stmt.getLong(_column_repeatCount).toInt(),
                            _stmt.getLong(_column_skipHolidays).toInt() != 0,
                            _stmt.getLong(_column_seriesId),
                            _stmt.getLong(_column_awardedXp).toInt(),
                            _stmt.getLong(_column_fromTemplate).toInt() != 0,
                            _stmt.getLong(_column_groupId),
                            _stmt.getLong(_column_planId),
                            _stmt.getText(_column_kind),
                        )
                        // Same non-null check as the other branches; a missing entry throws
                        // instead of yielding a task without steps.
                        val _steps = checkNotNull(_childrenMap_steps.get(_stmt.getLong(_column_id)))
                        val _tmpRelation = TaskWithSteps(_item, _steps)
                        _result.add(_tmpRelation)
                    }
                    // Empty when no task has one of the three statuses.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Fallback for an unmatched taskKindValue: every task in day-then-minute order,
                // exactly as in branch 1.
                val _stmt = _connection.prepare("SELECT * FROM tasks ORDER BY epochDay ASC, startMinute ASC")
                try {
                    val _column_id = getColumnIndexOrThrow(_stmt, "id")
                    val _column_title = getColumnIndexOrThrow(_stmt, "title")
                    val _column_shortTitle = getColumnIndexOrThrow(_stmt, "shortTitle")
                    val _column_epochDay = getColumnIndexOrThrow(_stmt, "epochDay")
                    val _column_startMinute = getColumnIndexOrThrow(_stmt, "startMinute")
                    val _column_durationMinutes = getColumnIndexOrThrow(_stmt, "durationMinutes")
                    val _column_prepareMinutes = getColumnIndexOrThrow(_stmt, "prepareMinutes")
                    val _column_category = getColumnIndexOrThrow(_stmt, "category")
                    val _column_customCategory = getColumnIndexOrThrow(_stmt, "customCategory")
                    val _column_priority = getColumnIndexOrThrow(_stmt, "priority")
                    val _column_status = getColumnIndexOrThrow(_stmt, "status")
                    val _column_note = getColumnIndexOrThrow(_stmt, "note")
                    val _column_repeatRule = getColumnIndexOrThrow(_stmt, "repeatRule")
                    val _column_repeatDays = getColumnIndexOrThrow(_stmt, "repeatDays")
                    val _column_repeatCount = getColumnIndexOrThrow(_stmt, "repeatCount")
                    val _column_skipHolidays = getColumnIndexOrThrow(_stmt, "skipHolidays")
                    val _column_seriesId = getColumnIndexOrThrow(_stmt, "seriesId")
                    val _column_awardedXp = getColumnIndexOrThrow(_stmt, "awardedXp")
                    val _column_fromTemplate = getColumnIndexOrThrow(_stmt, "fromTemplate")
                    val _column_groupId = getColumnIndexOrThrow(_stmt, "groupId")
                    val _column_planId = getColumnIndexOrThrow(_stmt, "planId")
                    val _column_kind = getColumnIndexOrThrow(_stmt, "kind")
                    val _childrenMap_steps = LongSparseArray<MutableList<StepEntity>>()
                    while (_stmt.step()) {
                        val _key = _stmt.getLong(_column_id)
                        if (!_childrenMap_steps.containsKey(_key)) {
                            _childrenMap_steps.put(_key, mutableListOf())
                        }
                    }
                    // Rewinds before the assembly pass, as in the other branches.
                    _stmt.reset()
                    taskStepJunctionDao.loadStepsByTaskIds(
                        _connection,
                        _childrenMap_steps,
                    )
                    val _result = mutableListOf<TaskWithSteps>()
                    // Assembly pass over every task row.
                    while (_stmt.step()) {
                        val _item = TaskEntity(
                            _stmt.getLong(_column_id),
                            _stmt.getText(_column_title),
                            _stmt.getText(_column_shortTitle),
                            _stmt.getLong(_column_epochDay),
                            _stmt.getLong(_column_startMinute).toInt(),
                            _stmt.getLong(_column_durationMinutes).toInt(),
                            _stmt.getLong(_column_prepareMinutes).toInt(),
                            _stmt.getText(_column_category),
                            _stmt.getText(_column_customCategory),
                            _stmt.getText(_column_priority),
                            _stmt.getText(_column_status),
                            _stmt.getText(_column_note),
                            _stmt.getText(_column_repeatRule),
                            _stmt.getText(_column_repeatDays),
                            _stmt.getLong(_column_repeatCount).toInt(),
                            _stmt.getLong(_column_skipHolidays).toInt() != 0,
                            _stmt.getLong(_column_seriesId),
                            _stmt.getLong(_column_awardedXp).toInt(),
                            _stmt.getLong(_column_fromTemplate).toInt() != 0,
                            _stmt.getLong(_column_groupId),
                            _stmt.getLong(_column_planId),
                            _stmt.getText(_column_kind),
                        )
                        // Throws if the id read here was not registered in the first pass.
                        val _steps = checkNotNull(_childrenMap_steps.get(_stmt.getLong(_column_id)))
                        val _tmpRelation = TaskWithSteps(_item, _steps)
                        _result.add(_tmpRelation)
                    }
                    return _result
                } finally {
                    // Releases the statement on every exit from this branch.
                    _stmt.close()
                }
            }
        }
    }
}
