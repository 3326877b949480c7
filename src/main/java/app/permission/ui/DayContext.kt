package app.permission.ui

import app.reminder2.AppSettings
import app.reminder2.PartnerProfile
import app.reminder2.Task
import java.time.LocalDate

/**
 * The holiday fields may be null; lunarLabel and isRestDay always hold values.
 */
data class DayContext(
    val date: LocalDate,
    val tasks: List<Task>,
    val settings: AppSettings,
    val partner: PartnerProfile,
    val holidayName: String?,
    val isRestDay: Boolean,
    val lunarLabel: String,
    val nextHolidayName: String?,
    val nextHolidayDays: Long?,
)
