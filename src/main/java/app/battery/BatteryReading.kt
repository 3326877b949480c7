package app.battery

/**
 * Nullable fields are null when no source gave a plausible value.
 */
data class BatteryReading(
    val temperatureC: Float?,
    val levelPercent: Int?,
    // Charge counter in mAh.
    val chargeCounterMah: Int?,
    val voltageMv: Int?,
    // Current in mA; null when unavailable or implausible.
    val currentMa: Float?,
    val cycleCount: Int?,
    val charging: Boolean,
    val statusFull: Boolean,
    val plugged: Boolean,
    val designCapacityMah: Int?,
    val fullCapacityMah: Int?,
)
