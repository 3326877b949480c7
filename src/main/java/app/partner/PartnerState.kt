/*
 * Immutable value bundling a mood tone with headline, message and island text.
 */
package app.partner

data class PartnerState(
    val mood: CardTone,
    val headline: String?,
    val message: String,
    val islandText: String
)
