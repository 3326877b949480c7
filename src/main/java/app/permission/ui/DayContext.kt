/*
 * Bundles what one calendar day displays: its date, tasks, settings, partner profile, holiday and
 * lunar labels, and the next-holiday countdown.
 */
package app.permission.ui

import app.reminder2.AppSettings
import app.reminder2.PartnerProfile
import app.reminder2.Task
import java.time.LocalDate

/**
 * JvmField exposes each property to Java callers as a plain field rather than a getter.
 */
data class DayContext(
    @JvmField
    val date: LocalDate,
    @JvmField
    val tasks: List<Task>,
    @JvmField
    val settings: AppSettings,
    @JvmField
    val partner: PartnerProfile,
    @JvmField
    val holidayName: String?,
    @JvmField
    val isRestDay: Boolean,
    @JvmField
    val lunarLabel: String,
    @JvmField
    val nextHolidayName: String?,
    @JvmField
    val nextHolidayDays: Long?,
)
