/*
 * Holds one interval's summary; each temperature or power figure may be null.
 */
package app.battery.session

data class IntervalStat(
    val minutes: Int,
    val avgTempC: Float?,
    val maxTempC: Float?,
    val avgPowerW: Float?,
)
