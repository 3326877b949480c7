/*
 * Loads tasks together with their step lists in two read passes over one prepared statement.
 * queryMode 0 selects tasks whose epochDay lies between lowerBound and upperBound inclusive,
 * sorted by day then startMinute. Any other mode reuses lowerBound as a seriesId and upperBound as
 * a day after which tasks count. The first pass only gathers task ids into a LongSparseArray of
 * empty lists, which relationLoader.loadStepsByTaskIds receives along with the same connection.
 * The statement is then reset and stepped again to build each TaskEntity and pair it with the list
 * stored under its id.
 */
package app.task.db

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.util.ArrayList

/**
 * The two bound fields change meaning with queryMode, so callers must fill them as that mode
 * expects; relationLoader is used only for its loadStepsByTaskIds call.
 */
@Suppress("UNCHECKED_CAST")
internal class TaskWithSeriesReader(
    private val lowerBound: Long,
    private val upperBound: Long,
    private val relationLoader: CapsuleDaoImpl,
    private val queryMode: Int,
) : (SQLiteConnection) -> List<TaskWithSteps> {
    /**
     * Returns a new list on every call; when nothing matches, the result is an empty list, not
     * null.
     */
    override fun invoke(connection: SQLiteConnection): List<TaskWithSteps> {
        // Only 0 picks the date-range query; every other value, including negatives, falls through
        // to the series query.
        when (queryMode) {
      0 -> {
        val _lowerBound = lowerBound
        val _upperBound = upperBound
        val _relationLoader = relationLoader
        // BETWEEN is inclusive at both ends: bounds 10 and 12 return tasks on days 10, 11 and 12,
        // and a lower bound above the upper one returns nothing.
        val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM tasks WHERE epochDay BETWEEN ? AND ? ORDER BY epochDay ASC, startMinute ASC")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _lowerBound)
          _argIndex = 2
          _stmt.bindLong(_argIndex, _upperBound)
          // Column positions are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws if tasks lacks any of these 22 columns, so the table
          // schema and this list must change together.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _cursorIndexOfShortTitle: Int = getColumnIndexOrThrow(_stmt, "shortTitle")
          val _cursorIndexOfEpochDay: Int = getColumnIndexOrThrow(_stmt, "epochDay")
          val _cursorIndexOfStartMinute: Int = getColumnIndexOrThrow(_stmt, "startMinute")
          val _cursorIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
          val _cursorIndexOfPrepareMinutes: Int = getColumnIndexOrThrow(_stmt, "prepareMinutes")
          val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
          val _cursorIndexOfCustomCategory: Int = getColumnIndexOrThrow(_stmt, "customCategory")
          val _cursorIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
          val _cursorIndexOfRepeatRule: Int = getColumnIndexOrThrow(_stmt, "repeatRule")
          val _cursorIndexOfRepeatDays: Int = getColumnIndexOrThrow(_stmt, "repeatDays")
          val _cursorIndexOfRepeatCount: Int = getColumnIndexOrThrow(_stmt, "repeatCount")
          val _cursorIndexOfSkipHolidays: Int = getColumnIndexOrThrow(_stmt, "skipHolidays")
          val _cursorIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
          val _cursorIndexOfAwardedXp: Int = getColumnIndexOrThrow(_stmt, "awardedXp")
          val _cursorIndexOfFromTemplate: Int = getColumnIndexOrThrow(_stmt, "fromTemplate")
          val _cursorIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
          val _cursorIndexOfPlanId: Int = getColumnIndexOrThrow(_stmt, "planId")
          val _cursorIndexOfKind: Int = getColumnIndexOrThrow(_stmt, "kind")
          // Keyed by task id; each value starts as an empty list, so every id read below has an
          // entry before the loader runs.
          val _collectionSteps: LongSparseArray<ArrayList<StepEntity>> = LongSparseArray<ArrayList<StepEntity>>()
                    while (_stmt.step()) {
                        val _key: Long = _stmt.getLong(_cursorIndexOfId)
                        // The containsKey check keeps the first list if an id repeats, so the
                        // loader gets one list per id.
                        if (!_collectionSteps.containsKey(_key)) {
                            _collectionSteps.put(_key, ArrayList<StepEntity>())
                        }
                    }
                    // reset rewinds the statement to before its first row and keeps the bound
                    // arguments, so the second pass sees the same rows without binding again.
                    _stmt.reset()
          // The loader runs between the two passes on the same connection; whatever its lists hold
          // when it returns is what the second pass attaches.
          _relationLoader.loadStepsByTaskIds(connection, _collectionSteps)
                    // Results keep the statement's row order, so mode 0 output stays sorted by
                    // epochDay and then startMinute.
                    val _result: ArrayList<TaskWithSteps> = ArrayList<TaskWithSteps>()
                    while (_stmt.step()) {
                        val _item_1: TaskWithSteps
                        val _tmpId: Long
                        // Each column is read at the position found above, in the order of the
                        // TaskEntity constructor.
                        _tmpId = _stmt.getLong(_cursorIndexOfId)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
                        val _tmpShortTitle: String
                        _tmpShortTitle = _stmt.getText(_cursorIndexOfShortTitle)
                        val _tmpEpochDay: Long
                        _tmpEpochDay = _stmt.getLong(_cursorIndexOfEpochDay)
                        val _tmpStartMinute: Int
                        // Integer columns come back as Long and are narrowed with toInt, which
                        // keeps only the low 32 bits: a stored 4294967306 would read as 10.
                        _tmpStartMinute = _stmt.getLong(_cursorIndexOfStartMinute).toInt()
                        val _tmpDurationMinutes: Int
                        _tmpDurationMinutes = _stmt.getLong(_cursorIndexOfDurationMinutes).toInt()
                        val _tmpPrepareMinutes: Int
                        _tmpPrepareMinutes = _stmt.getLong(_cursorIndexOfPrepareMinutes).toInt()
                        val _tmpCategory: String
                        _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
                        val _tmpCustomCategory: String
                        _tmpCustomCategory = _stmt.getText(_cursorIndexOfCustomCategory)
                        val _tmpPriority: String
                        _tmpPriority = _stmt.getText(_cursorIndexOfPriority)
                        val _tmpStatus: String
                        _tmpStatus = _stmt.getText(_cursorIndexOfStatus)
                        val _tmpNote: String
                        _tmpNote = _stmt.getText(_cursorIndexOfNote)
                        val _tmpRepeatRule: String
                        _tmpRepeatRule = _stmt.getText(_cursorIndexOfRepeatRule)
                        val _tmpRepeatDays: String
                        _tmpRepeatDays = _stmt.getText(_cursorIndexOfRepeatDays)
                        val _tmpRepeatCount: Int
                        _tmpRepeatCount = _stmt.getLong(_cursorIndexOfRepeatCount).toInt()
                        val _tmpSkipHolidays: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_cursorIndexOfSkipHolidays).toInt()
                        // Any nonzero stored value counts as true, so both 2 and -1 read as true
                        // for skipHolidays.
                        _tmpSkipHolidays = _tmp_1 != 0
                        val _tmpSeriesId: Long
                        _tmpSeriesId = _stmt.getLong(_cursorIndexOfSeriesId)
                        val _tmpAwardedXp: Int
                        _tmpAwardedXp = _stmt.getLong(_cursorIndexOfAwardedXp).toInt()
                        val _tmpFromTemplate: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_cursorIndexOfFromTemplate).toInt()
                        // fromTemplate follows the same rule, so rows that got the default 0 from
                        // the migration read as false.
                        _tmpFromTemplate = _tmp_2 != 0
                        val _tmpGroupId: Long
                        _tmpGroupId = _stmt.getLong(_cursorIndexOfGroupId)
                        val _tmpPlanId: Long
                        _tmpPlanId = _stmt.getLong(_cursorIndexOfPlanId)
                        val _tmpKind: String
                        _tmpKind = _stmt.getText(_cursorIndexOfKind)
                        val _tmpTask: TaskEntity
                        // Arguments are positional, so their order must match TaskEntity's
                        // constructor parameters; swapping two fields of the same type would still
                        // compile but store values in the wrong fields.
                        _tmpTask = TaskEntity(_tmpId,_tmpTitle,_tmpShortTitle,_tmpEpochDay,_tmpStartMinute,_tmpDurationMinutes,_tmpPrepareMinutes,_tmpCategory,_tmpCustomCategory,_tmpPriority,_tmpStatus,_tmpNote,_tmpRepeatRule,_tmpRepeatDays,_tmpRepeatCount,_tmpSkipHolidays,_tmpSeriesId,_tmpAwardedXp,_tmpFromTemplate,_tmpGroupId,_tmpPlanId,_tmpKind)
                        val _tmpStepsCollection: ArrayList<StepEntity>
                        val _key_1: Long
                        // The id is read again for the map lookup; it equals _tmpId from the same
                        // row.
                        _key_1 = _stmt.getLong(_cursorIndexOfId)
                        // Every id in this pass was added to the map during the first pass, so the
                        // lookup finds a list unless the loader removed that key. A missing key
                        // makes error throw IllegalStateException.
                        _tmpStepsCollection = (_collectionSteps[_key_1]
                          ?: error("Required value was null."))
                        _item_1 = TaskWithSteps(_tmpTask,_tmpStepsCollection)
                        _result.add(_item_1)
            }
            // Returning inside try still runs the finally block, so the statement is closed on
            // normal exit and on exceptions.
            return _result
          } finally {
            _stmt.close()
          }
      }
      else -> {
        // Here lowerBound carries the seriesId and upperBound the day limit; the local names
        // record that reuse.
        val _seriesId = lowerBound
        val _afterEpochDay = upperBound
        val _relationLoader = relationLoader
        // epochDay > ? is strict: seriesId 7 with bound 100 returns series-7 tasks from day 101
        // on. seriesId != 0 makes a series id of 0 return no rows. There is no ORDER BY, so rows
        // come in whatever order SQLite yields.
        val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM tasks WHERE seriesId = ? AND seriesId != 0 AND epochDay > ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _seriesId)
          _argIndex = 2
          _stmt.bindLong(_argIndex, _afterEpochDay)
          // These are the same 22 column lookups as in the range branch; a column added to
          // TaskEntity must be added in both branches.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _cursorIndexOfShortTitle: Int = getColumnIndexOrThrow(_stmt, "shortTitle")
          val _cursorIndexOfEpochDay: Int = getColumnIndexOrThrow(_stmt, "epochDay")
          val _cursorIndexOfStartMinute: Int = getColumnIndexOrThrow(_stmt, "startMinute")
          val _cursorIndexOfDurationMinutes: Int = getColumnIndexOrThrow(_stmt, "durationMinutes")
          val _cursorIndexOfPrepareMinutes: Int = getColumnIndexOrThrow(_stmt, "prepareMinutes")
          val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
          val _cursorIndexOfCustomCategory: Int = getColumnIndexOrThrow(_stmt, "customCategory")
          val _cursorIndexOfPriority: Int = getColumnIndexOrThrow(_stmt, "priority")
          val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
          val _cursorIndexOfRepeatRule: Int = getColumnIndexOrThrow(_stmt, "repeatRule")
          val _cursorIndexOfRepeatDays: Int = getColumnIndexOrThrow(_stmt, "repeatDays")
          val _cursorIndexOfRepeatCount: Int = getColumnIndexOrThrow(_stmt, "repeatCount")
          val _cursorIndexOfSkipHolidays: Int = getColumnIndexOrThrow(_stmt, "skipHolidays")
          val _cursorIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
          val _cursorIndexOfAwardedXp: Int = getColumnIndexOrThrow(_stmt, "awardedXp")
          val _cursorIndexOfFromTemplate: Int = getColumnIndexOrThrow(_stmt, "fromTemplate")
          val _cursorIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
          val _cursorIndexOfPlanId: Int = getColumnIndexOrThrow(_stmt, "planId")
          val _cursorIndexOfKind: Int = getColumnIndexOrThrow(_stmt, "kind")
          // This branch gathers ids in the same two passes as the range branch: an empty list per
          // id, then a reset and the loader call.
          val _collectionSteps: LongSparseArray<ArrayList<StepEntity>> = LongSparseArray<ArrayList<StepEntity>>()
                    while (_stmt.step()) {
                        val _key: Long = _stmt.getLong(_cursorIndexOfId)
                        if (!_collectionSteps.containsKey(_key)) {
                            _collectionSteps.put(_key, ArrayList<StepEntity>())
                        }
                    }
                    // Without this reset the second loop would start past the last row and return
                    // an empty list.
                    _stmt.reset()
          _relationLoader.loadStepsByTaskIds(connection, _collectionSteps)
                    val _result: ArrayList<TaskWithSteps> = ArrayList<TaskWithSteps>()
                    // Row decoding below repeats the range branch field for field, with the same
                    // toInt narrowing and nonzero-is-true rules.
                    while (_stmt.step()) {
                        val _item_1: TaskWithSteps
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_cursorIndexOfId)
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
                        val _tmpShortTitle: String
                        _tmpShortTitle = _stmt.getText(_cursorIndexOfShortTitle)
                        val _tmpEpochDay: Long
                        _tmpEpochDay = _stmt.getLong(_cursorIndexOfEpochDay)
                        val _tmpStartMinute: Int
                        _tmpStartMinute = _stmt.getLong(_cursorIndexOfStartMinute).toInt()
                        val _tmpDurationMinutes: Int
                        _tmpDurationMinutes = _stmt.getLong(_cursorIndexOfDurationMinutes).toInt()
                        val _tmpPrepareMinutes: Int
                        _tmpPrepareMinutes = _stmt.getLong(_cursorIndexOfPrepareMinutes).toInt()
                        val _tmpCategory: String
                        _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
                        val _tmpCustomCategory: String
                        _tmpCustomCategory = _stmt.getText(_cursorIndexOfCustomCategory)
                        val _tmpPriority: String
                        _tmpPriority = _stmt.getText(_cursorIndexOfPriority)
                        val _tmpStatus: String
                        _tmpStatus = _stmt.getText(_cursorIndexOfStatus)
                        val _tmpNote: String
                        _tmpNote = _stmt.getText(_cursorIndexOfNote)
                        val _tmpRepeatRule: String
                        _tmpRepeatRule = _stmt.getText(_cursorIndexOfRepeatRule)
                        val _tmpRepeatDays: String
                        _tmpRepeatDays = _stmt.getText(_cursorIndexOfRepeatDays)
                        val _tmpRepeatCount: Int
                        _tmpRepeatCount = _stmt.getLong(_cursorIndexOfRepeatCount).toInt()
                        val _tmpSkipHolidays: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_cursorIndexOfSkipHolidays).toInt()
                        _tmpSkipHolidays = _tmp_1 != 0
                        val _tmpSeriesId: Long
                        _tmpSeriesId = _stmt.getLong(_cursorIndexOfSeriesId)
                        val _tmpAwardedXp: Int
                        _tmpAwardedXp = _stmt.getLong(_cursorIndexOfAwardedXp).toInt()
                        val _tmpFromTemplate: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_cursorIndexOfFromTemplate).toInt()
                        _tmpFromTemplate = _tmp_2 != 0
                        val _tmpGroupId: Long
                        _tmpGroupId = _stmt.getLong(_cursorIndexOfGroupId)
                        val _tmpPlanId: Long
                        _tmpPlanId = _stmt.getLong(_cursorIndexOfPlanId)
                        val _tmpKind: String
                        _tmpKind = _stmt.getText(_cursorIndexOfKind)
                        val _tmpTask: TaskEntity
                        // This is the same positional TaskEntity construction; keep it in line
                        // with the range branch and with the entity's parameter order.
                        _tmpTask = TaskEntity(_tmpId,_tmpTitle,_tmpShortTitle,_tmpEpochDay,_tmpStartMinute,_tmpDurationMinutes,_tmpPrepareMinutes,_tmpCategory,_tmpCustomCategory,_tmpPriority,_tmpStatus,_tmpNote,_tmpRepeatRule,_tmpRepeatDays,_tmpRepeatCount,_tmpSkipHolidays,_tmpSeriesId,_tmpAwardedXp,_tmpFromTemplate,_tmpGroupId,_tmpPlanId,_tmpKind)
                        val _tmpStepsCollection: ArrayList<StepEntity>
                        val _key_1: Long
                        _key_1 = _stmt.getLong(_cursorIndexOfId)
                        // The same lookup rule applies as above: a key the loader dropped makes
                        // error throw, and the whole call fails.
                        _tmpStepsCollection = (_collectionSteps[_key_1]
                          ?: error("Required value was null."))
                        _item_1 = TaskWithSteps(_tmpTask,_tmpStepsCollection)
                        _result.add(_item_1)
            }
            // The list is empty when the series has no tasks after the given day.
            return _result
          } finally {
            // The statement is closed here as in the range branch, so a failure in the loader or
            // in decoding still releases it.
            _stmt.close()
          }
      }
        }
    }
}
