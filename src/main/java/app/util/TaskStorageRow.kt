package app.util

import app.reminder2.Task
import app.task.db.TaskEntity
import app.task.db.StorageQueryFunction

/**
 * The tasks row of [task]. Start time is stored as minutes after midnight, repeat days as their
 * ISO numbers joined by commas ("1,3,5" for Monday, Wednesday, Friday). awardedXp starts at 0; the
 * task DAO keeps the stored value when it saves an existing task.
 */
fun Task.toStorageRow(): TaskEntity {
    val dayNumber = StorageQueryFunction(2)
    return TaskEntity(
        id = id,
        title = title,
        shortTitle = shortTitle,
        epochDay = date.toEpochDay(),
        startMinute = startTime.hour * 60 + startTime.minute,
        durationMinutes = durationMinutes,
        prepareMinutes = prepareMinutes,
        category = category.name,
        customCategory = customCategory,
        priority = priority.name,
        status = status.name,
        note = note,
        repeatRule = repeat.name,
        repeatDays = repeatDays.sortedBy { it.value }.joinToString(",") { dayNumber(it) as String },
        repeatCount = repeatCount,
        skipHolidays = skipHolidays,
        seriesId = seriesId,
        awardedXp = 0,
        fromTemplate = fromTemplate,
        groupId = groupId,
        planId = planId,
        kind = kind.name,
    )
}
