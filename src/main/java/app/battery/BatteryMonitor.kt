/*
 * Turns battery samples into a published ChargeStats state. A trigger comes either from
 * triggerUpdate or from the polling loop through the companion refresh. Either way it runs
 * collectReading under a mutex. That step reads the settings, takes a BatterySensor reading, has
 * the history store build a snapshot and the usage tracker process the sample, and then combines
 * them into a new value on the state flow. Triggers do nothing until the loop's job has been set.
 */
package app.battery

import android.content.Context
import app.battery.session.BatterySessionRepository
import app.battery.session.UsageTracker
import app.monitor.SystemEventReceiver
import app.settings.Holder
import java.time.Instant
import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class BatteryMonitor(
    context: Context,
    private val historyStore: BatterySessionRepository,
    private val recorder: UsageTracker,
    private val settingsStore: Holder,
    val scope: CoroutineScope,
) {
    /**
     * Keeps the application context so the monitor and sensor do not hold an activity that is
     * passed in.
     */
    private val appContext: Context = context.applicationContext
    private val sensor = BatterySensor(appContext)
    /**
     * Serializes collectReading, so overlapping triggers produce readings one at a time and never
     * interleave their writes to the flags and the state flow.
     */
    private val mutex = Mutex()
    /**
     * Holds null until the first reading completes, so collectors must handle a missing value.
     */
    private val stateFlow = MutableStateFlow<ChargeStats?>(null)
    val readings: StateFlow<ChargeStats?> = stateFlow.asStateFlow()

    /** The readings under the name the screens collect them by. */
    val state: StateFlow<ChargeStats?> get() = readings

    /**
     * Conflated, so any number of trySend calls made before the next receive leave only a single
     * pending trigger.
     */
    private val channel = Channel<Unit>(Channel.CONFLATED)

    private var sampleJob: Job? = null

    /** The application context, under the name the start-up registration reads. */
    val context: Context get() = appContext

    /** The polling loop's job (CapsuleApp launches it); triggers sample only once it is set. */
    var job: Job?
        get() = sampleJob
        set(value) {
            sampleJob = value
        }

    /**
     * Volatile because collectReading writes these flags on a scope coroutine while the polling
     * loop reads them from another.
     */
    @Volatile private var charging = false
    @Volatile private var full = false

    /** The flags and readings under the names the polling loop (CoroutineTask kind 15) reads. */
    val fastPolling: Boolean get() = charging
    val awaitingUpdate: Boolean get() = full
    val latestReading: StateFlow<ChargeStats?> get() = readings

    /** Waits for the next trigger; triggers sent while nobody waits collapse into one. */
    suspend fun awaitTrigger() {
        channel.receive()
    }

    /**
     * Receives this monitor, so system events can call back into it.
     */
    val receiver = SystemEventReceiver(4, this)

    /** Takes a fresh reading now (the activity's resume). */
    fun refresh() = triggerUpdate()

    /**
     * Does two things: it wakes the polling loop through the channel, and it also starts its own
     * reading right away. A trigger before the job is set is dropped rather than queued.
     */
    fun triggerUpdate() {
        if (sampleJob == null) return
        channel.trySend(Unit)
        scope.launch { collectReading(this@BatteryMonitor) }
    }

    /**
     * Runs one complete sample. It takes the lock, builds ChargeStats from settings, the sensor,
     * the history snapshot and the tracker, publishes the result and releases the lock.
     */
    private suspend fun collectReading(monitor: BatteryMonitor) {
        monitor.mutex.lock(null)
        try {
            val t = System.currentTimeMillis()
            // If the settings read throws, the finally block still releases the lock.
            val settings = monitor.settingsStore.value.first()
            val chargeEnabled = settings.version.enabled
            val keepAlive = settings.geekSamplingInOtherVersions && settings.batteryHighFrequencyAlways
            val fullEnabled = settings.version.enabled
            // The fast-polling flag turns on when either the version switch or the
            // always-high-frequency setting is on.
            monitor.charging = chargeEnabled || settings.batteryHighFrequencyAlways
            monitor.full = fullEnabled
            val intent = chargeEnabled || keepAlive
            val reading = monitor.sensor.readBattery()
            // A rated capacity of zero or less counts as unset. The design value is then taken
            // from the firmware, and 5000 mAh is used if the firmware gives none.
            val capacity = if (settings.ratedCapacityMah > 0) settings.ratedCapacityMah else null
            val designMah = capacity ?: reading.designCapacityMah ?: 5000
            val zone = ZoneId.systemDefault()
            // Start of the current local day in epoch milliseconds, passed to the snapshot so it
            // can bound today's data.
            val millis = Instant.ofEpochMilli(t).atZone(zone).toLocalDate()
                .atStartOfDay(zone).toInstant().toEpochMilli()
            val snapshot = monitor.historyStore.buildSnapshot(reading, t, designMah, millis)
            val shouldRecord = intent
            val chargeFlag = settings.version.chargeAlerts || intent
            val fullFlag = settings.version.fullAlerts || intent
            // Every reading is passed to the tracker, whether or not recording is wanted, along
            // with the record and alert flags derived above.
            monitor.recorder.processUsage(reading, t, designMah, shouldRecord, chargeFlag, fullFlag)
            var fullMah = reading.fullCapacityMah
            // Without a firmware full capacity, it is estimated from counter and level. For
            // example, 3000 mAh at 75% gives 3000 × 100 / 75 = 4000 mAh. A counter of zero or
            // less, or a level outside 1..100, leaves it null.
            if (fullMah == null) {
                val counter = reading.chargeCounterMah
                val level = reading.levelPercent
                fullMah = if (counter == null || level == null || counter <= 0 || level !in 1..100) null
                else (counter * 100.0f / level).roundToInt()
            }
            // Health is full over design as a percent, so 4000 of 5000 mAh gives 80.0. It is null
            // when either value is missing or zero.
            monitor.stateFlow.value = ChargeStats(
                reading = reading,
                effectiveDesignMah = designMah,
                userDesignEnabled = capacity != null,
                firmwareDesignMah = reading.designCapacityMah,
                effectiveFullMah = fullMah,
                healthPct = (fullMah?.let { mah -> if (mah > 0 && designMah > 0) mah * 100.0f / designMah else null }),
                learnedHealthPct = snapshot.learnedHealthPct,
                learnedSamples = snapshot.learnedSamples,
                currentCharge = snapshot.currentCharge,
                lastCharge = snapshot.lastCharge,
                todayChargeLabels = snapshot.todayChargeCount,
                fetchedAtMillis = t,
            )
        } finally {
            // Unlock sits in finally so a failing settings read, sensor read or store call cannot
            // leave the mutex held and block every later reading.
            mutex.unlock(null)
        }
    }

    /**
     * Starts collectReading with the caller's continuation. It returns the suspension marker if
     * the reading suspends, or the result directly if it finishes at once.
     */
    companion object {
        /** One reading, in the form the polling loop (CoroutineTask kind 15) calls with its continuation. */
        @JvmStatic
        fun refresh(monitor: BatteryMonitor, continuation: Continuation<Any?>): Any? =
            (suspend { monitor.collectReading(monitor) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
