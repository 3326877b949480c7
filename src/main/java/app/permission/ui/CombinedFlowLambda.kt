package app.permission.ui

import room.coroutines.FlowUtil
import app.flow.MappedFlow
import app.task.db.CapsuleDaoImpl
import app.task.db.PlanDaoImpl
import app.task.db.StorageQueryFunction
import app.task.db.TaskGroupDaoImpl
import app.task.db.TaskQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.reminder2.Task
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import java.time.LocalDate
import java.time.YearMonth

/**
 * 按 caseIndex 组合任务相关的数据流，并把结果交给收集器。
 */
internal suspend fun CombinedFlowLambda(
    caseIndex: Int,
    repository: ScheduleViewModel,
    requestIds: FlowCollector<Any?>,
    listener: Any?
) {
    when (caseIndex) {
        0 -> {
            val reminder = repository.repository
            val date = listener as LocalDate
            val task = reminder.repository
            val dao = task.taskDao as CapsuleDaoImpl
            // The query is keyed by the date's epoch day and observes the "task_steps" and "tasks"
            // tables named in the array.
            val source: Flow<List<Task>> = MappedFlow(
                FlowUtil.createFlow(
                    dao.db,
                    true,
                    arrayOf("task_steps", "tasks"),
                    TaskQuery(date.toEpochDay(), dao, 3)
                ),
                5
            )
            val settings = reminder.dataStore.settings
            val preferences = reminder.pointsStore.progress

            // All four inputs must have emitted at least once before combine produces its first
            // value.
            requestIds.emitAll(combine(source, settings, preferences, TaskSummarySuspend(date, repository)))
        }

        1 -> {
            val reminder = repository.repository
            val state = listener as TodoSpec
            val option = state.range
            val path = state.today
            val depth = state.settings
            // The window starts tomorrow only for TOMORROW; every other option starts today.
            val ids = if (option == DayOption.TOMORROW) path.plusDays(1) else path
            val model = when (option) {
                DayOption.TODAY, DayOption.TOMORROW -> 1L
                DayOption.THREE_DAYS -> 3L
                // The custom span is clamped, so 45 becomes 30 and 0 becomes 1.
                DayOption.CUSTOM -> depth.todoCustomRangeDays.coerceIn(1, 30).toLong()
            }
            val item = reminder.repository
            // The end is inclusive: start plus span minus one, so THREE_DAYS starting Monday
            // covers Monday through Wednesday.
            val range = ids.plusDays(model - 1)
            val rows = item.observeTasksInRange(ids, range)
            val activeIds = MappedFlow<List<app.reminder2.TaskGroup>>(
                FlowUtil.createFlow(
                    (reminder.repository.taskGroupDao as TaskGroupDaoImpl).db,
                    false,
                    arrayOf("task_groups"),
                    StorageQueryFunction(5)
                ),
                4
            )
            val categories = MappedFlow<List<app.reminder2.Plan2>>(
                FlowUtil.createFlow(
                    (reminder.planStore.dao as PlanDaoImpl).db,
                    false,
                    arrayOf("plans"),
                    StorageQueryFunction(8)
                ),
                1
            )
            val notification = TaskDetailActivity(state)

            requestIds.emitAll(combine(rows, activeIds, categories, notification))
        }

        else -> {
            val calendar = listener as Triple<*, *, *>
            val month = calendar.first as YearMonth
            val selected = calendar.second as LocalDate
            val marker = calendar.third
            val tasks = repository.repository.repository
            val first = month.atDay(1)
            val last = month.atEndOfMonth()
            // Both month bounds are inclusive, so a 30-day month observes day 1 through day 30.
            tasks.observeTasksInRange(first, last)
                .collect(DayFlowEmitter(requestIds, month, selected, marker, 0))
        }
    }
}
