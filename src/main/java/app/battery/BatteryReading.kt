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
) {
    // The battery cards read the same fields under other names.
    val current: Float? get() = currentMa
    val voltage: Int? get() = voltageMv
    val level: Int? get() = levelPercent
    val temperature: Float? get() = temperatureC
    val chargeMah: Int? get() = chargeCounterMah
}
