/*
 * Looks up the seriesId of another task that repeats the same way as the given one, preferring the
 * match whose day is nearest. A match must have exactly the same title, startMinute, repeatRule
 * and repeatDays, a non-zero seriesId and an id other than taskId. When no row matches, the result
 * is null.
 */
package app.task.db

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST")
internal class FindSimilarSeriesQuery(
    private val startMinute: Int,
    private val taskId: Long,
    private val epochDay: Long,
    private val title: String,
    private val repeatRule: String,
    private val repeatDays: String,
) : (SQLiteConnection) -> Long? {
    override fun invoke(connection: SQLiteConnection): Long? {
        val _taskId = this@FindSimilarSeriesQuery.taskId
        val _title = this@FindSimilarSeriesQuery.title
        val _startMinute = this@FindSimilarSeriesQuery.startMinute
        val _repeatRule = this@FindSimilarSeriesQuery.repeatRule
        val _repeatDays = this@FindSimilarSeriesQuery.repeatDays
        val _epochDay = this@FindSimilarSeriesQuery.epochDay
        // ABS(epochDay - ?) ranks candidates by distance in days: for epochDay 100, a series-5
        // task on day 97 (distance 3) beats a series-8 task on day 104 (distance 4); equal
        // distances have no tie-break.
        val _stmt: SQLiteStatement = connection.prepare("SELECT seriesId FROM tasks WHERE seriesId != 0 AND id != ? AND title = ? AND startMinute = ? AND repeatRule = ? AND repeatDays = ? ORDER BY ABS(epochDay - ?) ASC LIMIT 1")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, _taskId)
          _argIndex = 2
          _stmt.bindText(_argIndex, _title)
          _argIndex = 3
          _stmt.bindLong(_argIndex, _startMinute.toLong())
          _argIndex = 4
          _stmt.bindText(_argIndex, _repeatRule)
          _argIndex = 5
          _stmt.bindText(_argIndex, _repeatDays)
          _argIndex = 6
          _stmt.bindLong(_argIndex, _epochDay)
          val _result: Long?
          if (_stmt.step()) {
            val _tmp: Long?
            if (_stmt.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
}
