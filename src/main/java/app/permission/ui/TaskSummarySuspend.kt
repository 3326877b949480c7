/*
 * Builds the DayContext for one fixed date from the current tasks, settings and partner profile.
 * It pairs the visible tasks with holiday and lunar labels and the distance to the next holiday.
 * Nothing inside it suspends.
 */
package app.permission.ui

import app.reminder2.AppSettings
import app.reminder2.PartnerProfile
import app.reminder2.Task
import calendar.HolidayCalendar
import app.util.getLunarFestivalLabel
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class TaskSummarySuspend(@JvmField val date: LocalDate, @JvmField val viewModel: ScheduleViewModel) :
    suspend (List<Task>, AppSettings, PartnerProfile) -> DayContext {

    override suspend fun invoke(tasks: List<Task>, settings: AppSettings, filter: PartnerProfile): DayContext {
        // Closest holiday strictly after the selected date.
        val nextHoliday = HolidayCalendar.holidays.filter { it.date > date }.minByOrNull { it.date }
        val nextHolidayInfo = if (nextHoliday == null) null else Pair(nextHoliday.name, nextHoliday.date)
        // Tasks that fail the settings filter are dropped before sorting, and the sort is stable,
        // so tied tasks keep their input order.
        val visibleTasks = tasks.filter { settings.taskFilter.matches(it) }.sortedWith(ComparatorByValue(1))
        val label = HolidayCalendar.labelFor(date)
        val holiday = HolidayCalendar.isHoliday(date)
        // Any Throwable from the lunar lookup gives an empty label instead of failing the whole
        // context.
        val lunarLabel = runCatching { getLunarFestivalLabel(date) }.getOrDefault("")
        val nextHolidayName = nextHolidayInfo?.first
        // Counts whole days from the date to the holiday, so a holiday nine days later gives 9.
        // With no later holiday, both the name and the count are null.
        val daysUntilHoliday = nextHolidayInfo?.second?.let { ChronoUnit.DAYS.between(date, it) }
        return DayContext(date, visibleTasks, settings, filter, label, holiday, lunarLabel, nextHolidayName, daysUntilHoliday)
    }
}
