/*
 * Bundles many small routines into one function object, and the selector fixed at construction
 * picks which one invoke runs. Database branches cast the argument to an open SQLiteConnection,
 * prepare one statement, step it and close it in finally. They return Unit for deletes, a list of
 * mapped rows, or a count. The other branches turn enums, map entries or saved lists into strings
 * or objects.
 */
package app.task.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.reminder2.BuiltInTarget
import app.reminder2.Category
import app.reminder2.CustomTarget
import app.reminder2.ReminderItem
import java.net.URLEncoder
import java.time.DayOfWeek
import q2.*
import x.*

class StorageQueryFunction(val selector: Int) : (Any?) -> Any? {

  // Always selects branch 22, whatever is passed in.
  constructor(ignored: Int, source: x.o_2) : this(22)

  // p1 is untyped. Each branch casts it to the type it needs, so pairing a selector with the wrong
  // argument throws ClassCastException before any SQL runs.
  override fun invoke(p1: Any?): Any? {
    when(selector)  {
      0 -> {
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        // There is no WHERE clause, so every row goes. An empty table simply leaves nothing to
        // delete.
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM battery_sessions")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
      1 -> {
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM battery_samples")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
      2 -> {
        // DayOfWeek.value is ISO-numbered from Monday 1 to Sunday 7, so SUNDAY becomes "7".
        return (p1 as DayOfWeek).value.toString()
      }
      3 -> {
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM task_groups")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
      4 -> {
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        // Rows come back by sortOrder, and id breaks ties. For example, groups (id 5, sortOrder 0)
        // and (id 2, sortOrder 0) list id 2 first.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM task_groups ORDER BY sortOrder ASC, id ASC")
        try {
          // Column positions are looked up once by name. A missing column throws before any row is
          // read, and the column order of SELECT * does not matter.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
          val _result: MutableList<TaskGroupEntity> = mutableListOf<TaskGroupEntity>()
          while (_stmt.step()) {
            val _item: TaskGroupEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpSortOrder: Int
            // The stored value is read as a 64-bit integer and narrowed with toInt, which keeps
            // only the low 32 bits.
            _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
            _item = TaskGroupEntity(id = _tmpId, name = _tmpName, sortOrder = _tmpSortOrder)
            _result.add(_item)
          }
          // An empty table yields an empty list, not null.
          return _result
        } finally {
          _stmt.close()
        }
      }
      5 -> {
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        // Same query and row mapping as selector 4.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM task_groups ORDER BY sortOrder ASC, id ASC")
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
          val _result: MutableList<TaskGroupEntity> = mutableListOf<TaskGroupEntity>()
          while (_stmt.step()) {
            val _item: TaskGroupEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpSortOrder: Int
            _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
            _item = TaskGroupEntity(id = _tmpId, name = _tmpName, sortOrder = _tmpSortOrder)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      6 -> {
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM plans")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
      7 -> {
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        // Unarchived plans come first. Within each archived state, plans with targetEpochDay 0 go
        // after those with a target, then by nearest target, newest creation day and highest id.
        // For example, targets 0, 30 and 10 list as 10, 30, 0.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM plans ORDER BY archived ASC, CASE WHEN targetEpochDay = 0 THEN 1 ELSE 0 END, targetEpochDay ASC, createdAtEpochDay DESC, id DESC")
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
          val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfStartEpochDay: Int = getColumnIndexOrThrow(_stmt, "startEpochDay")
          val _columnIndexOfTargetEpochDay: Int = getColumnIndexOrThrow(_stmt, "targetEpochDay")
          val _columnIndexOfCreatedAtEpochDay: Int = getColumnIndexOrThrow(_stmt, "createdAtEpochDay")
          val _columnIndexOfArchived: Int = getColumnIndexOrThrow(_stmt, "archived")
          val _result: MutableList<PlanEntity> = mutableListOf<PlanEntity>()
          while (_stmt.step()) {
            val _item: PlanEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpNote: String
            _tmpNote = _stmt.getText(_columnIndexOfNote)
            val _tmpColor: String
            _tmpColor = _stmt.getText(_columnIndexOfColor)
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpStartEpochDay: Long
            _tmpStartEpochDay = _stmt.getLong(_columnIndexOfStartEpochDay)
            val _tmpTargetEpochDay: Long
            _tmpTargetEpochDay = _stmt.getLong(_columnIndexOfTargetEpochDay)
            val _tmpCreatedAtEpochDay: Long
            _tmpCreatedAtEpochDay = _stmt.getLong(_columnIndexOfCreatedAtEpochDay)
            val _tmpArchived: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfArchived).toInt()
            // Any nonzero stored value counts as archived, so 2 maps to true just as 1 does.
            _tmpArchived = _tmp != 0
            _item = PlanEntity(id = _tmpId, title = _tmpTitle, note = _tmpNote, color = _tmpColor, type = _tmpType, startEpochDay = _tmpStartEpochDay, targetEpochDay = _tmpTargetEpochDay, createdAtEpochDay = _tmpCreatedAtEpochDay, archived = _tmpArchived)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      8 -> {
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        // Same query and row mapping as selector 7.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM plans ORDER BY archived ASC, CASE WHEN targetEpochDay = 0 THEN 1 ELSE 0 END, targetEpochDay ASC, createdAtEpochDay DESC, id DESC")
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
          val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
          val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
          val _columnIndexOfStartEpochDay: Int = getColumnIndexOrThrow(_stmt, "startEpochDay")
          val _columnIndexOfTargetEpochDay: Int = getColumnIndexOrThrow(_stmt, "targetEpochDay")
          val _columnIndexOfCreatedAtEpochDay: Int = getColumnIndexOrThrow(_stmt, "createdAtEpochDay")
          val _columnIndexOfArchived: Int = getColumnIndexOrThrow(_stmt, "archived")
          val _result: MutableList<PlanEntity> = mutableListOf<PlanEntity>()
          while (_stmt.step()) {
            val _item: PlanEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpTitle: String
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            val _tmpNote: String
            _tmpNote = _stmt.getText(_columnIndexOfNote)
            val _tmpColor: String
            _tmpColor = _stmt.getText(_columnIndexOfColor)
            val _tmpType: String
            _tmpType = _stmt.getText(_columnIndexOfType)
            val _tmpStartEpochDay: Long
            _tmpStartEpochDay = _stmt.getLong(_columnIndexOfStartEpochDay)
            val _tmpTargetEpochDay: Long
            _tmpTargetEpochDay = _stmt.getLong(_columnIndexOfTargetEpochDay)
            val _tmpCreatedAtEpochDay: Long
            _tmpCreatedAtEpochDay = _stmt.getLong(_columnIndexOfCreatedAtEpochDay)
            val _tmpArchived: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfArchived).toInt()
            _tmpArchived = _tmp != 0
            _item = PlanEntity(id = _tmpId, title = _tmpTitle, note = _tmpNote, color = _tmpColor, type = _tmpType, startEpochDay = _tmpStartEpochDay, targetEpochDay = _tmpTargetEpochDay, createdAtEpochDay = _tmpCreatedAtEpochDay, archived = _tmpArchived)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      9 -> {
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM task_steps")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
      10 -> {
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        // Rows with seriesId 0 are left out and DISTINCT collapses repeats, so three tasks in
        // series 4 yield the single entry 4. Entries are never null despite the list type.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT DISTINCT seriesId FROM tasks WHERE seriesId != 0")
        try {
          val _result: MutableList<Long?> = mutableListOf<Long?>()
          while (_stmt.step()) {
            val _item: Long
            _item = _stmt.getLong(0)
            _result.add(_item)
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      11 -> {
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM tasks")
        try {
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }
      12 -> {
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        // Only tasks whose status is one of the three listed strings are counted.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM tasks WHERE status IN ('IDLE', 'PREPARE_WINDOW', 'IN_PROGRESS')")
        try {
          val _result: Int
          // COUNT(*) without GROUP BY returns one row, so the else branch only guards a missing
          // row by giving 0.
          if (_stmt.step()) {
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      13 -> {
        val _connection: SQLiteConnection = p1 as SQLiteConnection
        // Counts every template row, read and narrowed the same way as selector 12.
        val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM schedule_templates")
        try {
          val _result: Int
          if (_stmt.step()) {
            val _tmp: Int
            _tmp = _stmt.getLong(0).toInt()
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          _stmt.close()
        }
      }
      14 -> {
        // Restores both saved entries through their savers; false or null counts as missing.
        val list = p1 as List<Any>
        // Indexes 0 and 1 are read, so a shorter list throws IndexOutOfBoundsException. A missing
        // entry makes !! throw NullPointerException rather than pass null on.
        val first: Any? = list[0]
        val firstSaver: androidx.compose.runtime.saveable.Saver<*, *> = q2.b0_2.a
        val restoredFirst: q2.g_2 = (if (first == false || first == null) null else (firstSaver.f as (Any) -> Any?).invoke(first) as q2.g_2)!!
        val second: Any? = list[1]
        val secondSaver: androidx.compose.runtime.saveable.Saver<*, *> = q2.b0_2.p
        val restoredSecond: q2.k0_2 = (if (second == false || second == null) null else (secondSaver.f as (Any) -> Any?).invoke(second) as q2.k0_2)!!
        // Only field a of the second restored object reaches the result, with null as the third
        // argument.
        return v2.v_2(restoredFirst, restoredSecond.a, null)
      }
      15 -> {
        // Used as an expression without else, this when needs BuiltInTarget and CustomTarget to
        // cover every ReminderItem. Custom names are URL-encoded, so "Gym time" becomes
        // "custom:Gym+time".
        return when (val entry = p1 as ReminderItem)  {
          is BuiltInTarget -> entry.category.name
          is CustomTarget -> "custom:" + URLEncoder.encode(entry.name, "UTF-8")
        }
      }
      16 -> {
        // Yields the enum constant's declared name.
        return (p1 as Category).name
      }
      17 -> {
        // Joins key and value with "=". For example, key a with value 1 gives "a=1", and a null
        // key or value prints as "null".
        return (p1 as Map.Entry<*, *>).let {
          val key: Any? = it.key
          return@let "${key}=${it.value}"
        }
      }
      18 -> {
        // The value must be a Pair. Key k with (1, 2) gives "k=1:2", and a value of another type
        // throws ClassCastException when it is read.
        return (p1 as Map.Entry<*, Pair<*, *>>).let {
          val key: Any? = it.key
          val first: Any? = it.value.first
          val second: Any? = it.value.second
          return@let "${key}=${first}:${second}"
        }
      }
      19 -> {
        // Same ISO day number as selector 2.
        return (p1 as DayOfWeek).value.toString()
      }
      20 -> {
        // Ignores p1 and yields null.
        return null
      }
      21 -> {
        val list = p1 as List<*>
        // Both list items may be any Number. toInt drops the fraction, so 2.9 becomes 2.
        return x.v_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
      }
      22 -> {
        return Unit
      }
      23 -> {
        val list = p1 as List<*>
        return y.u_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
      }
      24 -> {
        // Ignores p1 and yields an empty list.
        return emptyList<Any>()
      }
      else -> {
        // Unknown selectors give -1 instead of throwing.
        return -1
      }
    }
    // Reached only by the delete branches 0, 1, 3, 6, 9 and 11, which have no return of their own.
    return Unit
  }
}
