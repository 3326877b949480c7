/*
 * Reads one battery sample and returns it as a BatteryReading. The sources are the last sticky
 * battery-changed broadcast, BatteryManager properties and power-supply files under /sys. Voltage,
 * current and cycle count prefer the broadcast or BatteryManager value and fall back to a list of
 * sysfs paths tried in order. Capacities come only from sysfs. Raw numbers of unknown unit are
 * scaled by the companion helpers and become null when no scale lands in range. Failed broadcast,
 * property or file reads are caught and leave the affected field null.
 */
package app.battery

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import java.io.File
import kotlin.math.abs

class BatterySensor(context: Context) {
    private val context: Context = context.applicationContext
    private val batteryManager =
        this.context.getSystemService(BatteryManager::class.java)

    fun readBattery(): BatteryReading {
        // Registering a null receiver returns the latest sticky broadcast without subscribing. If
        // it fails, every broadcast-derived value below falls back to its sentinel.
        val intent = runCatching {
            context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        }.getOrNull()
        val temperature = intent?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, Int.MIN_VALUE) ?: Int.MIN_VALUE
        val level = intent?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = intent?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        val voltageMv = intent?.getIntExtra(BatteryManager.EXTRA_VOLTAGE, Int.MIN_VALUE) ?: Int.MIN_VALUE
        val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
            ?: BatteryManager.BATTERY_STATUS_UNKNOWN
        val plugged = (intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) ?: 0) != 0
        val statusFull = status == BatteryManager.BATTERY_STATUS_FULL
        // A full battery also counts as charging, so statusFull implies charging.
        val charging = status == BatteryManager.BATTERY_STATUS_CHARGING || statusFull
        // Level is scaled to a percent, so 50 of scale 200 gives 25. A missing level or scale
        // gives null.
        val levelPct = if (level >= 0 && scale > 0) {
            (level * 100.0f / scale).toInt().coerceIn(0, 100)
        } else null
        // The broadcast reports tenths of a degree, so 315 becomes 31.5 °C.
        val tempC = temperature.takeIf { it != Int.MIN_VALUE }?.let { it / 10.0f }

        val rawCounter = runCatching {
            batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        }.getOrNull().takeIf { it != null && it != Int.MIN_VALUE && it > 0 }
        // Values up to 30_000 are taken as mAh first, larger ones as µAh: 4200 stays 4200 mAh,
        // and 4_200_000 becomes 4200 mAh.
        val chargeCounterRaw = rawCounter?.let { v ->
            val inMah = v / 1000
            when {
                v in 1..30_000 -> v
                inMah in 1..30_000 -> inMah
                else -> null
            }
        }
        // A positive broadcast voltage is used if it normalizes. Otherwise the sysfs paths are
        // tried in order until one yields a plausible value.
        val voltageFromIntent = voltageMv.takeIf { it > 0 }?.let { normalizeVoltage(it.toLong()) }
        val voltageFromSysfs = voltageFromIntent ?: run {
            for (path in voltagePaths) {
                val v = readLongFromFile(path)?.let { normalizeVoltage(it) } ?: continue
                return@run v
            }
            null
        }

        val rawCurrent = runCatching { batteryManager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) }.getOrNull()
        // Zero and the unsupported marker are skipped. The magnitude is normalized and the sign is
        // reapplied, so -350000 becomes -350 mA.
        val intentCurrent = rawCurrent?.takeIf { it != Int.MIN_VALUE && it != 0 }?.let { v ->
            val sign = if (v < 0) -1.0f else 1.0f
            normalizeCurrent(abs(v.toLong()))?.let { sign * it }
        }
        val currentNowFromSysfs = intentCurrent ?: run {
            for (path in currentPaths) {
                val v = readLongFromFile(path) ?: continue
                // A zero current is treated as no reading, so the next path is tried.
                if (v == 0L) continue
                val sign = if (v < 0) -1.0f else 1.0f
                normalizeCurrent(abs(v))?.let { return@run sign * it }
            }
            null
        }

        // Cycle counts outside 1..3000 are rejected, both from the broadcast extra and from each
        // sysfs file.
        val fromIntentCycle = intent?.getIntExtra(CYCLE_COUNT_EXTRA, -1)?.takeIf { it in 1..3000 }
        val cycleFromSysfs = fromIntentCycle ?: run {
            for (path in cycleCountPaths) {
                val v = readLongFromFile(path)?.takeIf { it in 1L..3000L } ?: continue
                return@run v.toInt()
            }
            null
        }

        val designCapacity = readCapacityFromPaths(chargeFullDesignPaths)
        val fullCapacity = readCapacityFromPaths(chargeFullPaths)
        return BatteryReading(
            temperatureC = tempC,
            levelPercent = levelPct,
            chargeCounterMah = chargeCounterRaw,
            voltageMv = voltageFromSysfs,
            currentMa = currentNowFromSysfs,
            cycleCount = cycleFromSysfs,
            charging = charging,
            statusFull = statusFull,
            plugged = plugged,
            designCapacityMah = designCapacity,
            fullCapacityMah = fullCapacity,
        )
    }


    companion object {
        // Values are tried as µAh first, then as mAh.
        private fun readCapacityFromPaths(paths: Array<String>): Int? {
            for (path in paths) {
                val v = readLongFromFile(path) ?: continue
                if (v <= 0) continue
                val asMah = v / 1000
                when {
                    asMah in 500..30_000 -> return asMah.toInt()
                    v in 500..30_000 -> return v.toInt()
                }
            }
            return null
        }

        // Scales a raw voltage reading to mV by trying several unit factors; null if none gives a plausible value.
        private fun normalizeVoltage(value: Long): Int? {
            if (value <= 0) return null
            val asMv = value / 1000
            // Tried in order, and the first factor that lands in 2500..9500 wins. For example,
            // 4200000 gives 4200, 4 gives 4000, 42 gives 4200, 420 gives 4200 and 42000 gives
            // 4200.
            val normalized = when {
                asMv in 2500..9500 -> asMv
                value in 2500..9500 -> value
                value * 1000 in 2500..9500 -> value * 1000
                value * 10 in 2500..9500 -> value * 10
                value * 100 in 2500..9500 -> value * 100
                value / 10 in 2500..9500 -> value / 10
                else -> return null
            }
            return normalized.toInt()
        }

        /**
         * Values from 1 to 10000 are taken as mA. Larger values are divided by 1000, so 350000
         * gives 350. Anything still out of range gives null.
         */
        private fun normalizeCurrent(value: Long): Float? = when {
            value in 1..10000 -> value.toFloat()
            value / 1000 in 1..10000 -> (value / 1000).toFloat()
            else -> null
        }

        /**
         * A missing file, a permission error or non-numeric text all give null instead of
         * throwing.
         */
        private fun readLongFromFile(path: String): Long? = runCatching {
            val content = File(path).readText(Charsets.UTF_8).trim()
            content.toLongOrNull()
        }.getOrNull()

        private val chargeFullDesignPaths = arrayOf(
            "/sys/class/power_supply/battery/charge_full_design",
            "/sys/class/power_supply/bms/charge_full_design",
        )

        private val chargeFullPaths = arrayOf(
            "/sys/class/power_supply/battery/charge_full",
            "/sys/class/power_supply/bms/charge_full",
        )

        private val currentPaths = arrayOf(
            "/sys/class/power_supply/battery/current_now",
            "/sys/class/power_supply/bms/current_now",
        )

        private val voltagePaths = arrayOf(
            "/sys/class/power_supply/battery/voltage_now",
            "/sys/class/power_supply/bms/voltage_now",
            "/sys/class/power_supply/battery/batt_volt",
            "/sys/class/power_supply/battery/voltage_avg",
        )

        private val cycleCountPaths = arrayOf(
            "/sys/class/power_supply/bms/cycle_count_monotonic",
            "/sys/class/power_supply/battery/cycle_count_monotonic",
            "/sys/class/power_supply/battery/fg_cycle_count",
            "/sys/class/power_supply/battery/cycle_count",
            "/sys/class/power_supply/bms/cycle_count",
            "/sys/class/power_supply/battery/batt_cycle_count",
        )

        private const val CYCLE_COUNT_EXTRA = "android.os.extra.CYCLE_COUNT"
    }
}
