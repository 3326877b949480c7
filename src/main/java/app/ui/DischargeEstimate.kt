package app.ui

/**
 * Data class: equality compares all four fields, including the nullable powerW.
 */
data class DischargeEstimate(
    @JvmField val ratePctPerHour: Float,
    @JvmField val elapsedMillis: Long,
    @JvmField val powerW: Float?,
    @JvmField val reference: Boolean
) {
    // The live session card and the estimate card read the fields under other names.
    val levelPerHour: Float get() = ratePctPerHour
    val avgPowerWatts: Float? get() = powerW
    val drainPerHour: Float get() = ratePctPerHour
    val durationMillis: Long get() = elapsedMillis
    val powerWatts: Float? get() = powerW
    val basedOnLastDischarge: Boolean get() = reference
}
