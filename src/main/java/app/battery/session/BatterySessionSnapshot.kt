/*
 * Immutable result of buildSnapshot: the live charge, the last charge, today's count and learned
 * health.
 */
package app.battery.session

data class BatterySessionSnapshot(
    val currentCharge: app.battery.ChargeSessionView?,
    val lastCharge: app.battery.ChargeSessionView?,
    val todayChargeCount: Int,
    val learnedHealthPct: Float?,
    val learnedSamples: Int
)
