package growth

/** A completion that earned growth: shown as "「title」完成 · +points 成长" in the status bubble. */
data class GrowthEvent(
    val title: String,
    val points: Int,
)
