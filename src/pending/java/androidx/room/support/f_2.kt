package androidx.room.support

import room.compat.SQLiteStatementUtil
import room.SqlDatabase
import room.compat.AutoClosingRoomOpenHelper
import semantics.PropertyHelpers
import semantics.PropertyReceiver
import sqlite.SqlConnection
import sqlite.SqlStatement
import app.task.db.TemplateBlockEntity

/**
 * sql holds a different value per kind: raw SQL for 0, a label for 1, and a template type for 2
 * and the delete.
 */
public class f_2(@JvmField val sql: String, @JvmField val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(sql, p1 as SqlDatabase)
            1 -> {
                val _receiver = p1 as PropertyReceiver
                PropertyHelpers.setLabel(_receiver, sql)
                PropertyHelpers.setKind(_receiver, 5)
                return Unit
            }
            2 -> {
                val type = sql
                val connection = p1 as SqlConnection
                val stmt: SqlStatement =
                    connection.prepare("SELECT * FROM template_blocks WHERE templateType = ? ORDER BY orderIndex ASC")
                try {
                    // Stays empty when no row matches the type.
                    var _result = mutableListOf<TemplateBlockEntity>()
                    stmt.bindText(1, type)
                    // Indexes are looked up by column name once before stepping, so the column
                    // order of SELECT * doesn't matter. A missing column throws.
                    val _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id")
                    val _cursorIndexOfTemplateType =
                        SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "templateType")
                    val _cursorIndexOfOrderIndex =
                        SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "orderIndex")
                    val _cursorIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "title")
                    val _cursorIndexOfStartMinute =
                        SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "startMinute")
                    val _cursorIndexOfDurationMinutes =
                        SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "durationMinutes")
                    val _cursorIndexOfPrepareMinutes =
                        SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "prepareMinutes")
                    val _cursorIndexOfCategory =
                        SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "category")
                    // Rows arrive in ascending orderIndex, and the list keeps that order.
                    while (stmt.step()) {
                        _result.add(
                            TemplateBlockEntity(
                                stmt.getLong(_cursorIndexOfId),
                                stmt.getText(_cursorIndexOfTemplateType),
                                stmt.getLong(_cursorIndexOfOrderIndex).toInt(),
                                stmt.getText(_cursorIndexOfTitle),
                                stmt.getLong(_cursorIndexOfStartMinute).toInt(),
                                stmt.getLong(_cursorIndexOfDurationMinutes).toInt(),
                                stmt.getLong(_cursorIndexOfPrepareMinutes).toInt(),
                                stmt.getText(_cursorIndexOfCategory)
                            )
                        )
                    }
                    return _result
                } finally {
                    // Closes the statement even when binding or reading throws.
                    stmt.close()
                }
            }
            else -> {
                val type = sql
                val connection = p1 as SqlConnection
                val stmt: SqlStatement =
                    connection.prepare("DELETE FROM template_blocks WHERE templateType = ?")
                try {
                    stmt.bindText(1, type)
                    // A single step runs the delete. No matching rows is not an error.
                    stmt.step()
                } finally {
                    stmt.close()
                }
                return Unit
            }
        }
    }
}
