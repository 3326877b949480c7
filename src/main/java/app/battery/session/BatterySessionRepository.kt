/*
 * Tracks charge sessions in the DAO from a stream of battery readings and learns battery health
 * from weighted health records. buildSnapshot drives everything. It first runs processReading once
 * to adopt or close a session left active in storage. It then starts, updates or closes the
 * in-memory session, and finally merges a cached summary with the live session. The private fields
 * are shared run-time state, and every close or clear resets them together.
 */
package app.battery.session

import app.battery.BatteryReading
import app.battery.ChargeSessionView
import app.task.db.BatteryDao
import app.task.db.BatteryHealthRecordEntity
import app.task.db.BatterySessionEntity
import app.util.computeScaledValue
import app.util.estimateProgressPercent
import app.util.isValidReading

class BatterySessionRepository(private val dao: BatteryDao) {

    // 小驼峰：运行期会话状态
    private var lastSession: BatterySessionEntity? = null
    /**
     * Once this is true, processReading does nothing. The first processReading call sets it, and
     * so does clearSession, so a stored session is restored at most once.
     */
    private var sessionClosed: Boolean = false
    /**
     * Summary memo, reused only while todayStart and ratedMah match; it is cleared whenever a
     * session starts or closes.
     */
    private var cachedSummary: BaseSnapshot? = null
    /**
     * Time the current run of valid readings began, or 0 when no run is going.
     */
    private var chargeStartMillis: Long = 0L
    /**
     * Set after ten minutes of valid readings and persisted as fullQuiet.
     */
    private var longCharge: Boolean = false
    private var maxRate: Float = 0f

    // 当日/学习摘要
    suspend fun summarizeSession(todayStart: Long, ratedMah: Int): BaseSnapshot {
        val last = dao.lastSession()?.let { ChargeSessionView(it.id, it.startTs, it.endTs, it.startPct, it.endPct) }
        val weightSamples = dao.getHealthSamples().mapNotNull { rec ->
            val pct = estimateProgressPercent(
                estimator = rec.estimator,
                startMah = rec.startMah,
                startPct = rec.startPct,
                endMah = rec.endMah,
                endPct = rec.endPct,
                effectiveRatedMah = ratedMah
            )
            // Each record is re-estimated with the current ratedMah, and estimates outside 20 to
            // 150 percent are dropped.
            if (pct != null && pct >= 20f && pct <= 150f) {
                app.battery.HealthSample(rec.weight, pct)
            } else {
                null
            }
        }
        val translated = dao.countChargeSessionsAfter(todayStart)
        val validSamples = weightSamples.filter { it.weight > 0 && it.healthPct > 0f }
        // Weighted mean: weights 50 at 90 and 10 at 80 give (4500 + 800) / 60 ≈ 88.3.
        // learnedSamples counts the range-filtered samples, including any that the weight and
        // health filter removes.
        val learnedHealth = if (validSamples.isNotEmpty()) {
            val totalWeight = validSamples.sumOf { it.weight }
            if (totalWeight > 0) {
                (validSamples.sumOf { (it.healthPct * it.weight).toDouble() } / totalWeight).toFloat()
            } else {
                null
            }
        } else {
            null
        }
        return BaseSnapshot(
            todayStart = todayStart,
            ratedMah = ratedMah,
            lastCharge = last,
            todayCount = translated,
            learnedHealthPct = learnedHealth,
            learnedSamples = weightSamples.size
        )
    }

    suspend fun clearSession() {
        dao.finishAllActiveChargeSessions()
        discardCache()
        lastSession = null
        // Blocks processReading from re-adopting a stored session after the clear.
        sessionClosed = true
        chargeStartMillis = 0L
        longCharge = false
        maxRate = 0f
    }

    suspend fun closeWithHealth(
        s: BatterySessionEntity,
        now: Long,
        newEndPct: Int,
        newEndMah: Int,
        ratedMah: Int
    ) {
        // Tiers are checked in order, so a quiet long charge scores 50 even when full. For
        // example, 35 to 80 percent gives dpct 45 and weight 20, and a gain under 20 points gives
        // no record.
        val farFull = longCharge || s.fullQuiet
        val dpct = newEndPct - s.startPct
        val fullNow = newEndPct >= 100
        val weight = when {
            farFull -> 50
            fullNow -> 40
            dpct >= 50 -> 30
            dpct >= 30 -> 20
            dpct >= 20 -> 10
            else -> null
        }
        // The session is closed whatever the weight; a health record is added only when there is a
        // weight and the estimate is in range.
        dao.closeSession(s.id, now, newEndPct, newEndMah, maxRate, farFull)
        if (weight != null) {
            val estimator = if (fullNow) "FULL" else "DELTA"
            val pct = estimateProgressPercent(
                estimator = estimator,
                startMah = s.startMah,
                startPct = s.startPct,
                endMah = newEndMah,
                endPct = newEndPct,
                effectiveRatedMah = ratedMah
            )
            if (pct != null && pct >= 20f && pct <= 150f) {
                dao.insertHealth(
                    BatteryHealthRecordEntity(
                        ts = now,
                        sessionId = s.id,
                        kind = if (fullNow) "FULL" else "CHARGE",
                        weight = weight,
                        startMah = s.startMah,
                        startPct = s.startPct,
                        endMah = newEndMah,
                        endPct = newEndPct,
                        quiet = farFull,
                        estimator = estimator
                    )
                )
            }
        }
        // Reset so the next charging reading starts a new session and the summary is rebuilt.
        lastSession = null
        chargeStartMillis = 0L
        longCharge = false
        maxRate = 0f
        cachedSummary = null
    }

    suspend fun processReading(
        reading: BatteryReading,
        ratedMah: Int
    ) {
        if (sessionClosed) return
        sessionClosed = true
        val s = dao.activeSession() ?: return
        // A stored active session seen while charging is adopted with its persisted quiet flag and
        // peak. chargeStartMillis stays 0, so the ten-minute timer restarts.
        if (reading.charging) {
            lastSession = s
            longCharge = s.fullQuiet
            maxRate = s.peakPowerW
            return
        }
        // Otherwise the stored session is closed with its last persisted timestamp, level and
        // counter, not the current reading.
        closeWithHealth(
            s,
            s.lastTs,
            s.endPct,
            s.endMah,
            ratedMah
        )
    }

    suspend fun buildSnapshot(
        reading: BatteryReading,
        now: Long,
        ratedMah: Int,
        todayStart: Long
    ): BatterySessionSnapshot {
        // Must run first so a stored session is adopted or closed before lastSession is read.
        processReading(reading, ratedMah)
        val current = lastSession
        val pct = reading.levelPercent
        // A reading without a level leaves the session untouched.
        if (pct != null) {
            if (reading.charging) {
                if (current == null) {
                    startSession(
                        reading,
                        now
                    )
                } else {
                    updateSession(
                        current,
                        reading,
                        now
                    )
                }
            } else {
                if (current != null) {
                    // Closes with the live level; the counter falls back to the last stored value.
                    closeWithHealth(
                        current,
                        now,
                        pct,
                        reading.chargeCounterMah ?: current.endMah,
                        ratedMah
                    )
                }
            }
        }
        val snapshot = cachedSummary?.takeIf { it.todayStart == todayStart && it.ratedMah == ratedMah }
            ?: summarizeSession(todayStart, ratedMah).also { cachedSummary = it }
        // Read again because the steps above may have started or closed a session.
        val activeSession = lastSession
        val activeChargeView = activeSession?.let {
            // The live charge gets endTs 0, and its end level comes from the current reading.
            ChargeSessionView(
                it.id,
                it.startTs,
                0L,
                it.startPct,
                reading.levelPercent ?: it.endPct
            )
        }
        return BatterySessionSnapshot(
            currentCharge = activeChargeView,
            lastCharge = snapshot.lastCharge,
            todayChargeCount = snapshot.todayCount,
            learnedHealthPct = snapshot.learnedHealthPct,
            learnedSamples = snapshot.learnedSamples
        )
    }

    suspend fun discardCache() {
        // Besides dropping the memo, this calls dao.clearHistory.
        dao.clearHistory()
        cachedSummary = null
    }

    suspend fun startSession(reading: BatteryReading, now: Long) {
        val startPct = reading.levelPercent ?: 0
        val startMah = reading.chargeCounterMah ?: 0
        val peak = 0f
        val entity = BatterySessionEntity(
            id = 0L,
            kind = "CHARGE",
            startTs = now,
            endTs = 0L,
            lastTs = now,
            startPct = startPct,
            endPct = startPct,
            startMah = startMah,
            endMah = startMah,
            peakPowerW = peak,
            fullQuiet = false
        )
        // The id 0 above is replaced by the id that insertSession returns.
        val id = dao.insertSession(entity)
        lastSession = entity.copy(id = id)
        // The long-charge timer starts only on a valid reading.
        chargeStartMillis = if (isValidReading(reading)) now else 0L
        longCharge = false
        // maxRate starts from this reading, while the stored peak stays 0 until the next progress
        // write.
        maxRate = computeScaledValue(reading.voltageMv, reading.currentMa) ?: 0f
        cachedSummary = null
    }

    suspend fun updateSession(
        s: BatterySessionEntity,
        reading: BatteryReading,
        now: Long
    ) {
        val rate = computeScaledValue(reading.voltageMv, reading.currentMa) ?: 0f
        // The peak is tracked on every reading, even readings that are not written.
        maxRate = maxOf(maxRate, rate)
        // Any invalid reading resets the timer. For example, valid readings from T mark the
        // session fullQuiet at T + 600000 ms.
        if (isValidReading(reading)) {
            if (chargeStartMillis == 0L) chargeStartMillis = now
            if (!longCharge && now - chargeStartMillis >= 10 * 60 * 1000L) {
                longCharge = true
                dao.markFullQuiet(s.id)
            }
        } else {
            chargeStartMillis = 0L
        }
        // Progress is written at most once a minute, measured from the last write: with lastTs
        // 1000000 it skips now 1045000 and writes at 1060000. lastSession changes only here.
        if (now - s.lastTs >= 60_000) {
            val newPct = reading.levelPercent ?: s.endPct
            val newMah = reading.chargeCounterMah ?: s.endMah
            dao.updateSessionProgress(s.id, now, newPct, newMah, maxRate, longCharge)
            lastSession = s.copy(
                lastTs = now,
                endPct = newPct,
                endMah = newMah,
                peakPowerW = maxRate,
                fullQuiet = longCharge
            )
        }
    }
}
