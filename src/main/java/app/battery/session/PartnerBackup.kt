/*
 * Holds the partner name, total experience, completion counts, and the epoch days of the last
 * completion and companion start.
 */
package app.battery.session

data class PartnerBackup(
    @JvmField
    val name: String,
    val totalXp: Int,
    val completedTotal: Int,
    val completedToday: Int,
    val lastCompletionEpochDay: Long,
    val companionSinceEpochDay: Long
)
