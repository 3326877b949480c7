package app.task.repository

import app.battery.session.ScheduleTemplates
import app.battery.session.TaskBackupItem
import app.battery.session.UpsertResult
import app.reminder2.Category
import app.reminder2.Priority
import app.reminder2.RepeatMode
import app.reminder2.ScheduleType
import app.reminder2.Task
import app.reminder2.TaskDraft
import app.reminder2.TaskGroup
import app.reminder2.TaskStatus
import app.reminder2.TaskStep
import app.reminder2.TemplateBlock
import app.task.db.GroupDao
import app.task.db.PlanDao
import app.task.db.TaskDao
import app.task.db.TaskGroupDao
import app.task.db.TaskGroupEntity
import app.task.db.TaskStepEntity
import app.task.db.TemplateDao
import app.task.db.TemplateSaver
import app.util.toStorageRow
import calendar.HolidayCalendar
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mapper.toTask

/**
 * Tasks with their steps and series, task groups and schedule templates, over the database's DAOs.
 * Rows are turned into [Task]s here; callers never see entities except through [taskDao].
 */
class TaskRepository(
    val taskDao: TaskDao,
    templateDao: TemplateSaver,
    groupDao: GroupDao,
    val planDao: PlanDao,
) {
    val templateDao: TemplateDao = templateDao as TemplateDao

    val taskGroupDao: TaskGroupDao = groupDao as TaskGroupDao

    /** The task DAO under its other name. */
    val dao: TaskDao get() = taskDao

    /** Only one occurrence pass runs at a time, so two passes never add the same day twice. */
    private val scheduleLock = Mutex()

    suspend fun allTasks(): List<Task> = taskDao.allTasks().map { it.toTask() }

    suspend fun getAllTasks(): List<Task> = allTasks()

    suspend fun getTasksList(): List<Task> = allTasks()

    suspend fun getTasks(): List<Task> = allTasks()

    /** Deletes the task's row (the screens' delete; the coordinator's deleteTask also cancels its alarms). */
    suspend fun delete(task: Task) = taskDao.deleteById(task.id)

    fun observeTasks(): Flow<List<Task>> = taskDao.observeAllTasks().map { rows -> rows.map { it.toTask() } }

    /** Tasks from [from] to [to], both days included. */
    fun observeTasksInRange(from: LocalDate, to: LocalDate): Flow<List<Task>> =
        taskDao.observeTasksInRange(from.toEpochDay(), to.toEpochDay()).map { rows -> rows.map { it.toTask() } }

    suspend fun findTask(id: Long): Task? = taskDao.findPlanById(id)?.toTask()

    suspend fun getTaskById(id: Long): Task? = findTask(id)

    suspend fun tasksForDate(date: LocalDate): List<Task> = taskDao.getTasksForDay(date.toEpochDay()).map { it.toTask() }

    suspend fun getTasksForDate(date: LocalDate): List<Task> = tasksForDate(date)

    /** Tasks still to do on days before [date]. */
    suspend fun overdueBefore(date: LocalDate): List<Task> = taskDao.pendingBefore(date.toEpochDay()).map { it.toTask() }

    /** Ticks a task off, or puts a completed one back to do. */
    suspend fun toggleCompleted(task: Task) {
        updateStatus(task.id, if (task.status == TaskStatus.COMPLETED) TaskStatus.IDLE else TaskStatus.COMPLETED)
    }

    /** Tasks on days before [epochDay]. */
    suspend fun getTaskCount(epochDay: Long): Int = taskDao.countBefore(epochDay)

    /** False once the to-do list holds its most unfinished tasks. */
    suspend fun isBelowLimit(): Boolean = taskDao.canAddTask()

    /**
     * Saves [draft] as a task with its steps. A new task starts IDLE; an edited task that is still
     * to do starts over as IDLE, a finished one keeps its status. Editing a task of a series removes
     * the series' occurrences after it (the next occurrence pass adds them again under the new
     * rule) and any other pending occurrence of the series on its day. A new repeating task starts
     * its own series; a CONSECUTIVE one is laid out on the following days at once. Returns the
     * task's id and the ids removed.
     */
    suspend fun saveTask(draft: TaskDraft): UpsertResult = scheduleLock.withLock {
        val previous = if (draft.id == 0L) null else findTask(draft.id)
        val removed = ArrayList<Long>()
        val oldSeries = previous?.seriesId ?: 0L
        if (oldSeries != 0L) {
            removed += taskDao.seriesIdsAfter(oldSeries, draft.date.toEpochDay())
            taskDao.deleteSeriesAfter(oldSeries, draft.date.toEpochDay())
        }
        val task = Task(
            id = draft.id,
            title = draft.title,
            shortTitle = draft.shortTitle,
            date = draft.date,
            startTime = draft.startTime,
            durationMinutes = draft.durationMinutes,
            prepareMinutes = draft.prepareMinutes,
            category = draft.category,
            customCategory = draft.customCategory,
            priority = draft.priority,
            status = if (previous == null || previous.isPending) TaskStatus.IDLE else previous.status,
            note = draft.note,
            steps = draft.steps.mapIndexed { index, step -> TaskStep(step.id, index, step.title, step.durationMinutes) },
            repeat = draft.repeat,
            repeatDays = draft.repeatDays,
            repeatCount = draft.repeatCount,
            skipHolidays = draft.skipHolidays,
            seriesId = oldSeries,
            fromTemplate = draft.fromTemplate,
            groupId = draft.groupId,
            planId = draft.planId,
            kind = draft.kind,
        )
        val taskId = taskDao.saveTask(task)
        var seriesId = oldSeries
        if (seriesId == 0L && draft.repeat != RepeatMode.ONCE) {
            seriesId = taskId
            taskDao.updatePlanDates(taskId, seriesId)
        }
        if (seriesId != 0L) {
            removed += taskDao.sameDayConflicts(seriesId, draft.date.toEpochDay(), taskId)
            taskDao.deleteSameDayConflicts(seriesId, draft.date.toEpochDay(), taskId)
        }
        if (draft.repeat == RepeatMode.CONSECUTIVE && seriesId != 0L) {
            val first = task.copy(id = taskId, seriesId = seriesId)
            for (offset in 1 until draft.repeatCount) {
                val day = draft.date.plusDays(offset.toLong())
                if (taskDao.countSeriesOnDay(seriesId, day.toEpochDay()) == 0) {
                    taskDao.saveTask(first.copy(id = 0, date = day, status = TaskStatus.IDLE, steps = first.steps.map { it.copy(id = 0) }))
                }
            }
        }
        UpsertResult(taskId, removed)
    }

    suspend fun upsertTask(draft: TaskDraft): UpsertResult = saveTask(draft)

    /** Sets the status; [awardedXp] null keeps the points already stored. */
    suspend fun updateStatus(id: Long, status: TaskStatus, awardedXp: Int? = null) {
        taskDao.updateStatus(id, status.name, awardedXp ?: pointsFor(id))
    }

    /** Points stored for the task, 0 when it has none. */
    suspend fun pointsFor(id: Long): Int = taskDao.awardedXp(id) ?: 0

    /** Closes (SKIPPED) the open tasks of PERIOD plans whose target day has passed. */
    suspend fun pruneExpired(): Int = planDao.materializeForDate(LocalDate.now().toEpochDay())

    suspend fun deleteSeriesTasks(seriesId: Long): Int = taskDao.deleteSeriesTasks(seriesId)

    /**
     * Adds the missing occurrences of DAILY and WEEKLY series from today through [days] days,
     * after each series' newest task: DAILY on every day, WEEKLY on its weekdays, neither on a
     * holiday when the series skips holidays. Repeating tasks not yet in a series first join the
     * nearest series with the same title, start, rule and days, or start their own. Series whose
     * task [include] refuses get nothing. Returns the number of tasks added.
     */
    suspend fun ensureOccurrences(days: Long, include: (Task) -> Boolean): Int = scheduleLock.withLock {
        for (row in taskDao.repeatingWithoutSeries()) {
            val t = row.task
            val series = taskDao.findSimilarSeries(t.id, t.title, t.startMinute, t.repeatRule, t.repeatDays, t.epochDay) ?: t.id
            taskDao.updatePlanDates(t.id, series)
        }
        val today = LocalDate.now()
        val last = today.plusDays(days - 1)
        var created = 0
        for (seriesId in taskDao.seriesIds()) {
            val newest = taskDao.lastOfSeries(seriesId)?.toTask() ?: continue
            if (newest.repeat != RepeatMode.DAILY && newest.repeat != RepeatMode.WEEKLY) continue
            if (!include(newest)) continue
            var day = maxOf(newest.date.plusDays(1), today)
            while (!day.isAfter(last)) {
                val matches = newest.repeat == RepeatMode.DAILY || day.dayOfWeek in newest.repeatDays
                val holiday = newest.skipHolidays && HolidayCalendar.holidayNameOn(day) != null
                if (matches && !holiday && taskDao.countSeriesOnDay(seriesId, day.toEpochDay()) == 0) {
                    taskDao.saveTask(
                        newest.copy(id = 0, date = day, status = TaskStatus.IDLE, steps = newest.steps.map { it.copy(id = 0) }),
                    )
                    created++
                }
                day = day.plusDays(1)
            }
        }
        created
    }

    /** Every task with the points it earned, for the backup. */
    suspend fun getTaskSummaries(): List<TaskBackupItem> =
        taskDao.allTasks().map { TaskBackupItem(it.toTask(), it.task.awardedXp) }

    /** Replaces every task and step with the backup's, ids and points kept. */
    suspend fun saveTasks(items: List<TaskBackupItem>) {
        val rows = items.map { it.task.toStorageRow().copy(awardedXp = it.awardedXp) }
        val steps = items.flatMap { item ->
            item.task.steps.map { TaskStepEntity(0, item.task.id, it.order, it.title, it.durationMinutes) }
        }
        taskDao.replacePlanTasks(rows, steps)
    }

    /** The task groups in their order. */
    suspend fun getStepsList(): List<TaskGroup> =
        taskGroupDao.getGroups().map { TaskGroup(it.id, it.name, it.sortOrder) }

    fun observeGroups(): Flow<List<TaskGroup>> =
        taskGroupDao.observeGroups().map { rows -> rows.map { TaskGroup(it.id, it.name, it.sortOrder) } }

    /** Replaces every task group with [groups] (restore). */
    suspend fun saveSteps(groups: List<TaskGroup>) {
        taskGroupDao.deleteAllGroups()
        for (group in groups) taskGroupDao.insertGroup(TaskGroupEntity(group.id, group.name, group.sortOrder))
    }

    /** Adds (id 0, placed last) or renames a task group. Returns its id. */
    suspend fun nextStepPosition(group: TaskGroup): Long {
        val order = if (group.id != 0L) group.sortOrder else (taskGroupDao.getGroups().maxOfOrNull { it.sortOrder } ?: -1) + 1
        return taskGroupDao.insertGroup(TaskGroupEntity(group.id, group.name.trim(), order))
    }

    /** Moves a task group to [position] in the order. */
    suspend fun moveStep(id: Long, position: Int) {
        taskGroupDao.updateSortOrder(id, position)
    }

    /** Deletes a task group; its tasks stay, in no group. */
    suspend fun deleteGroup(id: Long) {
        GroupDao.deleteGroup(taskGroupDao, id)
    }

    /** Replaces the stored template of [type]. */
    suspend fun saveTemplate(type: ScheduleType, blocks: List<TemplateBlock>) {
        templateDao.saveTemplate(type, blocks)
    }

    /**
     * Puts the stored blocks of [type] on [date] as that day's tasks, marked as made from a
     * template. Returns the number of tasks created.
     */
    suspend fun applyPlan(type: ScheduleType, date: LocalDate): Int {
        // A type with no stored blocks takes its built-in ones (ScheduleTemplates), saved as its template.
        val blocks = templateBlocks(type).ifEmpty {
            (if (type == ScheduleType.WEEKEND) ScheduleTemplates.weekendBlocks else ScheduleTemplates.dayBlocks)
                .also { saveTemplate(type, it) }
        }
        for (block in blocks) {
            taskDao.saveTask(
                Task(
                    title = block.title,
                    date = date,
                    startTime = block.startTime,
                    durationMinutes = block.durationMinutes,
                    prepareMinutes = block.prepareMinutes,
                    category = block.category,
                    priority = Priority.NORMAL,
                    status = TaskStatus.IDLE,
                    fromTemplate = true,
                ),
            )
        }
        return blocks.size
    }

    /**
     * Deletes the tasks a template put on the day [epochDay] (the table records only that a task
     * came from a template, not which one). Returns their ids.
     */
    suspend fun deleteTemplateTasks(epochDay: Long): List<Long> {
        val ids = taskDao.templateTaskIdsOn(epochDay)
        taskDao.deleteTemplateTasksOn(epochDay)
        return ids
    }

    /** The stored blocks of [type], in order. */
    suspend fun templateBlocks(type: ScheduleType): List<TemplateBlock> =
        templateDao.getBlocks(type.name).map {
            TemplateBlock(
                title = it.title,
                startTime = LocalTime.of(it.startMinute / 60 % 24, it.startMinute % 60),
                durationMinutes = it.durationMinutes,
                prepareMinutes = it.prepareMinutes,
                category = runCatching { Category.valueOf(it.category) }.getOrDefault(Category.OTHER),
            )
        }
}
