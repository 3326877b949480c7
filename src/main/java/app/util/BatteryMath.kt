package app.util

import app.battery.BatteryReading
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

/**
 * FULL: endCharge 4000 with designCapacity 5000 gives 80%. DELTA first projects the full charge
 * from two readings: 1000 at 20% and 2500 at 50% give 1500 * 100 / 30 = 5000, which is 100% of
 * 5000. Any unknown estimator, non-positive delta or zero capacity gives null.
 */
fun estimateProgressPercent(
    estimator: String,
    startMah: Int, startPct: Int, endMah: Int, endPct: Int, effectiveRatedMah: Int,
): Float? {
    if (estimator == "FULL") {
        return if (endMah > 0 && effectiveRatedMah > 0) endMah * 100f / effectiveRatedMah else null
    }
    if (estimator == "DELTA") {
        val estimatedFull = if (startMah > 0 && endMah > 0) {
            val levelDelta = endPct - startPct
            val chargeDelta = endMah - startMah
            if (levelDelta > 0 && chargeDelta > 0) (chargeDelta * 100f / levelDelta).roundToInt() else null
        } else null
        return if (estimatedFull == null || estimatedFull <= 0 || effectiveRatedMah <= 0) null else estimatedFull * 100f / effectiveRatedMah
    }
    return null
}

/**
 * A missing temperature counts as invalid.
 */
fun isValidReading(reading: BatteryReading): Boolean {
    return reading.charging && reading.levelPercent == 100 && (reading.temperatureC?.let { Math.abs(it) < 25.0f } == true)
}

/**
 * The sign of value is dropped. For example, value -1_500_000 with multiplier 4 gives 6.0. A null
 * input or non-positive multiplier gives null.
 */
fun computeScaledValue(multiplier: Int?, value: Float?): Float? {
    return if (multiplier == null || value == null || multiplier <= 0) null else value.absoluteValue * multiplier.toFloat() / 1_000_000.0f
}
