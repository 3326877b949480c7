package app.ui

/**
 * Data class: equality compares all four fields, including the nullable powerW.
 */
data class DischargeEstimate(
    @JvmField val ratePctPerHour: Float,
    @JvmField val elapsedMillis: Long,
    @JvmField val powerW: Float?,
    @JvmField val reference: Boolean
)
