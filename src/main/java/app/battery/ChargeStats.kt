/*
 * Holds one battery snapshot and exposes the same fields under second names. It also offers an
 * instant power figure, which is computed again from voltage and current on every read.
 */
package app.battery

/**
 * 电池快照：一次读数加上容量、健康度与充电会话的推算结果。卡片、小组件与实况通知都读它。
 * [userDesignEnabled] 为真表示用的是用户填的额定容量；为假时 [effectiveDesignMah] 取固件值或 5000 mAh。
 */
data class ChargeStats(
    val reading: BatteryReading,
    val effectiveDesignMah: Int,
    val userDesignEnabled: Boolean,
    val firmwareDesignMah: Int?,
    val effectiveFullMah: Int?,
    val healthPct: Float?,
    val learnedHealthPct: Float?,
    val learnedSamples: Int,
    val currentCharge: ChargeSessionView?,
    val lastCharge: ChargeSessionView?,
    val todayChargeLabels: Int,
    val fetchedAtMillis: Long,
) {
    // 卡片按别的名字读同一批字段。
    val ratedMah: Int get() = effectiveDesignMah
    /**
     * automatic is simply the inverse of userDesignEnabled.
     */
    val automatic: Boolean get() = !userDesignEnabled
    val designMah: Int? get() = firmwareDesignMah
    val predictedFullMah: Int? get() = effectiveFullMah
    val sampleCount: Int get() = learnedSamples
    val chargeCountToday: Int get() = todayChargeLabels
    /**
     * chargeCount and chargeCountToday both return todayChargeLabels.
     */
    val chargeCount: Int get() = todayChargeLabels
    val session: ChargeSessionView? get() = currentCharge
    val timestamp: Long get() = fetchedAtMillis

    /** 电压乘电流得到的瞬时功率（瓦），缺一项时为 null。 */
    fun powerWatts(): Float? {
        val mv = reading.voltageMv ?: return null
        val ma = reading.currentMa ?: return null
        // mV times mA gives microwatts, and abs keeps discharge positive: 4000 mV and -1500 mA
        // give 6.0 W.
        return kotlin.math.abs(mv * ma) / 1_000_000f
    }

    /**
     * All three power forms call powerWatts, and none of them caches the result.
     */
    fun chargingPower(): Float? = powerWatts()

    val currentPower: Float? get() = powerWatts()

    /** [currentPower] in the call form the current-session card uses. */
    fun currentPower(): Float? = powerWatts()
}
