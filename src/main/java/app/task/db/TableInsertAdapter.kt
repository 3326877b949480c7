/*
 * Builds the insert SQL and binds the values for twelve tables through one Room insert adapter,
 * with the integer kind passed to the constructor picking the table. createQuery and bind must
 * agree: for each kind, the query lists the columns in the same order as the positions bind fills,
 * and bind casts the untyped entity to the class that kind expects. Kinds 0 to 5 write battery and
 * app-power rows with abort on conflict, while the group, plan, task, step and template kinds
 * replace an existing row with the same key.
 */
package app.task.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

/** Shared insert adapter; [kind] selects the entity table it writes to. */
class TableInsertAdapter(private val kind: Int) : EntityInsertAdapter<Any?>() {
        /**
         * Kinds 0 to 10 each name one table; any other value, including a negative one, falls
         * through to template_blocks. Every id column is written as nullif(?, 0): a bound id of 0
         * becomes NULL, so SQLite picks a new row id, while any other id is kept. For example, id
         * 0 gives the next free row id, and id 7 writes row 7.
         */
        override fun createQuery(): String =
            when (kind) {
                // OR ABORT: inserting an id that already exists fails with a constraint error
                // instead of overwriting, for kinds 0 to 5.
                0 -> "INSERT OR ABORT INTO `battery_sessions` (`id`,`kind`,`startTs`,`endTs`,`lastTs`,`startPct`,`endPct`,`startMah`,`endMah`,`peakPowerW`,`fullQuiet`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
                1 -> "INSERT OR ABORT INTO `battery_health_records` (`id`,`ts`,`sessionId`,`kind`,`weight`,`startMah`,`startPct`,`endMah`,`endPct`,`quiet`,`estimator`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"
                2 -> "INSERT OR ABORT INTO `battery_discharge_sessions` (`id`,`startTs`,`endTs`,`lastTs`,`startPct`,`endPct`,`startMah`,`endMah`,`avgPowerW`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
                3 -> "INSERT OR ABORT INTO `battery_charge_sessions` (`id`,`startTs`,`endTs`,`lastTs`,`startPct`,`endPct`,`startMah`,`endMah`,`avgPowerW`,`peakPowerW`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"
                4 -> "INSERT OR ABORT INTO `battery_samples` (`id`,`ts`,`levelPct`,`tempC`,`currentMa`,`powerW`) VALUES (nullif(?, 0),?,?,?,?,?)"
                5 -> "INSERT OR ABORT INTO `app_power_records` (`id`,`epochDay`,`packageName`,`label`,`foregroundMinutes`,`avgTempC`,`maxTempC`,`powerMah`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
                // OR REPLACE: a row with the same id is deleted and the new one written, so
                // inserting id 3 again overwrites group 3.
                6 -> "INSERT OR REPLACE INTO `task_groups` (`id`,`name`,`sortOrder`) VALUES (nullif(?, 0),?,?)"
                7 -> "INSERT OR REPLACE INTO `plans` (`id`,`title`,`note`,`color`,`type`,`startEpochDay`,`targetEpochDay`,`createdAtEpochDay`,`archived`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"
                8 -> "INSERT OR REPLACE INTO `tasks` (`id`,`title`,`shortTitle`,`epochDay`,`startMinute`,`durationMinutes`,`prepareMinutes`,`category`,`customCategory`,`priority`,`status`,`note`,`repeatRule`,`repeatDays`,`repeatCount`,`skipHolidays`,`seriesId`,`awardedXp`,`fromTemplate`,`groupId`,`planId`,`kind`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
                9 -> "INSERT OR REPLACE INTO `task_steps` (`id`,`taskId`,`orderIndex`,`title`,`durationMinutes`) VALUES (nullif(?, 0),?,?,?,?)"
                // Templates have no id column; type is the primary key, so a second insert of the
                // same type replaces the first, and no nullif applies.
                10 -> "INSERT OR REPLACE INTO `schedule_templates` (`type`,`name`) VALUES (?,?)"
                else -> "INSERT OR REPLACE INTO `template_blocks` (`id`,`templateType`,`orderIndex`,`title`,`startMinute`,`durationMinutes`,`prepareMinutes`,`category`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"
            }

        /**
         * Fills the placeholders of the kind's query by 1-based position, in exactly the column
         * order createQuery lists. The cast to the kind's entity class throws ClassCastException
         * if an entity of another class is passed, so each adapter instance must only receive its
         * own table's entities.
         */
        override fun bind(statement: SQLiteStatement, entity: Any?) {
            when (kind) {
                0 -> {
                    val e = entity as BatterySessionEntity
                    // The id is bound first so nullif can turn 0 into a fresh row id.
                    statement.bindLong(1, e.id)
                    statement.bindText(2, e.kind)
                    statement.bindLong(3, e.startTs)
                    statement.bindLong(4, e.endTs)
                    statement.bindLong(5, e.lastTs)
                    // Int fields are widened to Long, since SQLite integers are bound through
                    // bindLong.
                    statement.bindLong(6, e.startPct.toLong())
                    statement.bindLong(7, e.endPct.toLong())
                    statement.bindLong(8, e.startMah.toLong())
                    statement.bindLong(9, e.endMah.toLong())
                    statement.bindDouble(10, e.peakPowerW)
                    // Booleans are stored as 1 for true and 0 for false.
                    statement.bindLong(11, if (e.fullQuiet) 1L else 0L)
                }
                1 -> {
                    // Eleven placeholders: the id, then the ten fields in the listed column order.
                    val e = entity as BatteryHealthRecordEntity
                    statement.bindLong(1, e.id)
                    statement.bindLong(2, e.ts)
                    statement.bindLong(3, e.sessionId)
                    statement.bindText(4, e.kind)
                    statement.bindLong(5, e.weight.toLong())
                    statement.bindLong(6, e.startMah.toLong())
                    statement.bindLong(7, e.startPct.toLong())
                    statement.bindLong(8, e.endMah.toLong())
                    statement.bindLong(9, e.endPct.toLong())
                    statement.bindLong(10, if (e.quiet) 1L else 0L)
                    statement.bindText(11, e.estimator)
                }
                2 -> {
                    // Nine placeholders; avgPowerW is a Double and goes through bindDouble.
                    val e = entity as DischargeSessionEntity
                    statement.bindLong(1, e.id)
                    statement.bindLong(2, e.startTs)
                    statement.bindLong(3, e.endTs)
                    statement.bindLong(4, e.lastTs)
                    statement.bindLong(5, e.startPct.toLong())
                    statement.bindLong(6, e.endPct.toLong())
                    statement.bindLong(7, e.startMah.toLong())
                    statement.bindLong(8, e.endMah.toLong())
                    statement.bindDouble(9, e.avgPowerW)
                }
                3 -> {
                    // Same layout as the discharge case, plus peakPowerW as the tenth value.
                    val e = entity as ChargeSessionEntity
                    statement.bindLong(1, e.id)
                    statement.bindLong(2, e.startTs)
                    statement.bindLong(3, e.endTs)
                    statement.bindLong(4, e.lastTs)
                    statement.bindLong(5, e.startPct.toLong())
                    statement.bindLong(6, e.endPct.toLong())
                    statement.bindLong(7, e.startMah.toLong())
                    statement.bindLong(8, e.endMah.toLong())
                    statement.bindDouble(9, e.avgPowerW)
                    statement.bindDouble(10, e.peakPowerW)
                }
                4 -> {
                    // Six placeholders; temperature and power are Doubles, while the level and
                    // current are Int values that are widened.
                    val e = entity as BatterySampleEntity
                    statement.bindLong(1, e.id)
                    statement.bindLong(2, e.ts)
                    statement.bindLong(3, e.levelPct.toLong())
                    statement.bindDouble(4, e.tempC)
                    statement.bindLong(5, e.currentMa.toLong())
                    statement.bindDouble(6, e.powerW)
                }
                5 -> {
                    // Eight placeholders; epochDay is bound as a widened Int, and the two
                    // temperatures and powerMah as Doubles.
                    val e = entity as AppPowerRecord
                    statement.bindLong(1, e.id)
                    statement.bindLong(2, e.epochDay.toLong())
                    statement.bindText(3, e.packageName)
                    statement.bindText(4, e.label)
                    statement.bindLong(5, e.foregroundMinutes.toLong())
                    statement.bindDouble(6, e.avgTempC)
                    statement.bindDouble(7, e.maxTempC)
                    statement.bindDouble(8, e.powerMah)
                }
                6 -> {
                    // Three placeholders: id, name and sortOrder.
                    val e = entity as TaskGroupEntity
                    statement.bindLong(1, e.id)
                    statement.bindText(2, e.name)
                    statement.bindLong(3, e.sortOrder.toLong())
                }
                7 -> {
                    // Nine placeholders ending with archived as 1 or 0, the same encoding
                    // PlanArchiveTransaction writes.
                    val e = entity as PlanEntity
                    statement.bindLong(1, e.id)
                    statement.bindText(2, e.title)
                    statement.bindText(3, e.note)
                    statement.bindText(4, e.color)
                    statement.bindText(5, e.type)
                    statement.bindLong(6, e.startEpochDay.toLong())
                    statement.bindLong(7, e.targetEpochDay.toLong())
                    statement.bindLong(8, e.createdAtEpochDay.toLong())
                    statement.bindLong(9, if (e.archived) 1L else 0L)
                }
                8 -> {
                    // The largest layout, with twenty-two placeholders; seriesId, groupId and
                    // planId are already Long, the three flags become 1 or 0, and kind is the last
                    // text value.
                    val e = entity as TaskEntity
                    statement.bindLong(1, e.id)
                    statement.bindText(2, e.title)
                    statement.bindText(3, e.shortTitle)
                    statement.bindLong(4, e.epochDay.toLong())
                    statement.bindLong(5, e.startMinute.toLong())
                    statement.bindLong(6, e.durationMinutes.toLong())
                    statement.bindLong(7, e.prepareMinutes.toLong())
                    statement.bindText(8, e.category)
                    statement.bindText(9, e.customCategory)
                    statement.bindText(10, e.priority)
                    statement.bindText(11, e.status)
                    statement.bindText(12, e.note)
                    statement.bindText(13, e.repeatRule)
                    statement.bindText(14, e.repeatDays)
                    statement.bindLong(15, e.repeatCount.toLong())
                    statement.bindLong(16, if (e.skipHolidays) 1L else 0L)
                    statement.bindLong(17, e.seriesId)
                    statement.bindLong(18, e.awardedXp.toLong())
                    statement.bindLong(19, if (e.fromTemplate) 1L else 0L)
                    statement.bindLong(20, e.groupId)
                    statement.bindLong(21, e.planId)
                    statement.bindText(22, e.kind)
                }
                9 -> {
                    // Five placeholders, with orderIndex widened from Int.
                    val e = entity as TaskStepEntity
                    statement.bindLong(1, e.id)
                    statement.bindLong(2, e.taskId)
                    statement.bindLong(3, e.orderIndex.toLong())
                    statement.bindText(4, e.title)
                    statement.bindLong(5, e.durationMinutes.toLong())
                }
                10 -> {
                    val e = entity as TemplateEntity
                    // Only two placeholders and no id: type comes first because it is the primary
                    // key.
                    statement.bindText(1, e.type)
                    statement.bindText(2, e.name)
                }
                else -> {
                    // Reached for every kind not matched above; eight placeholders, with
                    // templateType bound as text.
                    val e = entity as TemplateBlockEntity
                    statement.bindLong(1, e.id)
                    statement.bindText(2, e.templateType)
                    statement.bindLong(3, e.orderIndex.toLong())
                    statement.bindText(4, e.title)
                    statement.bindLong(5, e.startMinute.toLong())
                    statement.bindLong(6, e.durationMinutes.toLong())
                    statement.bindLong(7, e.prepareMinutes.toLong())
                    statement.bindText(8, e.category)
                }
            }
        }
    }
