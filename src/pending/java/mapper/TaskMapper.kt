package mapper

import app.reminder2.Category
import app.reminder2.Kind
import app.reminder2.Priority
import app.reminder2.RepeatMode
import app.reminder2.Task
import app.reminder2.TaskStatus
import app.reminder2.TaskStep
import app.task.db.TaskWithSteps
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime

/**
 * The task a stored row describes, steps in their order. A stored name no enum knows falls back to
 * OTHER / NORMAL / IDLE / ONCE / NORMAL; repeat-day tokens that are not 1..7 are dropped.
 */
fun TaskWithSteps.toTask(): Task {
    val row = task
    return Task(
        id = row.id,
        title = row.title,
        shortTitle = row.shortTitle,
        date = LocalDate.ofEpochDay(row.epochDay),
        startTime = LocalTime.of(row.startMinute / 60 % 24, row.startMinute % 60),
        durationMinutes = row.durationMinutes,
        prepareMinutes = row.prepareMinutes,
        category = runCatching { Category.valueOf(row.category) }.getOrDefault(Category.OTHER),
        customCategory = row.customCategory,
        priority = runCatching { Priority.valueOf(row.priority) }.getOrDefault(Priority.NORMAL),
        status = runCatching { TaskStatus.valueOf(row.status) }.getOrDefault(TaskStatus.IDLE),
        note = row.note,
        steps = steps.sortedBy { it.orderIndex }.map { TaskStep(it.id, it.orderIndex, it.title, it.durationMinutes) },
        repeat = runCatching { RepeatMode.valueOf(row.repeatRule) }.getOrDefault(RepeatMode.ONCE),
        repeatDays = row.repeatDays.split(',').mapNotNull { token ->
            token.trim().toIntOrNull()?.takeIf { it in 1..7 }?.let { DayOfWeek.of(it) }
        }.toSet(),
        repeatCount = row.repeatCount,
        skipHolidays = row.skipHolidays,
        seriesId = row.seriesId,
        fromTemplate = row.fromTemplate,
        groupId = row.groupId,
        planId = row.planId,
        kind = runCatching { Kind.valueOf(row.kind) }.getOrDefault(Kind.NORMAL),
    )
}
