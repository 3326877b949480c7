/*
 * Binds every column of a TaskEntity into one UPDATE of the tasks row with the same id, for Room's
 * update path. bind fills the parameters in the order createQuery lists them.
 */
package app.task.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

internal class TaskEntityUpdateAdapter : EntityDeleteOrUpdateAdapter<TaskEntity>() {
    /**
     * OR ABORT makes a constraint conflict abort this statement, undo its change and raise an
     * error.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `tasks` SET `id` = ?,`title` = ?,`shortTitle` = ?," +
            "`epochDay` = ?,`startMinute` = ?,`durationMinutes` = ?,`prepareMinutes` = ?," +
            "`category` = ?,`customCategory` = ?,`priority` = ?,`status` = ?,`note` = ?," +
            "`repeatRule` = ?,`repeatDays` = ?,`repeatCount` = ?,`skipHolidays` = ?," +
            "`seriesId` = ?,`awardedXp` = ?,`fromTemplate` = ?,`groupId` = ?,`planId` = ?,`kind` = ? WHERE" +
            " `id` = ?"

    /**
     * Twenty-two SET values plus the WHERE id make 23 parameters, so moving a column in the query
     * means renumbering here.
     */
    override fun bind(statement: SQLiteStatement, entity: TaskEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.shortTitle)
        statement.bindLong(4, entity.epochDay)
        statement.bindLong(5, entity.startMinute.toLong())
        statement.bindLong(6, entity.durationMinutes.toLong())
        statement.bindLong(7, entity.prepareMinutes.toLong())
        statement.bindText(8, entity.category)
        statement.bindText(9, entity.customCategory)
        statement.bindText(10, entity.priority)
        statement.bindText(11, entity.status)
        statement.bindText(12, entity.note)
        statement.bindText(13, entity.repeatRule)
        statement.bindText(14, entity.repeatDays)
        statement.bindLong(15, entity.repeatCount.toLong())
        // Booleans are stored as 1 or 0, which the fromTemplate = 1 queries in CapsuleDaoImpl rely
        // on.
        statement.bindLong(16, if (entity.skipHolidays) 1L else 0L)
        statement.bindLong(17, entity.seriesId)
        statement.bindLong(18, entity.awardedXp.toLong())
        statement.bindLong(19, if (entity.fromTemplate) 1L else 0L)
        statement.bindLong(20, entity.groupId)
        statement.bindLong(21, entity.planId)
        statement.bindText(22, entity.kind)
        // id is bound again for WHERE, so the row is matched and its id is rewritten to the same
        // value.
        statement.bindLong(23, entity.id)
    }
}
