/*
 * Battery snapshot holding rated capacity, the last charge, today's count, and the learned health
 * estimate with its sample count.
 */
package app.battery.session

import app.battery.ChargeSessionView

data class BaseSnapshot(
    val todayStart: Long,
    val ratedMah: Int,
    val lastCharge: ChargeSessionView?,
    val todayCount: Int,
    val learnedHealthPct: Float?,
    val learnedSamples: Int
)
