package app.reminder2

import java.time.LocalDate

/**
 * Both dates are nullable; isPeriod depends only on type, not on dates.
 */
data class Plan2(
    val id: Long,
    val title: String,
    val note: String,
    val color: PlanColor,
    val type: PlanType,
    val startDate: LocalDate?,
    val targetDate: LocalDate?,
    val createdAtEpochDay: Long,
    val archived: Boolean
) {
    val isPeriod: Boolean get() = type == PlanType.PERIOD
}
