package app.permission.ui

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import app.battery.db.DayCounts
import calendar.HolidayCalendar
import app.battery.db.StreakResult
import app.reminder2.Task
import app.reminder2.TaskStatus
import app.reminder2.RepeatMode
import app.reminder2.Priority
import app.reminder2.Plan2

class StatsComputation constructor(
    private val id: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(p1: Any?, p2: Any?): Any = when (id) {
        0 -> {
            val ps = p1 as List<Plan2>
            val tasks = p2 as List<Task>
            val grouped = tasks.filter { it.planId != 0L }.groupBy { it.planId }
            val recs = ps.map { p ->
                val ts = grouped[p.planId] ?: emptyList()
                val c = ts.count { it.status == TaskStatus.COMPLETED }
                val s = ts.count { it.status == TaskStatus.SKIPPED }
                val pd = ts.count { it.isPending }
                // Only period plans have a target date; without one the total is just the tasks
                // already present.
                val target = (if (p.isPeriod) p else null)?.targetDate
                val total = if (target != null) {
                    val once = ts.count { it.seriesId == 0L }
                    val series = ts.filter { it.seriesId != 0L }.groupBy { it.seriesId }.values.sumOf { group ->
                        val r = group.minByOrNull { it.date }
                        // Series with no projectable repeat keep their existing count; others add
                        // future occurrences after their latest task through the target date.
                        if (r == null || r.repeat == RepeatMode.ONCE || r.repeat == RepeatMode.CONSECUTIVE) group.size
                        else {
                            // Project the remaining occurrences of the series up to the plan's target date,
                            // capped at roughly ten years of days.
                            var extra = 0
                            var date = group.maxOf { it.date }.plusDays(1)
                            var steps = 0
                            while (!date.isAfter(target) && steps < 3660) {
                                // Ordinal 1 counts every day, ordinal 2 only the series' weekdays,
                                // any other ordinal none; e.g. last task on the 10th, target the
                                // 14th, ordinal 1 and no holidays gives extra 4.
                                val matches = when (r.repeat.ordinal) {
                                    1 -> true
                                    2 -> r.weekdays.contains(date.dayOfWeek)
                                    else -> false
                                }
                                val holiday = r.skipHolidays && HolidayCalendar.isHoliday(date)
                                if (matches && !holiday) extra++
                                date = date.plusDays(1)
                                steps++
                            }
                            group.size + extra
                        }
                    }
                    once + series
                } else c + s + pd
                // maxOf keeps the total from falling below the tasks actually counted.
                val oc = DayCounts(c, s, pd, maxOf(total, c + s + pd))
                val today = LocalDate.now()
                val done = ts.filter { it.status == TaskStatus.COMPLETED }
                val st = if (done.isEmpty()) StreakResult() else {
                    val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                    // Completed tasks dated from this week's Monday through today, inclusive.
                    val wc = done.count { !it.date.isBefore(monday) && !it.date.isAfter(today) }
                    val ds = done.map { it.date }.toSet()
                    val tc = done.size
                    // A streak counts back over consecutive completed days, starting today, or
                    // yesterday if today has none yet; e.g. done today, yesterday and three days
                    // ago gives 2. Any older gap leaves the streak at StreakResult's default.
                    when {
                        ds.contains(today) -> {
                            var cur = today
                            var sk = 0
                            while (ds.contains(cur)) { sk++; cur = cur.minusDays(1) }
                            StreakResult(tc, wc, sk)
                        }
                        ds.contains(today.minusDays(1)) -> {
                            var cur = today.minusDays(1)
                            var sk = 0
                            while (ds.contains(cur)) { sk++; cur = cur.minusDays(1) }
                            StreakResult(tc, wc, sk)
                        }
                        else -> StreakResult(tc, wc)
                    }
                }
                EntryRecord(p, oc, st)
            }
            // grouped is returned whole, so tasks whose planId matches no plan stay in it.
            TaskListData(recs, grouped)
        }
        1 -> {
            val spec = p1 as TodoSpec
            val pl = p2 as Priority
            spec.copy(priorityFilter = pl)
        }
        else -> {
            val spec = p1 as TodoSpec
            val planId = p2 as Long
            spec.copy(planFilter = planId)
        }
    }
}
