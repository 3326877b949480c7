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
)
