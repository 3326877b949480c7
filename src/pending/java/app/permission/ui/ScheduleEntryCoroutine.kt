package app.permission.ui

import java.time.LocalDate
import app.reminder2.AppSettings
import app.reminder2.Category

class ScheduleEntryCoroutine {
    suspend operator fun invoke(
        dayOption: DayOption,
        baseDate: LocalDate?,
        settings: AppSettings,
        seed: Long,
        category: Category,
    ): TodoSpec {
        // baseDate must be non-null here or this throws, and both filters start cleared.
        return TodoSpec(dayOption = dayOption, baseDate = baseDate!!, settings = settings, seed = seed, reminder = category, priorityFilter = null, planFilter = null)
    }
}
