/*
 * run picks one body by kind: kind 2 polls every POLL_MILLIS until its coroutine is cancelled, and
 * kind 3 reads once and returns. The poller keeps its state on the DeviceInfoMonitor.
 * lastUpdateTime starts the next query window, and carrier holds the last foreground package seen,
 * so the same app is not reported twice in a row.
 */
package app.background

import android.Manifest
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.core.content.ContextCompat
import app.monitor.CallbackMonitor
import app.monitor.DeviceInfoMonitor
import calendar.SignalType
import calendar.SystemSignal
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The monitors' pollers, chosen by [kind]:
 *  - 2: [DeviceInfoMonitor] — while the screen is on, reads the usage events since the last poll and
 *    reports the app that came to the foreground (APP_LAUNCHED, detail = package) when it changes;
 *    the launcher and this app are skipped. Needs usage access; without it nothing is found.
 *  - 3: [CallbackMonitor] — fills its cache with the paired Bluetooth devices (address → name).
 */
class BackgroundWorker(private val monitor: Any, private val kind: Int) {

    suspend fun run() {
        // Any other kind returns at once and changes nothing.
        when (kind) {
            2 -> pollForegroundApp(monitor as DeviceInfoMonitor)
            3 -> loadPairedDevices(monitor as CallbackMonitor)
        }
    }

    private suspend fun pollForegroundApp(info: DeviceInfoMonitor) {
        while (currentCoroutineContext().isActive) {
            val now = System.currentTimeMillis()
            // A missing PowerManager counts as screen on.
            val power = info.telephonyManager.value as PowerManager?
            val usage = info.connectivityManager.value as UsageStatsManager?
            if (usage != null && (power == null || power.isInteractive)) {
                var latest: String? = null
                // A failing query leaves latest null, so nothing is reported for that window.
                runCatching {
                    val events = usage.queryEvents(info.lastUpdateTime, now)
                    val event = UsageEvents.Event()
                    while (events.hasNextEvent()) {
                        events.getNextEvent(event)
                        // Only the last resume in the window counts: if A resumes and then B, B is
                        // reported.
                        if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                            latest = event.packageName
                        }
                    }
                }
                // The window moves forward even after a failed query, so those events are never
                // queried again.
                info.lastUpdateTime = now
                @Suppress("UNCHECKED_CAST")
                val launchers = info.wifiManager.value as Set<String>
                val pkg = latest
                // carrier is updated even for skipped packages, so the sequence A, launcher, A
                // reports A twice.
                if (pkg != null && pkg != info.carrier) {
                    info.carrier = pkg
                    if (pkg != info.packageName && pkg !in launchers) {
                        info.eventSink.invoke(SystemSignal(SignalType.APP_LAUNCHED, now, pkg))
                    }
                }
            } else {
                // Events that happen while the screen is off fall before the next window and are
                // never reported.
                info.lastUpdateTime = now
            }
            delay(POLL_MILLIS)
        }
    }

    private fun loadPairedDevices(callbacks: CallbackMonitor) {
        val context = callbacks.context
        // Below API 31 no permission is checked here. From API 31 on, BLUETOOTH_CONNECT must be
        // granted.
        val allowed = Build.VERSION.SDK_INT < 31 ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        if (!allowed) return
        val adapter = context.getSystemService(BluetoothManager::class.java)?.adapter ?: return
        // Each early return leaves the previous cache in place.
        val devices = runCatching { adapter.bondedDevices }.getOrNull() ?: return
        val names = HashMap<String, String>()
        for (device in devices) {
            // A null or failing name is stored as an empty string.
            names[device.address] = runCatching { device.name }.getOrNull().orEmpty()
        }
        // The cache is replaced as a whole and never merged.
        callbacks.cache = names
    }

    private companion object {
        const val POLL_MILLIS = 3_000L
    }
}
