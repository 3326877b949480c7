package app.ui

import app.task.db.ChargeSessionEntity
import app.task.db.DischargeSessionEntity
import app.reminder2.Task
import java.time.DayOfWeek
import java.time.LocalDate

private val chargeSessionsNewestFirst: Comparator<ChargeSessionEntity> =
    compareByDescending { it.startTs }

private val dischargeSessionsNewestFirst: Comparator<DischargeSessionEntity> =
    compareByDescending { it.startTs }

// Groups are ordered by the date of their first pending task; groups without one go last
private val taskGroupsByFirstPendingDate: Comparator<List<Task>> =
    compareBy { group -> group.firstOrNull { it.isPending }?.date ?: LocalDate.MAX }

private val tasksByDate: Comparator<Task> = compareBy { it.date }

private val tasksByTime: Comparator<Task> = compareBy { it.startTime }


/**
 * DayOfWeek.value runs from 1 for Monday to 7 for Sunday, so the week starts on Monday.
 */
private val daysOfWeekInOrder: Comparator<DayOfWeek> = compareBy { it.value }
