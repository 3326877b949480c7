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
        return TodoSpec(range = dayOption, today = baseDate!!, settings = settings, groupFilter = seed, categoryFilter = category, priorityFilter = null, planFilter = null)
    }
}
