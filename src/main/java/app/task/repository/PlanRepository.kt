package app.task.repository

import app.reminder2.Plan2
import app.reminder2.PlanColor
import app.reminder2.PlanType
import app.task.db.PlanDao
import app.task.db.PlanEntity
import app.task.db.TaskDao
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Plans, over the plan DAO, and the tasks they hold, over the task DAO. A start or target day of 0
 * in the table is a plan without that date.
 */
class PlanRepository(
    val planDao: PlanDao,
    val taskDao: TaskDao,
) {
    /** The plan DAO under its other name. */
    val dao: PlanDao get() = planDao

    suspend fun getPlans(): List<Plan2> = planDao.getPlans().map { it.toPlan() }

    fun observePlans(): Flow<List<Plan2>> = planDao.observePlans().map { rows -> rows.map { it.toPlan() } }

    /** Saves a plan (id 0 adds one). Returns its id. */
    suspend fun savePlan(plan: Plan2): Long = planDao.insertPlan(plan.toRow())

    /** Replaces every plan with [plans] (restore). */
    suspend fun savePlans(plans: List<Plan2>) {
        planDao.replacePlans(plans.map { it.toRow() })
    }

    /** Archives or restores a plan ("计划已归档" / "计划已恢复"). */
    suspend fun setArchived(id: Long, archived: Boolean) {
        planDao.setArchived(id, archived)
    }

    /** Deletes a plan; its tasks stay, without a plan. */
    suspend fun deletePlan(id: Long) {
        planDao.deletePlan(id)
    }

    /** Puts one task in a plan (0 takes it out). */
    suspend fun setTaskPlan(taskId: Long, planId: Long) {
        taskDao.setTaskPlan(taskId, planId)
    }

    /** Puts every task of a series in a plan. */
    suspend fun setSeriesPlan(seriesId: Long, planId: Long) {
        taskDao.setSeriesPlan(planId, seriesId)
    }

    /** The plan's target day, null when it has none. */
    suspend fun targetDate(id: Long): LocalDate? =
        planDao.targetEpochDay(id)?.takeIf { it > 0 }?.let { LocalDate.ofEpochDay(it) }
}

/** The plan a row describes; an unknown colour or type falls back to the first colour / REPEAT. */
fun PlanEntity.toPlan(): Plan2 = Plan2(
    id = id,
    title = title,
    note = note,
    color = runCatching { PlanColor.valueOf(color) }.getOrDefault(PlanColor.entries.first()),
    type = runCatching { PlanType.valueOf(type) }.getOrDefault(PlanType.REPEAT),
    startDate = startEpochDay.takeIf { it > 0 }?.let { LocalDate.ofEpochDay(it) },
    targetDate = targetEpochDay.takeIf { it > 0 }?.let { LocalDate.ofEpochDay(it) },
    createdAtEpochDay = createdAtEpochDay,
    archived = archived,
)

/** The plans row of a plan. */
fun Plan2.toRow(): PlanEntity = PlanEntity(
    id = id,
    title = title,
    note = note,
    color = color.name,
    type = type.name,
    startEpochDay = startDate?.toEpochDay() ?: 0L,
    targetEpochDay = targetDate?.toEpochDay() ?: 0L,
    createdAtEpochDay = createdAtEpochDay,
    archived = archived,
)
