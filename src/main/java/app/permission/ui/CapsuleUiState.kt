/*
 * An immutable per-day snapshot for the capsule UI. PlanSelectionHandler reads its date to anchor
 * plan drafts and its settings for draft defaults.
 */
package app.permission.ui

import java.time.LocalDate
import app.reminder2.AppSettings
import app.reminder2.PartnerProfile
import app.reminder2.TimelineState

data class CapsuleUiState(
    val date: LocalDate,
    val tasks: List<*>,
    val timeline: TimelineState,
    val settings: AppSettings,
    val partner: PartnerProfile,
    val holidayName: String?,
    val isRestDay: Boolean,
    val lunarLabel: String,
    val nextHolidayName: String?,
    val nextHolidayDays: Long?,
    val nowMillis: Long,
)
