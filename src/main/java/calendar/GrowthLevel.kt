/*
 * Immutable value holding a level number, title and its experience counts.
 */
package calendar

data class GrowthLevel(
    val level: Int,
    val title: String,
    val totalXp: Int,
    val xpIntoLevel: Int,
    val xpForNextLevel: Int
)
