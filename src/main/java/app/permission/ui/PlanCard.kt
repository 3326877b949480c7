package app.permission.ui

import app.reminder2.Plan2
import calendar.PlanProgress
import calendar.PlanStats

/**
 * Holds a plan together with its progress and stats so they can be shown as one card.
 */
data class PlanCard(
    val plan: Plan2,
    val progress: PlanProgress,
    val stats: PlanStats,
)
