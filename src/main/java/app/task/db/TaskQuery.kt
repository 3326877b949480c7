/*
 * Turns rows of the tasks table into TaskWithSteps values over an androidx SQLiteConnection. The
 * constructor's queryId picks one of seven branches, and key supplies that branch's single bound
 * parameter. Every branch follows the same order: prepare the statement, bind key, and resolve
 * column indexes by name. It then walks the rows once to gather task ids into a LongKeyMap of
 * empty step lists, resets the statement and hands that map with the connection to
 * relationLoader.loadStepsByTaskIds. Finally it walks the rows again and builds each TaskWithSteps
 * from the row's columns and the list stored under its id. The map is created fresh inside each
 * call, so nothing but the three constructor values carries over between invocations. Branches 0,
 * 3, 4 and 5 return an ArrayList and the others return one TaskWithSteps or null, so callers must
 * cast the Any? result to match the queryId they built the instance with.
 */
package app.task.db

import room.compat.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import coll.LongKeyMap

/**
 * Query bodies that read rows of `tasks` into [TaskWithSteps], loading each task's steps.
 * `queryId` selects which query runs.
 */
internal class TaskQuery(
    private val key: Long,
    private val relationLoader: CapsuleDaoImpl,
    private val queryId: Int,
) : Function1<SQLiteConnection, Any?> {

    /**
     * Works on whatever connection the caller passes; this class neither opens nor closes that
     * connection, only the statement it prepares. The when is an expression, so each branch's last
     * value (a list, a single row or null) becomes the return value. A missing column or an absent
     * step list throws out of invoke, but only after the finally block has closed the statement.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (queryId) {
        // queryId 0 returns every task on the day given by key, earliest startMinute first. Rows
        // sharing a startMinute come back in an order the SQL does not fix. A day with no tasks
        // yields an empty list, not null.
        0 -> {
            // The single ? is filled by bindLong below, so key always reaches SQLite as an integer
            // parameter rather than as part of the SQL text.
            val _stmt = connection.prepare("SELECT * FROM tasks WHERE epochDay = ? ORDER BY startMinute ASC")
            // Everything from binding to the last row read sits inside this try, so the finally
            // block releases the prepared statement even when a column lookup or checkNotNull
            // throws.
            try {
                // SQLite parameter indexes start at 1, so index 1 is the only ? in the statement
                // above.
                _stmt.bindLong(1, key)
                // Indexes are looked up by column name instead of assumed from table order, so
                // reordering table columns does not shift the reads below. A column missing from
                // the SELECT * result throws here, before any row is read.
                val _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfShortTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortTitle")
                val _columnIndexOfEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epochDay")
                val _columnIndexOfStartMinute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startMinute")
                val _columnIndexOfDurationMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationMinutes")
                val _columnIndexOfPrepareMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepareMinutes")
                val _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfCustomCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customCategory")
                val _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority")
                val _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note")
                val _columnIndexOfRepeatRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatRule")
                val _columnIndexOfRepeatDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatDays")
                val _columnIndexOfRepeatCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatCount")
                val _columnIndexOfSkipHolidays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipHolidays")
                val _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesId")
                val _columnIndexOfAwardedXp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "awardedXp")
                val _columnIndexOfFromTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTemplate")
                val _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId")
                val _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind")
                // Keyed by task id. Each value starts as an empty ArrayList, and this map is what
                // the loader call receives. The second pass then reads back whatever list sits
                // under each id.
                val _collectionSteps = LongKeyMap<ArrayList<StepEntity>>()
                // First pass: only the id column is read, so every id in the result set has an
                // entry before any step lookup happens.
                while (_stmt.step()) {
                    val _tmpKey = _stmt.getLong(_columnIndexOfId)
                    // The containsKey guard keeps the first list if an id shows up more than once.
                    // For ids 3, 5, 3 the map ends with two keys, 3 and 5, and both rows with id 3
                    // later share one list.
                    if (!_collectionSteps.containsKey(_tmpKey)) {
                        _collectionSteps.put(_tmpKey, ArrayList())
                    }
                }
                // reset rewinds the statement so the next step() starts again at the first row. No
                // rebind follows, so the second pass relies on key still being bound from before
                // the first pass.
                _stmt.reset()
                // Called between the two passes with the same connection and the id map. Whatever
                // lists the map holds after this call are the ones attached to the results below.
                // The call happens even when the map is empty.
                relationLoader.loadStepsByTaskIds(connection, _collectionSteps)
                // Rows are appended in cursor order, so the list keeps the startMinute ordering
                // from the SQL.
                val _result = ArrayList<TaskWithSteps>()
                // Second pass over the same rows, this time reading every column into a
                // TaskEntity.
                while (_stmt.step()) {
                    val _item: TaskWithSteps
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpShortTitle: String
                    _tmpShortTitle = _stmt.getText(_columnIndexOfShortTitle)
                    val _tmpEpochDay: Long
                    _tmpEpochDay = _stmt.getLong(_columnIndexOfEpochDay)
                    val _tmpStartMinute: Int
                    // The integer column is read as a Long and narrowed with toInt, which keeps
                    // only the low 32 bits. A stored 90 stays 90, while 4294967386 would also
                    // become 90.
                    _tmpStartMinute = _stmt.getLong(_columnIndexOfStartMinute).toInt()
                    val _tmpDurationMinutes: Int
                    _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
                    val _tmpPrepareMinutes: Int
                    _tmpPrepareMinutes = _stmt.getLong(_columnIndexOfPrepareMinutes).toInt()
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpCustomCategory: String
                    _tmpCustomCategory = _stmt.getText(_columnIndexOfCustomCategory)
                    val _tmpPriority: String
                    _tmpPriority = _stmt.getText(_columnIndexOfPriority)
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpNote: String
                    _tmpNote = _stmt.getText(_columnIndexOfNote)
                    val _tmpRepeatRule: String
                    _tmpRepeatRule = _stmt.getText(_columnIndexOfRepeatRule)
                    val _tmpRepeatDays: String
                    _tmpRepeatDays = _stmt.getText(_columnIndexOfRepeatDays)
                    val _tmpRepeatCount: Int
                    _tmpRepeatCount = _stmt.getLong(_columnIndexOfRepeatCount).toInt()
                    val _tmpSkipHolidays: Boolean
                    val _tmp: Int
                    // SQLite has no boolean type, so the flag is stored as an integer and any
                    // nonzero value counts as true: 0 gives false, while 1 and 2 both give true.
                    _tmp = _stmt.getLong(_columnIndexOfSkipHolidays).toInt()
                    _tmpSkipHolidays = _tmp != 0
                    val _tmpSeriesId: Long
                    // seriesId, groupId and planId stay Long and are passed through unchanged,
                    // unlike the minute and count columns, which are narrowed to Int.
                    _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
                    val _tmpAwardedXp: Int
                    _tmpAwardedXp = _stmt.getLong(_columnIndexOfAwardedXp).toInt()
                    val _tmpFromTemplate: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfFromTemplate).toInt()
                    _tmpFromTemplate = _tmp_1 != 0
                    val _tmpGroupId: Long
                    _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
                    val _tmpPlanId: Long
                    _tmpPlanId = _stmt.getLong(_columnIndexOfPlanId)
                    val _tmpKind: String
                    _tmpKind = _stmt.getText(_columnIndexOfKind)
                    // The TaskEntity arguments are positional, so their order must match the
                    // constructor's parameter order; a moved String argument would still compile
                    // but land in the wrong field. The id is read from the row a second time for
                    // the map lookup. checkNotNull throws IllegalStateException if no list sits
                    // under that id, which the first pass rules out unless the rows differ between
                    // passes or the entry is gone after the loader call.
                    _item = TaskWithSteps(
                        TaskEntity(_tmpId,_tmpTitle,_tmpShortTitle,_tmpEpochDay,_tmpStartMinute,_tmpDurationMinutes,_tmpPrepareMinutes,_tmpCategory,_tmpCustomCategory,_tmpPriority,_tmpStatus,_tmpNote,_tmpRepeatRule,_tmpRepeatDays,_tmpRepeatCount,_tmpSkipHolidays,_tmpSeriesId,_tmpAwardedXp,_tmpFromTemplate,_tmpGroupId,_tmpPlanId,_tmpKind),
                        checkNotNull(_collectionSteps.get(_stmt.getLong(_columnIndexOfId)))
                    )
                    _result.add(_item)
                }
                // This list is the branch value, so the caller receives an
                // ArrayList<TaskWithSteps> typed as Any?.
                _result
            } finally {
                // Runs on both normal return and exception, so the statement is closed exactly
                // once per call.
                _stmt.close()
            }
        }
        // queryId 1 looks up one task by its id and returns a TaskWithSteps, or null when no row
        // has that id.
        1 -> {
            // There is no LIMIT, so the first pass below walks every matching row, while the
            // second pass reads only the first row.
            val _stmt = connection.prepare("SELECT * FROM tasks WHERE id = ?")
            try {
                _stmt.bindLong(1, key)
                // These lookups repeat per branch because indexes belong to the statement prepared
                // in that branch and cannot be reused across statements.
                val _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfShortTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortTitle")
                val _columnIndexOfEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epochDay")
                val _columnIndexOfStartMinute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startMinute")
                val _columnIndexOfDurationMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationMinutes")
                val _columnIndexOfPrepareMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepareMinutes")
                val _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfCustomCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customCategory")
                val _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority")
                val _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note")
                val _columnIndexOfRepeatRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatRule")
                val _columnIndexOfRepeatDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatDays")
                val _columnIndexOfRepeatCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatCount")
                val _columnIndexOfSkipHolidays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipHolidays")
                val _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesId")
                val _columnIndexOfAwardedXp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "awardedXp")
                val _columnIndexOfFromTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTemplate")
                val _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId")
                val _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind")
                // Filled for every matching row, even though this branch builds at most one
                // result.
                val _collectionSteps = LongKeyMap<ArrayList<StepEntity>>()
                // When no row has the id, this loop body never runs and the loader receives an
                // empty map.
                while (_stmt.step()) {
                    val _tmpKey = _stmt.getLong(_columnIndexOfId)
                    if (!_collectionSteps.containsKey(_tmpKey)) {
                        _collectionSteps.put(_tmpKey, ArrayList())
                    }
                }
                // Without this rewind, the step() in the if below would report no row, because the
                // first pass left the cursor past the end.
                _stmt.reset()
                // With a single id in the map, the loader is asked about one task only.
                relationLoader.loadStepsByTaskIds(connection, _collectionSteps)
                // Declared without a value and assigned on exactly one of the two paths below, so
                // Kotlin checks that both paths set it before it is returned.
                val _result: TaskWithSteps?
                if (_stmt.step()) {
                    // Reached only when step() found a row. The columns are read exactly as in
                    // queryId 0.
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpShortTitle: String
                    _tmpShortTitle = _stmt.getText(_columnIndexOfShortTitle)
                    val _tmpEpochDay: Long
                    _tmpEpochDay = _stmt.getLong(_columnIndexOfEpochDay)
                    val _tmpStartMinute: Int
                    _tmpStartMinute = _stmt.getLong(_columnIndexOfStartMinute).toInt()
                    val _tmpDurationMinutes: Int
                    _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
                    val _tmpPrepareMinutes: Int
                    _tmpPrepareMinutes = _stmt.getLong(_columnIndexOfPrepareMinutes).toInt()
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpCustomCategory: String
                    _tmpCustomCategory = _stmt.getText(_columnIndexOfCustomCategory)
                    val _tmpPriority: String
                    _tmpPriority = _stmt.getText(_columnIndexOfPriority)
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpNote: String
                    _tmpNote = _stmt.getText(_columnIndexOfNote)
                    val _tmpRepeatRule: String
                    _tmpRepeatRule = _stmt.getText(_columnIndexOfRepeatRule)
                    val _tmpRepeatDays: String
                    _tmpRepeatDays = _stmt.getText(_columnIndexOfRepeatDays)
                    val _tmpRepeatCount: Int
                    // repeatCount is narrowed the same way as the minute columns. A stored -1
                    // stays -1, because toInt keeps the sign for any value inside the Int range.
                    _tmpRepeatCount = _stmt.getLong(_columnIndexOfRepeatCount).toInt()
                    val _tmpSkipHolidays: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfSkipHolidays).toInt()
                    _tmpSkipHolidays = _tmp != 0
                    val _tmpSeriesId: Long
                    _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
                    val _tmpAwardedXp: Int
                    _tmpAwardedXp = _stmt.getLong(_columnIndexOfAwardedXp).toInt()
                    val _tmpFromTemplate: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfFromTemplate).toInt()
                    _tmpFromTemplate = _tmp_1 != 0
                    val _tmpGroupId: Long
                    _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
                    val _tmpPlanId: Long
                    _tmpPlanId = _stmt.getLong(_columnIndexOfPlanId)
                    val _tmpKind: String
                    _tmpKind = _stmt.getText(_columnIndexOfKind)
                    // Only this one TaskWithSteps is built. Any further rows the statement could
                    // produce are never stepped to in this pass.
                    _result = TaskWithSteps(
                        TaskEntity(_tmpId,_tmpTitle,_tmpShortTitle,_tmpEpochDay,_tmpStartMinute,_tmpDurationMinutes,_tmpPrepareMinutes,_tmpCategory,_tmpCustomCategory,_tmpPriority,_tmpStatus,_tmpNote,_tmpRepeatRule,_tmpRepeatDays,_tmpRepeatCount,_tmpSkipHolidays,_tmpSeriesId,_tmpAwardedXp,_tmpFromTemplate,_tmpGroupId,_tmpPlanId,_tmpKind),
                        checkNotNull(_collectionSteps.get(_stmt.getLong(_columnIndexOfId)))
                    )
                } else {
                    // No matching row gives null rather than an exception, so callers must handle
                    // a task that does not exist.
                    _result = null
                }
                // The branch value is TaskWithSteps? typed as Any?.
                _result
            } finally {
                // Released here whether or not a row was found.
                _stmt.close()
            }
        }
        // queryId 2 returns the newest task in series key: the highest epochDay wins, and on a tie
        // the highest id wins. For rows (epochDay 10, id 4), (10, 7) and (9, 9), the result is the
        // row with id 7. The extra seriesId != 0 test means key 0 matches nothing, and the branch
        // returns null.
        2 -> {
            // LIMIT 1 caps both passes at one row, so the step map holds zero or one id.
            val _stmt = connection.prepare("SELECT * FROM tasks WHERE seriesId = ? AND seriesId != 0 ORDER BY epochDay DESC, id DESC LIMIT 1")
            try {
                // The one bound value serves both conditions: seriesId must equal key, and that
                // same seriesId must not be 0.
                _stmt.bindLong(1, key)
                val _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfShortTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortTitle")
                val _columnIndexOfEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epochDay")
                val _columnIndexOfStartMinute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startMinute")
                val _columnIndexOfDurationMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationMinutes")
                val _columnIndexOfPrepareMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepareMinutes")
                val _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfCustomCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customCategory")
                val _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority")
                val _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note")
                val _columnIndexOfRepeatRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatRule")
                val _columnIndexOfRepeatDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatDays")
                val _columnIndexOfRepeatCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatCount")
                val _columnIndexOfSkipHolidays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipHolidays")
                val _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesId")
                val _columnIndexOfAwardedXp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "awardedXp")
                val _columnIndexOfFromTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTemplate")
                val _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId")
                val _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind")
                val _collectionSteps = LongKeyMap<ArrayList<StepEntity>>()
                // Because of the LIMIT, this loop runs at most once.
                while (_stmt.step()) {
                    val _tmpKey = _stmt.getLong(_columnIndexOfId)
                    if (!_collectionSteps.containsKey(_tmpKey)) {
                        _collectionSteps.put(_tmpKey, ArrayList())
                    }
                }
                // The rewound run applies the same ORDER BY and LIMIT, so the second pass sees the
                // same single row the first pass recorded.
                _stmt.reset()
                // Receives either one id or an empty map, depending on whether the series had a
                // nonzero match.
                relationLoader.loadStepsByTaskIds(connection, _collectionSteps)
                val _result: TaskWithSteps?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpShortTitle: String
                    _tmpShortTitle = _stmt.getText(_columnIndexOfShortTitle)
                    val _tmpEpochDay: Long
                    _tmpEpochDay = _stmt.getLong(_columnIndexOfEpochDay)
                    val _tmpStartMinute: Int
                    _tmpStartMinute = _stmt.getLong(_columnIndexOfStartMinute).toInt()
                    val _tmpDurationMinutes: Int
                    _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
                    val _tmpPrepareMinutes: Int
                    _tmpPrepareMinutes = _stmt.getLong(_columnIndexOfPrepareMinutes).toInt()
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpCustomCategory: String
                    _tmpCustomCategory = _stmt.getText(_columnIndexOfCustomCategory)
                    val _tmpPriority: String
                    _tmpPriority = _stmt.getText(_columnIndexOfPriority)
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpNote: String
                    _tmpNote = _stmt.getText(_columnIndexOfNote)
                    val _tmpRepeatRule: String
                    _tmpRepeatRule = _stmt.getText(_columnIndexOfRepeatRule)
                    val _tmpRepeatDays: String
                    _tmpRepeatDays = _stmt.getText(_columnIndexOfRepeatDays)
                    val _tmpRepeatCount: Int
                    _tmpRepeatCount = _stmt.getLong(_columnIndexOfRepeatCount).toInt()
                    val _tmpSkipHolidays: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfSkipHolidays).toInt()
                    _tmpSkipHolidays = _tmp != 0
                    val _tmpSeriesId: Long
                    _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
                    val _tmpAwardedXp: Int
                    _tmpAwardedXp = _stmt.getLong(_columnIndexOfAwardedXp).toInt()
                    val _tmpFromTemplate: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfFromTemplate).toInt()
                    _tmpFromTemplate = _tmp_1 != 0
                    val _tmpGroupId: Long
                    _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
                    val _tmpPlanId: Long
                    _tmpPlanId = _stmt.getLong(_columnIndexOfPlanId)
                    val _tmpKind: String
                    _tmpKind = _stmt.getText(_columnIndexOfKind)
                    // Builds the result from the newest row of the series, paired with that row's
                    // step list.
                    _result = TaskWithSteps(
                        TaskEntity(_tmpId,_tmpTitle,_tmpShortTitle,_tmpEpochDay,_tmpStartMinute,_tmpDurationMinutes,_tmpPrepareMinutes,_tmpCategory,_tmpCustomCategory,_tmpPriority,_tmpStatus,_tmpNote,_tmpRepeatRule,_tmpRepeatDays,_tmpRepeatCount,_tmpSkipHolidays,_tmpSeriesId,_tmpAwardedXp,_tmpFromTemplate,_tmpGroupId,_tmpPlanId,_tmpKind),
                        checkNotNull(_collectionSteps.get(_stmt.getLong(_columnIndexOfId)))
                    )
                } else {
                    // Null covers both an unknown series and key 0.
                    _result = null
                }
                _result
            } finally {
                // Closed on every path out of this branch.
                _stmt.close()
            }
        }
        // queryId 3 runs the same SQL text, binding and row mapping as queryId 0, so both build
        // their lists from the same rows for the same key.
        3 -> {
            val _stmt = connection.prepare("SELECT * FROM tasks WHERE epochDay = ? ORDER BY startMinute ASC")
            try {
                // key is again a day number compared with epochDay.
                _stmt.bindLong(1, key)
                val _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfShortTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortTitle")
                val _columnIndexOfEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epochDay")
                val _columnIndexOfStartMinute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startMinute")
                val _columnIndexOfDurationMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationMinutes")
                val _columnIndexOfPrepareMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepareMinutes")
                val _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfCustomCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customCategory")
                val _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority")
                val _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note")
                val _columnIndexOfRepeatRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatRule")
                val _columnIndexOfRepeatDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatDays")
                val _columnIndexOfRepeatCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatCount")
                val _columnIndexOfSkipHolidays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipHolidays")
                val _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesId")
                val _columnIndexOfAwardedXp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "awardedXp")
                val _columnIndexOfFromTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTemplate")
                val _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId")
                val _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind")
                // A fresh map per call, so results from one invocation never leak into another.
                val _collectionSteps = LongKeyMap<ArrayList<StepEntity>>()
                while (_stmt.step()) {
                    val _tmpKey = _stmt.getLong(_columnIndexOfId)
                    if (!_collectionSteps.containsKey(_tmpKey)) {
                        _collectionSteps.put(_tmpKey, ArrayList())
                    }
                }
                // Rewind before the second pass, as in the other branches.
                _stmt.reset()
                // The loader sees every id on the day at once, in a single call.
                relationLoader.loadStepsByTaskIds(connection, _collectionSteps)
                // An empty day returns this list empty, never null.
                val _result = ArrayList<TaskWithSteps>()
                while (_stmt.step()) {
                    val _item: TaskWithSteps
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpShortTitle: String
                    _tmpShortTitle = _stmt.getText(_columnIndexOfShortTitle)
                    val _tmpEpochDay: Long
                    _tmpEpochDay = _stmt.getLong(_columnIndexOfEpochDay)
                    val _tmpStartMinute: Int
                    _tmpStartMinute = _stmt.getLong(_columnIndexOfStartMinute).toInt()
                    val _tmpDurationMinutes: Int
                    _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
                    val _tmpPrepareMinutes: Int
                    _tmpPrepareMinutes = _stmt.getLong(_columnIndexOfPrepareMinutes).toInt()
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpCustomCategory: String
                    _tmpCustomCategory = _stmt.getText(_columnIndexOfCustomCategory)
                    val _tmpPriority: String
                    _tmpPriority = _stmt.getText(_columnIndexOfPriority)
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpNote: String
                    _tmpNote = _stmt.getText(_columnIndexOfNote)
                    val _tmpRepeatRule: String
                    _tmpRepeatRule = _stmt.getText(_columnIndexOfRepeatRule)
                    val _tmpRepeatDays: String
                    _tmpRepeatDays = _stmt.getText(_columnIndexOfRepeatDays)
                    val _tmpRepeatCount: Int
                    _tmpRepeatCount = _stmt.getLong(_columnIndexOfRepeatCount).toInt()
                    val _tmpSkipHolidays: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfSkipHolidays).toInt()
                    _tmpSkipHolidays = _tmp != 0
                    val _tmpSeriesId: Long
                    _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
                    val _tmpAwardedXp: Int
                    _tmpAwardedXp = _stmt.getLong(_columnIndexOfAwardedXp).toInt()
                    val _tmpFromTemplate: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfFromTemplate).toInt()
                    _tmpFromTemplate = _tmp_1 != 0
                    val _tmpGroupId: Long
                    _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
                    val _tmpPlanId: Long
                    _tmpPlanId = _stmt.getLong(_columnIndexOfPlanId)
                    val _tmpKind: String
                    _tmpKind = _stmt.getText(_columnIndexOfKind)
                    _item = TaskWithSteps(
                        TaskEntity(_tmpId,_tmpTitle,_tmpShortTitle,_tmpEpochDay,_tmpStartMinute,_tmpDurationMinutes,_tmpPrepareMinutes,_tmpCategory,_tmpCustomCategory,_tmpPriority,_tmpStatus,_tmpNote,_tmpRepeatRule,_tmpRepeatDays,_tmpRepeatCount,_tmpSkipHolidays,_tmpSeriesId,_tmpAwardedXp,_tmpFromTemplate,_tmpGroupId,_tmpPlanId,_tmpKind),
                        checkNotNull(_collectionSteps.get(_stmt.getLong(_columnIndexOfId)))
                    )
                    // Appended in startMinute order from the SQL.
                    _result.add(_item)
                }
                // Returned as ArrayList<TaskWithSteps> typed as Any?.
                _result
            } finally {
                // Closed on both success and failure.
                _stmt.close()
            }
        }
        // queryId 4 returns tasks dated strictly before day key whose status is one of three
        // literal values. With key 100, an IN_PROGRESS row on day 99 is included, while a row on
        // day 100 is not, and neither is a row on day 50 with any other status.
        4 -> {
            // The status values are literals written into the SQL, so only key is bound. There is
            // no ORDER BY, so the list comes back in whatever order SQLite produces the rows.
            val _stmt = connection.prepare(
                "SELECT * FROM tasks WHERE epochDay < ? " +
                    "AND status IN ('IDLE', 'PREPARE_WINDOW', 'IN_PROGRESS')",
            )
            try {
                // Here key is an exclusive upper bound on epochDay, not an id.
                _stmt.bindLong(1, key)
                val _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfShortTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortTitle")
                val _columnIndexOfEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epochDay")
                val _columnIndexOfStartMinute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startMinute")
                val _columnIndexOfDurationMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationMinutes")
                val _columnIndexOfPrepareMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepareMinutes")
                val _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfCustomCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customCategory")
                val _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority")
                val _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note")
                val _columnIndexOfRepeatRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatRule")
                val _columnIndexOfRepeatDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatDays")
                val _columnIndexOfRepeatCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatCount")
                val _columnIndexOfSkipHolidays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipHolidays")
                val _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesId")
                val _columnIndexOfAwardedXp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "awardedXp")
                val _columnIndexOfFromTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTemplate")
                val _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId")
                val _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind")
                val _collectionSteps = LongKeyMap<ArrayList<StepEntity>>()
                // Collects the id of every matching earlier task, across however many days match.
                while (_stmt.step()) {
                    val _tmpKey = _stmt.getLong(_columnIndexOfId)
                    if (!_collectionSteps.containsKey(_tmpKey)) {
                        _collectionSteps.put(_tmpKey, ArrayList())
                    }
                }
                // Rewinds so the same filtered rows are visited again for mapping.
                _stmt.reset()
                // All matching tasks' ids go to the loader in one call, whatever days they fall
                // on.
                relationLoader.loadStepsByTaskIds(connection, _collectionSteps)
                // Empty when no earlier task has one of the listed statuses; never null.
                val _result = ArrayList<TaskWithSteps>()
                while (_stmt.step()) {
                    val _item: TaskWithSteps
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpShortTitle: String
                    _tmpShortTitle = _stmt.getText(_columnIndexOfShortTitle)
                    val _tmpEpochDay: Long
                    _tmpEpochDay = _stmt.getLong(_columnIndexOfEpochDay)
                    val _tmpStartMinute: Int
                    _tmpStartMinute = _stmt.getLong(_columnIndexOfStartMinute).toInt()
                    val _tmpDurationMinutes: Int
                    _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
                    val _tmpPrepareMinutes: Int
                    _tmpPrepareMinutes = _stmt.getLong(_columnIndexOfPrepareMinutes).toInt()
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpCustomCategory: String
                    _tmpCustomCategory = _stmt.getText(_columnIndexOfCustomCategory)
                    val _tmpPriority: String
                    _tmpPriority = _stmt.getText(_columnIndexOfPriority)
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpNote: String
                    _tmpNote = _stmt.getText(_columnIndexOfNote)
                    val _tmpRepeatRule: String
                    _tmpRepeatRule = _stmt.getText(_columnIndexOfRepeatRule)
                    val _tmpRepeatDays: String
                    _tmpRepeatDays = _stmt.getText(_columnIndexOfRepeatDays)
                    val _tmpRepeatCount: Int
                    _tmpRepeatCount = _stmt.getLong(_columnIndexOfRepeatCount).toInt()
                    val _tmpSkipHolidays: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfSkipHolidays).toInt()
                    _tmpSkipHolidays = _tmp != 0
                    val _tmpSeriesId: Long
                    _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
                    val _tmpAwardedXp: Int
                    _tmpAwardedXp = _stmt.getLong(_columnIndexOfAwardedXp).toInt()
                    val _tmpFromTemplate: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfFromTemplate).toInt()
                    _tmpFromTemplate = _tmp_1 != 0
                    val _tmpGroupId: Long
                    _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
                    val _tmpPlanId: Long
                    _tmpPlanId = _stmt.getLong(_columnIndexOfPlanId)
                    val _tmpKind: String
                    _tmpKind = _stmt.getText(_columnIndexOfKind)
                    _item = TaskWithSteps(
                        TaskEntity(_tmpId,_tmpTitle,_tmpShortTitle,_tmpEpochDay,_tmpStartMinute,_tmpDurationMinutes,_tmpPrepareMinutes,_tmpCategory,_tmpCustomCategory,_tmpPriority,_tmpStatus,_tmpNote,_tmpRepeatRule,_tmpRepeatDays,_tmpRepeatCount,_tmpSkipHolidays,_tmpSeriesId,_tmpAwardedXp,_tmpFromTemplate,_tmpGroupId,_tmpPlanId,_tmpKind),
                        checkNotNull(_collectionSteps.get(_stmt.getLong(_columnIndexOfId)))
                    )
                    // The list follows the statement's row order, which this query leaves
                    // unspecified.
                    _result.add(_item)
                }
                // Branch value for queryId 4, typed as Any?.
                _result
            } finally {
                // The statement is released before the list reaches the caller.
                _stmt.close()
            }
        }
        // queryId 5 returns every task whose planId equals key, sorted by day and then by start
        // minute within a day. Rows (day 3, 600), (day 2, 900) and (day 3, 480) come out as day 2
        // at 900, day 3 at 480, then day 3 at 600.
        5 -> {
            val _stmt = connection.prepare("SELECT * FROM tasks WHERE planId = ? ORDER BY epochDay ASC, startMinute ASC")
            try {
                // key is matched only against planId, so tasks from any day can appear.
                _stmt.bindLong(1, key)
                val _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfShortTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortTitle")
                val _columnIndexOfEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epochDay")
                val _columnIndexOfStartMinute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startMinute")
                val _columnIndexOfDurationMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationMinutes")
                val _columnIndexOfPrepareMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepareMinutes")
                val _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfCustomCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customCategory")
                val _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority")
                val _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note")
                val _columnIndexOfRepeatRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatRule")
                val _columnIndexOfRepeatDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatDays")
                val _columnIndexOfRepeatCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatCount")
                val _columnIndexOfSkipHolidays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipHolidays")
                val _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesId")
                val _columnIndexOfAwardedXp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "awardedXp")
                val _columnIndexOfFromTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTemplate")
                val _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId")
                val _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind")
                // One entry per task id in the plan.
                val _collectionSteps = LongKeyMap<ArrayList<StepEntity>>()
                while (_stmt.step()) {
                    val _tmpKey = _stmt.getLong(_columnIndexOfId)
                    if (!_collectionSteps.containsKey(_tmpKey)) {
                        _collectionSteps.put(_tmpKey, ArrayList())
                    }
                }
                // Rewind so the second pass starts at the first row of the plan.
                _stmt.reset()
                // Looks up steps for the whole plan's tasks in one call instead of one call per
                // task.
                relationLoader.loadStepsByTaskIds(connection, _collectionSteps)
                // Keeps the day-then-minute order from the SQL.
                val _result = ArrayList<TaskWithSteps>()
                while (_stmt.step()) {
                    val _item: TaskWithSteps
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpShortTitle: String
                    _tmpShortTitle = _stmt.getText(_columnIndexOfShortTitle)
                    val _tmpEpochDay: Long
                    _tmpEpochDay = _stmt.getLong(_columnIndexOfEpochDay)
                    val _tmpStartMinute: Int
                    _tmpStartMinute = _stmt.getLong(_columnIndexOfStartMinute).toInt()
                    val _tmpDurationMinutes: Int
                    _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
                    val _tmpPrepareMinutes: Int
                    _tmpPrepareMinutes = _stmt.getLong(_columnIndexOfPrepareMinutes).toInt()
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpCustomCategory: String
                    _tmpCustomCategory = _stmt.getText(_columnIndexOfCustomCategory)
                    val _tmpPriority: String
                    _tmpPriority = _stmt.getText(_columnIndexOfPriority)
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpNote: String
                    _tmpNote = _stmt.getText(_columnIndexOfNote)
                    val _tmpRepeatRule: String
                    _tmpRepeatRule = _stmt.getText(_columnIndexOfRepeatRule)
                    val _tmpRepeatDays: String
                    _tmpRepeatDays = _stmt.getText(_columnIndexOfRepeatDays)
                    val _tmpRepeatCount: Int
                    _tmpRepeatCount = _stmt.getLong(_columnIndexOfRepeatCount).toInt()
                    val _tmpSkipHolidays: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfSkipHolidays).toInt()
                    _tmpSkipHolidays = _tmp != 0
                    val _tmpSeriesId: Long
                    _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
                    val _tmpAwardedXp: Int
                    _tmpAwardedXp = _stmt.getLong(_columnIndexOfAwardedXp).toInt()
                    val _tmpFromTemplate: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfFromTemplate).toInt()
                    _tmpFromTemplate = _tmp_1 != 0
                    val _tmpGroupId: Long
                    _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
                    val _tmpPlanId: Long
                    _tmpPlanId = _stmt.getLong(_columnIndexOfPlanId)
                    val _tmpKind: String
                    _tmpKind = _stmt.getText(_columnIndexOfKind)
                    _item = TaskWithSteps(
                        TaskEntity(_tmpId,_tmpTitle,_tmpShortTitle,_tmpEpochDay,_tmpStartMinute,_tmpDurationMinutes,_tmpPrepareMinutes,_tmpCategory,_tmpCustomCategory,_tmpPriority,_tmpStatus,_tmpNote,_tmpRepeatRule,_tmpRepeatDays,_tmpRepeatCount,_tmpSkipHolidays,_tmpSeriesId,_tmpAwardedXp,_tmpFromTemplate,_tmpGroupId,_tmpPlanId,_tmpKind),
                        checkNotNull(_collectionSteps.get(_stmt.getLong(_columnIndexOfId)))
                    )
                    // Appended in the ordered row sequence.
                    _result.add(_item)
                }
                // An empty list when no task carries this planId.
                _result
            } finally {
                // Closed on both success and failure.
                _stmt.close()
            }
        }
        else -> {
            // Any queryId other than 0 to 5, negatives included, lands here and returns the
            // earliest-dated task in series key. Unlike queryId 2 there is no seriesId != 0 test,
            // so key 0 can match rows whose seriesId is 0. Rows sharing the lowest epochDay have
            // no tie-break.
            val _stmt = connection.prepare("SELECT * FROM tasks WHERE seriesId = ? ORDER BY epochDay ASC LIMIT 1")
            try {
                // key is read as a seriesId in this branch.
                _stmt.bindLong(1, key)
                val _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfShortTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortTitle")
                val _columnIndexOfEpochDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "epochDay")
                val _columnIndexOfStartMinute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startMinute")
                val _columnIndexOfDurationMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "durationMinutes")
                val _columnIndexOfPrepareMinutes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prepareMinutes")
                val _columnIndexOfCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category")
                val _columnIndexOfCustomCategory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "customCategory")
                val _columnIndexOfPriority = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "priority")
                val _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note")
                val _columnIndexOfRepeatRule = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatRule")
                val _columnIndexOfRepeatDays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatDays")
                val _columnIndexOfRepeatCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "repeatCount")
                val _columnIndexOfSkipHolidays = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipHolidays")
                val _columnIndexOfSeriesId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seriesId")
                val _columnIndexOfAwardedXp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "awardedXp")
                val _columnIndexOfFromTemplate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromTemplate")
                val _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "groupId")
                val _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId")
                val _columnIndexOfKind = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "kind")
                val _collectionSteps = LongKeyMap<ArrayList<StepEntity>>()
                // With LIMIT 1, at most one id is collected.
                while (_stmt.step()) {
                    val _tmpKey = _stmt.getLong(_columnIndexOfId)
                    if (!_collectionSteps.containsKey(_tmpKey)) {
                        _collectionSteps.put(_tmpKey, ArrayList())
                    }
                }
                // Rewinds so the step() below sees the same earliest row again.
                _stmt.reset()
                // The loader gets zero or one id here.
                relationLoader.loadStepsByTaskIds(connection, _collectionSteps)
                // Assigned on exactly one of the two paths below.
                val _result: TaskWithSteps?
                if (_stmt.step()) {
                    // Reached only when the series has at least one row.
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    val _tmpShortTitle: String
                    _tmpShortTitle = _stmt.getText(_columnIndexOfShortTitle)
                    val _tmpEpochDay: Long
                    _tmpEpochDay = _stmt.getLong(_columnIndexOfEpochDay)
                    val _tmpStartMinute: Int
                    _tmpStartMinute = _stmt.getLong(_columnIndexOfStartMinute).toInt()
                    val _tmpDurationMinutes: Int
                    _tmpDurationMinutes = _stmt.getLong(_columnIndexOfDurationMinutes).toInt()
                    val _tmpPrepareMinutes: Int
                    _tmpPrepareMinutes = _stmt.getLong(_columnIndexOfPrepareMinutes).toInt()
                    val _tmpCategory: String
                    _tmpCategory = _stmt.getText(_columnIndexOfCategory)
                    val _tmpCustomCategory: String
                    _tmpCustomCategory = _stmt.getText(_columnIndexOfCustomCategory)
                    val _tmpPriority: String
                    _tmpPriority = _stmt.getText(_columnIndexOfPriority)
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                    val _tmpNote: String
                    _tmpNote = _stmt.getText(_columnIndexOfNote)
                    val _tmpRepeatRule: String
                    _tmpRepeatRule = _stmt.getText(_columnIndexOfRepeatRule)
                    val _tmpRepeatDays: String
                    _tmpRepeatDays = _stmt.getText(_columnIndexOfRepeatDays)
                    val _tmpRepeatCount: Int
                    _tmpRepeatCount = _stmt.getLong(_columnIndexOfRepeatCount).toInt()
                    val _tmpSkipHolidays: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfSkipHolidays).toInt()
                    _tmpSkipHolidays = _tmp != 0
                    val _tmpSeriesId: Long
                    _tmpSeriesId = _stmt.getLong(_columnIndexOfSeriesId)
                    val _tmpAwardedXp: Int
                    _tmpAwardedXp = _stmt.getLong(_columnIndexOfAwardedXp).toInt()
                    val _tmpFromTemplate: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfFromTemplate).toInt()
                    _tmpFromTemplate = _tmp_1 != 0
                    val _tmpGroupId: Long
                    _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
                    val _tmpPlanId: Long
                    _tmpPlanId = _stmt.getLong(_columnIndexOfPlanId)
                    val _tmpKind: String
                    _tmpKind = _stmt.getText(_columnIndexOfKind)
                    // Pairs the series' earliest row with its step list.
                    _result = TaskWithSteps(
                        TaskEntity(_tmpId,_tmpTitle,_tmpShortTitle,_tmpEpochDay,_tmpStartMinute,_tmpDurationMinutes,_tmpPrepareMinutes,_tmpCategory,_tmpCustomCategory,_tmpPriority,_tmpStatus,_tmpNote,_tmpRepeatRule,_tmpRepeatDays,_tmpRepeatCount,_tmpSkipHolidays,_tmpSeriesId,_tmpAwardedXp,_tmpFromTemplate,_tmpGroupId,_tmpPlanId,_tmpKind),
                        checkNotNull(_collectionSteps.get(_stmt.getLong(_columnIndexOfId)))
                    )
                } else {
                    // Null when no row carries this seriesId.
                    _result = null
                }
                // Branch value typed as Any?, holding either a TaskWithSteps or null.
                _result
            } finally {
                // Closed on every exit from this branch.
                _stmt.close()
            }
        }
    }
}
