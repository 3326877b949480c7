/*
 * Value holder for a completed task, with gained XP and the resulting profile.
 */
package app.reminder

import app.reminder2.PartnerProfile

data class CompletionOutcome(
    val taskTitle: String,
    val gainedXp: Int,
    val profile: PartnerProfile,
    val fullXpRemaining: Int,
)
