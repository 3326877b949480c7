package app.battery.session

/**
 * Only the two temperature fields are nullable; the other measures must always be given.
 */
data class AppPowerItem(
    val packageName: String,
    val label: String,
    val usageMinutes: Int,
    val powerMah: Float,
    val avgPowerW: Float,
    val avgTempC: Float?,
    val maxTempC: Float?
) {
    // The app power rows read the same fields under other names.
    val appLabel: String get() = label
    val avgPowerWatts: Float get() = avgPowerW
    val avgTempCelsius: Float? get() = avgTempC
    val maxTempCelsius: Float? get() = maxTempC
    val mah: Float get() = powerMah
}
