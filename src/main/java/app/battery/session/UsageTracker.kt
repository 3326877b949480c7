/*
 * Tracks battery discharge and charge sessions and per-app foreground power use, storing all of
 * them through the DAO. processUsage handles each battery reading. On its first call it resumes or
 * closes the newest stored discharge and charge sessions. It then writes a power sample at most
 * once a minute and either advances the open sessions or closes them. From time to time it also
 * rebuilds today's per-app records and purges old samples. Per-app records join UsageStatsManager
 * foreground intervals with the stored samples and convert them to mAh at 3.85 V, and the query
 * methods invert that conversion.
 */
package app.battery.session

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.view.inputmethod.InputMethodManager
import app.battery.BatteryReading
import app.task.db.AppPowerRecord
import app.task.db.BatteryDao
import app.task.db.BatterySampleEntity
import app.task.db.ChargeSessionEntity
import app.task.db.DischargeSessionEntity
import app.task.db.copy
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.abs

class UsageTracker(context: Context, private val dao: BatteryDao) {
    /** The battery DAO this tracker writes through, for screens that read its tables directly. */
    val database: BatteryDao get() = dao

    /**
     * The application context is kept so the tracker does not hold on to the Context it was given.
     */
    private val context = context.applicationContext
    /**
     * Serialises recordDailyUsage so that two rebuilds cannot interleave their wipe and insert for
     * the same day.
     */
    private val mutex = Mutex()
    /**
     * In-memory copy of the open charge session row, carrying the id returned by
     * openChargeSession; null while no charge session is open.
     */
    private var lastSnapshot: ChargeSessionEntity? = null
    /**
     * In-memory copy of the open discharge session row, carrying its DAO id; null while none is
     * open.
     */
    private var currentSample: DischargeSessionEntity? = null
    /**
     * Running time-weighted average discharge power in watts for the open discharge session.
     */
    private var smoothedLevel: Float = 0f
    private var lastSyncTime: Long = 0L
    private var lastPurgeTime: Long = 0L
    /**
     * One-shot flags: the charge and discharge restores each run only once per tracker instance.
     */
    private var initialized: Boolean = false
    private var scanned: Boolean = false
    /**
     * Running average and peak charge power in watts for the open charge session.
     */
    private var averageValue: Float = 0f
    private var peakValue: Float = 0f
    private var lastPruneTime: Long = 0L
    /**
     * Cache for getExcludedPackages, filled on first use and not rebuilt afterwards.
     */
    private var excludedPackages: Set<String>? = null

    /**
     * A window counts days including today: window 7 starts six epoch days back, and window 1
     * gives today only. distinctBy keeps the first record per day and package in the order the DAO
     * returns them.
     */
    suspend fun queryRecentUsage(window: Int): List<AppPowerItem> =
        dao.stealRecentUsage(LocalDate.now().minusDays(window - 1L).toEpochDay())
            .run { distinctBy { it.epochDay to it.packageName } }
            .run { filter { it.packageName !in getExcludedPackages() } }
            .run { map { record -> toUsageEntry(record) } }

    /**
     * Keeps one record per package from today's epoch day onward, filters out excluded packages
     * and maps each record to an item with a derived wattage.
     */
    suspend fun queryDistinctUsage(): List<AppPowerItem> =
        dao.readDistinctPackages(LocalDate.now().toEpochDay())
            .run { distinctBy { it.packageName } }
            .run { filter { it.packageName !in getExcludedPackages() } }
            .run { map { record -> toUsageEntry(record) } }

    /**
     * Empties all four tables and drops both open sessions with their running values; the one-shot
     * restore flags and purge timers keep their state.
     */
    suspend fun clearStats() {
        dao.clearDischargeSessions()
        dao.clearChargeSessions()
        dao.clearAppRecords()
        dao.clearSamples()
        currentSample = null
        lastSnapshot = null
        smoothedLevel = 0f
        averageValue = 0f
        peakValue = 0f
        lastSyncTime = 0L
    }

    /**
     * Clears only the charge session table and the charge running average and peak.
     */
    suspend fun resetCurrentSample() {
        dao.clearChargeSessions()
        lastSnapshot = null
        averageValue = 0f
        peakValue = 0f
    }

    /**
     * Clears only the discharge session table and its running average.
     */
    suspend fun resetAverage() {
        dao.clearDischargeSessions()
        currentSample = null
        smoothedLevel = 0f
    }

    /**
     * Closes the charge session using the in-memory average and peak rather than the values stored
     * in the snapshot. It then forgets the snapshot, so the next charging reading opens a new
     * session.
     */
    suspend fun persistSampleWindow(snapshot: ChargeSessionEntity, ts: Long, pct: Int, mah: Int) {
        dao.terminateChargeSession(
            ts, pct, mah, averageValue, peakValue, snapshot.id,
        )
        lastSnapshot = null
        averageValue = 0f
        peakValue = 0f
    }

    /**
     * Closes the discharge session with the tracker's running average, then forgets it so a later
     * discharging reading opens a fresh row.
     */
    suspend fun persistSample(snapshot: DischargeSessionEntity, ts: Long, pct: Int, mah: Int) {
        dao.terminateSession(
            ts,
            pct,
            mah,
            smoothedLevel,
            snapshot.id,
        )
        currentSample = null
        smoothedLevel = 0f
    }

    /**
     * On the first call only, takes the newest stored charge session. If the device is charging it
     * resumes that session with its stored average and peak. Otherwise it closes the session at
     * its own last recorded point rather than at the current time.
     */
    suspend fun refreshLastSample(reading: BatteryReading) {
        // The flag is set before the read, so the restore runs at most once even when no session
        // is stored.
        if (initialized) return
        initialized = true
        val sample = dao.readLatestChargeSession() ?: return
        if (reading.charging) {
            lastSnapshot = sample
            averageValue = sample.avgPowerW
            peakValue = sample.peakPowerW
        } else {
            dao.terminateChargeSession(
                sample.lastTs,
                sample.endPct,
                sample.endMah,
                sample.avgPowerW,
                sample.peakPowerW,
                sample.id,
            )
        }
    }

    /**
     * Discharge counterpart of refreshLastSample: a charging or plugged reading, or one with an
     * unknown level, closes the stored session at its last point; any other reading resumes it.
     */
    suspend fun updateSample(reading: BatteryReading, ts: Long) {
        if (scanned) return
        scanned = true
        val sample = dao.readLatestSession() ?: return
        if (reading.charging || reading.plugged || reading.levelPercent == null) {
            dao.terminateSession(
                sample.lastTs,
                sample.endPct,
                sample.endMah,
                sample.avgPowerW,
                sample.id,
            )
        } else {
            currentSample = sample
            smoothedLevel = sample.avgPowerW
        }
    }

    /**
     * Collects the packages never shown in per-app stats: this app, three system packages, every
     * input method and every home-screen activity. Each lookup is wrapped in runCatching, so a
     * failure only leaves its packages out.
     */
    private fun getExcludedPackages(): Set<String> {
        excludedPackages?.let { return it }
        val excluded =
            linkedSetOf(
                context.packageName,
                "android",
                "com.android.systemui",
                "com.android.settings",
            )
        runCatching {
            val mgr = context.getSystemService(InputMethodManager::class.java)
            mgr
                ?.inputMethodList
                ?.forEach { excluded.add(it.packageName) }
        }
        runCatching {
            val home = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
            val results = context.packageManager.queryIntentActivities(home, 0)
            results.forEach { excluded.add(it.activityInfo.packageName) }
        }
        excludedPackages = excluded
        return excluded
    }

    /**
     * Builds foreground intervals per package, clipped to [begin, end] and held as inclusive
     * millisecond ranges. Events are read from 12 hours before begin, so an app already in front
     * at begin still gets its real start, which recordInterval then clips.
     */
    private fun queryForegroundTimes(begin: Long, end: Long): Map<String, List<LongRange>> {
        val usm = context.getSystemService(UsageStatsManager::class.java) ?: return emptyMap()
        val evts =
            runCatching { usm.queryEvents((begin - 12 * 60 * 60 * 1000L).coerceAtLeast(0), end) }
                .getOrNull() ?: return emptyMap()
        val times = mutableMapOf<String, MutableList<LongRange>>()
        var currentPkg: String? = null
        var currentStart = 0L

        // Closes the open interval at `at`, clipped to the window; empty intervals are dropped.
        // Example: start 09:59, begin 10:00, close 10:05 gives 10:00:00.000..10:04:59.999.
        fun recordInterval(at: Long) {
            val pkg = currentPkg ?: return
            val iStart = currentStart.coerceAtLeast(begin)
            val iEnd = at.coerceAtMost(end)
            if (iEnd > iStart) times.getOrPut(pkg) { mutableListOf() } +=
                iStart..(iEnd - 1)
            currentPkg = null
        }

        // One Event object is reused; getNextEvent fills it in place on each step.
        val ev = UsageEvents.Event()
        while (evts.hasNextEvent()) {
            evts.getNextEvent(ev)
            when (ev.eventType) {
                // A resume first closes any interval still open at this timestamp, so intervals of
                // different apps never overlap.
                UsageEvents.Event.ACTIVITY_RESUMED,
                UsageEvents.Event.MOVE_TO_FOREGROUND -> {
                    ev.packageName
                        ?.let { pkg ->
                            recordInterval(ev.timeStamp)
                            currentPkg = pkg
                            currentStart = ev.timeStamp
                        }
                }

                // A pause closes the interval only when it belongs to the package in front, so a
                // late pause from the previous app cannot cut the new one short.
                UsageEvents.Event.ACTIVITY_PAUSED -> {
                    if (ev.packageName != null && ev.packageName == currentPkg) {
                        recordInterval(ev.timeStamp)
                    }
                }

                // Screen-off and keyguard end whatever interval is open, whatever package it
                // belongs to.
                UsageEvents.Event.SCREEN_NON_INTERACTIVE,
                UsageEvents.Event.KEYGUARD_SHOWN -> {
                    recordInterval(ev.timeStamp)
                }
            }
        }
        // An app still in front when the events run out is counted up to end.
        recordInterval(end)
        return times
    }

    suspend fun processUsage(
        reading: BatteryReading,
        now: Long,
        level: Int,
        recording: Boolean,
        useDetailed: Boolean,
        runSync: Boolean,
    ) {
        // Both restores run before anything else, so the in-memory sessions exist before they are
        // advanced or closed.
        updateSample(reading, now)
        refreshLastSample(reading)
        if (recording && reading.levelPercent != null) {
            // At most one sample a minute; lastSyncTime only moves when recording is on and the
            // level is known.
            if (now - lastSyncTime >= 60_000L) {
                lastSyncTime = now
                val volts = reading.voltageMv
                val amps = reading.currentMa
                // Watts = |mA| × mV / 1,000,000, so 500 mA at 3850 mV gives 1.925 W. A missing or
                // non-positive voltage, or a missing current, gives 0.
                val pw =
                    if (volts != null && amps != null && volts > 0) {
                        abs(amps) * volts / 1_000_000f
                    } else {
                        0f
                    }
                // The power is stored as negative while not charging, so aggregate's negation
                // yields positive discharge watts.
                reading
                    .levelPercent?.let { pct ->
                        dao.recordBatterySample(
                            BatterySampleEntity(
                                now,
                                pct,
                                reading.temperatureC ?: 0f,
                                amps?.toInt() ?: 0,
                                if (!reading.charging) -pw else pw
                            )
                        )
                    }
            }
        }
        // Detailed mode advances both sessions. Otherwise any open session is closed at now, with
        // the latest level and counter falling back to the session's last values.
        if (useDetailed) {
            updateSampleRate(reading, now)
            updateAverageRate(reading, now)
        } else {
            currentSample?.let {
                persistSample(
                    it, now, reading.levelPercent ?: it.endPct, reading.chargeCounterMah ?: it.endMah
                )
            }
            lastSnapshot?.let {
                persistSampleWindow(
                    it, now, reading.levelPercent ?: it.endPct, reading.chargeCounterMah ?: it.endMah
                )
            }
        }
        // The timestamp is updated before the rebuild and failures are swallowed, so a failing
        // rebuild is retried only after another 15 minutes.
        if (runSync && now - lastPruneTime >= 15 * 60 * 1000L) {
            lastPruneTime = now
            runCatching { recordDailyUsage(now) }
        }
        // Every 10 minutes, samples older than 24 hours are purged; any failure is swallowed.
        runCatching {
            if (now - lastPurgeTime >= 10 * 60 * 1000L) {
                lastPurgeTime = now
                dao.purgeSamplesBefore(now - 24 * 60 * 60 * 1000L)
            }
        }
    }

    /**
     * Rebuilds today's per-app records, covering local midnight up to now.
     */
    suspend fun recordDailyUsage(now: Long) {
        mutex.withLock {
            val zid = ZoneId.systemDefault()
            val day = Instant.ofEpochMilli(now).atZone(zid).toLocalDate()
            val dayStart = day.atStartOfDay(zid).toInstant().toEpochMilli()
            val rangeEnd = now
            // At exactly local midnight the range is empty, so nothing is written.
            if (rangeEnd <= dayStart) return@withLock

            val ranges = queryForegroundTimes(dayStart, rangeEnd)
            if (ranges.isEmpty()) return@withLock

            // These samples supply the temperature and power that aggregate matches against each
            // app's intervals.
            val powerSamples = dao.takePowerSamples(dayStart)
            val pm = context.packageManager
            val epochDay = day.toEpochDay()

            val excluded = getExcludedPackages()
            val records =
                ranges.flatMap { (pkg, ivs) ->
                    if (pkg in excluded) return@flatMap emptyList()
                    val stat = aggregate(ivs, powerSamples)
                    val minutes = stat.minutes
                    // Minutes are truncated, so apps in front for under one full minute are
                    // skipped.
                    if (minutes <= 0) return@flatMap emptyList()
                    val appInfo =
                        runCatching { pm.getApplicationInfo(pkg, 0) }
                            .getOrNull()
                    val label = appInfo?.let { runCatching { pm.getApplicationLabel(it).toString() }.getOrNull() } ?: pkg
                    // This per-category wattage is used only when no discharge sample above 0.05 W
                    // fell inside the app's intervals.
                    val fallback =
                        when (appInfo?.category) {
                            ApplicationInfo.CATEGORY_GAME -> 2.80f

                            ApplicationInfo.CATEGORY_VIDEO -> 2.30f

                            ApplicationInfo.CATEGORY_MAPS -> 2.10f

                            ApplicationInfo.CATEGORY_IMAGE -> 1.80f

                            ApplicationInfo.CATEGORY_SOCIAL -> 1.60f

                            ApplicationInfo.CATEGORY_NEWS -> 1.40f

                            ApplicationInfo.CATEGORY_AUDIO -> 0.50f

                            ApplicationInfo.CATEGORY_PRODUCTIVITY -> 1.20f

                            else -> 1.40f
                        }
                    val avgPower = stat.avgPowerW ?: fallback
                    // -1 marks a missing temperature; toUsageEntry turns non-positive values back
                    // into null.
                    val avgTemp = stat.avgTempC ?: -1f
                    val maxTemp = stat.maxTempC ?: -1f
                    // Drain estimate in mAh at a nominal 3.85 V
                    val powerMah = (minutes / 60f) * avgPower / 3.85f * 1000f

                    // Worked example: 30 minutes at 1.54 W gives 0.5 × 1.54 / 3.85 × 1000 = 200
                    // mAh. Only the top 40 apps are kept, ranked by minutes and then by mAh.
                    listOf(
                        AppPowerRecord(
                            epochDay = epochDay,
                            packageName = pkg,
                            label = label,
                            foregroundMinutes = minutes,
                            powerMah = powerMah,
                            avgTempC = avgTemp,
                            maxTempC = maxTemp,
                        )
                    )
                }.sortedWith(compareByDescending<AppPowerRecord> { it.foregroundMinutes }.thenByDescending { it.powerMah })
                    .take(40)

            // The day's rows are replaced only when there is something to write, so an empty
            // result leaves the earlier rows in place.
            if (records.isNotEmpty()) {
                dao.wipeAppPowerForDay(epochDay)
                dao.updateAppPower(records)
            }
        }
    }

    /**
     * Sums interval lengths into whole minutes. Temperature is averaged within each interval and
     * then weighted by that interval's duration. Power is a plain mean over every discharge sample
     * above 0.05 W in any interval.
     */
    private fun aggregate(
        ranges: List<LongRange>,
        samples: List<BatterySampleEntity>,
    ): IntervalStat {
        var totalMs = 0L
        var tProd = 0.0
        var tWeight = 0L
        var tMax: Float? = null
        var pSum = 0.0
        var pCount = 0

        for (r in ranges) {
            val s = r.first
            val e = r.last
            // Ranges are inclusive, hence the +1: 10:00:00.000..10:04:59.999 is 300,000 ms, which
            // is 5 minutes.
            val dur = (e - s) + 1L
            if (dur > 0) {
                totalMs += dur
                var tRaw = 0.0
                var tw = 0
                for (sp in samples) {
                    if (sp.ts in s..e) {
                        // Non-positive temperatures count as missing and are skipped.
                        if (sp.tempC > 0f) {
                            tRaw += sp.tempC
                            tw++
                            if (tMax == null || sp.tempC > tMax) tMax = sp.tempC
                        }
                        // Charging samples are stored as positive, so after negation they fall
                        // below the threshold and are ignored.
                        val dw = -sp.powerW
                        if (dw > 0.05f) {
                            pSum += dw
                            pCount++
                        }
                    }
                }
                if (tw > 0) {
                    // Example: 2 minutes averaging 30 °C and 1 minute averaging 36 °C give
                    // (30×120000 + 36×60000) / 180000 = 32 °C.
                    tProd += (tRaw / tw) * dur
                    tWeight += dur
                }
            }
        }

        return IntervalStat(
            minutes = (totalMs / 60000L).toInt(),
            avgTempC = if (tWeight > 0L) (tProd / tWeight).toFloat() else null,
            maxTempC = tMax,
            avgPowerW = if (pCount > 0) (pSum / pCount).toFloat() else null,
        )
    }

    /**
     * Example: 200 mAh over 30 minutes gives 3.85 × 0.2 / 0.5 = 1.54 W; zero minutes gives 0 W.
     */
    private fun toUsageEntry(record: AppPowerRecord): AppPowerItem {
        val minutes = record.foregroundMinutes
        // Inverts the drain estimate used when recording:
        // power_mah = (duration_hrs) * avg_w / 3.85f * 1000f
        // so avg_w = (3.85f * power_mah / 1000f) / duration_hrs
        val avgW = if (minutes > 0) {
            (3.85f * record.powerMah / 1000f) / (minutes / 60f)
        } else {
            0f
        }

        return AppPowerItem(
            packageName = record.packageName,
            label = record.label,
            usageMinutes = minutes,
            powerMah = record.powerMah,
            avgPowerW = avgW,
            avgTempC = record.avgTempC.takeIf { it > 0f },
            maxTempC = record.maxTempC.takeIf { it > 0f },
        )
    }

    /**
     * Advances the discharge session: it closes the session on charging or plugged, opens one on
     * the first discharging reading, and otherwise updates the running average.
     */
    suspend fun updateSampleRate(reading: BatteryReading, ts: Long) {
        val pct = reading.levelPercent ?: return
        val mah = reading.chargeCounterMah ?: 0
        val volts = reading.voltageMv
        val amps = reading.currentMa
        val pw = if (volts != null && amps != null && volts > 0) {
            abs(amps) * volts / 1_000_000f
        } else {
            0f
        }
        val snapshot = currentSample
        if (reading.charging || reading.plugged) {
            snapshot?.let { persistSample(it, ts, pct, mah) }
            return
        }
        // The id from openSession is copied into the snapshot so that later touch and close calls
        // address the right row.
        if (snapshot == null) {
            val fresh = DischargeSessionEntity(
                startTs = ts,
                lastTs = ts,
                startPct = pct,
                endPct = pct,
                startMah = mah,
                endMah = mah,
                avgPowerW = pw,
            )
            currentSample = fresh.copy(id = dao.openSession(fresh))
            smoothedLevel = pw
            return
        }
        // Time-weighted average: with the session started at 0 s, last written at 60 s at 2 W, and
        // a reading of 1 W at 90 s, the result is (30000×1 + 2×60000) / 90000 ≈ 1.67 W. span is at
        // least 1 to avoid dividing by zero.
        val elapsed = (ts - snapshot.lastTs).coerceAtLeast(0)
        val span = (ts - snapshot.startTs).coerceAtLeast(1)
        val prev = (snapshot.lastTs - snapshot.startTs).coerceAtLeast(0)
        smoothedLevel = ((elapsed * pw) + (snapshot.avgPowerW * prev)) / span
        // The snapshot keeps its lastTs and average until a write, so calls under a minute apart
        // recompute from the same stored point; the latest reading then stands for the whole gap.
        if (elapsed < 60_000L) return
        dao.touchSession(
            ts,
            pct,
            mah,
            smoothedLevel,
            snapshot.id,
        )
        currentSample =
            snapshot.copy(
                lastTs = ts,
                endPct = pct,
                endMah = mah,
                avgPowerW = smoothedLevel,
            )
    }

    /**
     * Charge counterpart of updateSampleRate: it opens a session on the first charging reading,
     * closes it on any non-charging one, and otherwise updates the average and peak.
     */
    suspend fun updateAverageRate(reading: BatteryReading, ts: Long) {
        val pct = reading.levelPercent ?: return
        val mah = reading.chargeCounterMah ?: 0
        val volts = reading.voltageMv
        val amps = reading.currentMa
        val pw = if (volts != null && amps != null && volts > 0) {
            abs(amps) * volts / 1_000_000f
        } else {
            0f
        }
        val snapshot = lastSnapshot
        if (!reading.charging) {
            snapshot ?: return
            persistSampleWindow(snapshot, ts, pct, mah)
            return
        }
        if (snapshot == null) {
            val fresh = ChargeSessionEntity(
                startTs = ts,
                lastTs = ts,
                startPct = pct,
                endPct = pct,
                startMah = mah,
                endMah = mah,
                avgPowerW = pw,
                peakPowerW = pw,
            )
            val id = dao.openChargeSession(fresh)
            lastSnapshot = fresh.copy(id = id)
            averageValue = pw
            peakValue = pw
            return
        }
        // The peak is raised on every call, including calls that come too soon to be written.
        peakValue = maxOf(peakValue, pw)
        val elapsed = (ts - snapshot.lastTs).coerceAtLeast(0)
        val span = (ts - snapshot.startTs).coerceAtLeast(1)
        val prev = (snapshot.lastTs - snapshot.startTs).coerceAtLeast(0)
        averageValue = ((elapsed * pw) + (snapshot.avgPowerW * prev)) / span
        // The row and the snapshot are updated only once at least a minute has passed since the
        // last write.
        if (elapsed < 60_000L) return
        dao.updateChargeSession(
            ts,
            pct,
            mah,
            averageValue,
            peakValue,
            snapshot.id,
            open = false,
        )
        lastSnapshot =
            snapshot.copy(
                lastTs = ts,
                endPct = pct,
                endMah = mah,
                avgPowerW = averageValue,
                peakPowerW = peakValue,
            )
    }
}
