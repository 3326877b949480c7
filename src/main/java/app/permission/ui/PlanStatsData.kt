package app.permission.ui

import app.battery.db.DayCounts
import app.battery.db.StreakResult
import app.reminder2.Plan2
import app.reminder2.Task
import java.time.LocalDate

/** One plan on the plans page: its completion counts and its streaks (StatsComputation id 0). */
data class EntryRecord(
    val plan: Plan2,
    val counts: DayCounts,
    val streak: StreakResult,
)

/** The plans page: a record per plan, and the tasks of each plan by plan id. */
data class TaskListData(
    val items: List<EntryRecord>,
    val tasksByPlan: Map<Long, List<Task>>,
)

/** The calendar state whose selected day DispatchAction kind 15 hands to a date callback (the day header's 添加). */
typealias DateData = ScheduleUiState

val ScheduleUiState.date: LocalDate get() = selectedDate
