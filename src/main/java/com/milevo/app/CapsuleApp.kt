/*
 * Builds the app-wide ReminderCoordinator when the process starts, creates notification channels,
 * records whether exact alarms may be scheduled, and launches the coroutines that keep its state
 * current. The monitor hub reached through calendarWatcher starts each tracker behind its own
 * registered flag or null-job check. The hub as a whole sits behind its started flag. Wi-Fi setup
 * registers a network callback and a broadcast receiver, then fills the tracker's state, active
 * network and network list from ConnectivityManager. The coordinator is published through
 * container only after every launch has been issued.
 */
package com.milevo.app

import android.app.Application
import android.content.IntentFilter
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.eligibility.NotificationHelper
import app.monitor.CallbackReceiver
import app.monitor.MonitorHubJob
import app.net.WifiStateReader
import app.polling.PollingJob
import app.reminder.RefreshCoroutine
import app.reminder.ReminderCoordinator
import app.reminder.ScheduleRefreshJob
import app.runtime.BootStageCounter
import app.util.ReceiverUtils
import kotlinx.coroutines.launch
import app.monitor.batteryTracker
import app.monitor.headsetTracker
import app.monitor.wifiTracker
import app.monitor.bluetoothTracker
import app.monitor.eventTracker
import app.monitor.uptimeTracker
import app.monitor.receiver
import app.monitor.job
import app.monitor.startedAt
import app.monitor.start
import app.monitor.connectivityManager
import app.monitor.networkCallback
import app.monitor.wifiState
import app.monitor.activeWifiNetwork
import app.monitor.wifiNetworks

class CapsuleApp : Application() {
    /**
     * Assigned once at the end of onCreate; because it is lateinit, reading it before then throws,
     * and the private setter keeps other classes from replacing it.
     */
    lateinit var container: ReminderCoordinator
        private set

    override fun onCreate() {
        super.onCreate()
        NotificationHelper.createChannels(this)
        val coordinator = ReminderCoordinator(this)
        // The exact-alarm flow gets the scheduler's current answer before any coroutine below is
        // launched.
        coordinator.exactAlarmState.value = coordinator.alarmScheduler.canScheduleExact()
        coordinator.scope.launch(block = ScheduleRefreshJob(coordinator, null))

        // Start the device monitors only once.
        val monitorHub = coordinator.calendarWatcher
        // The started flag is set before any tracker is touched, so this block runs at most once
        // per hub object even if a later step throws.
        if (!monitorHub.started) {
            monitorHub.started = true

            val batteryTracker = monitorHub.batteryTracker
            if (!batteryTracker.registered) {
                ReceiverUtils.register(
                    batteryTracker.context,
                    batteryTracker.receiver as CallbackReceiver,
                    IntentFilter("android.intent.action.BATTERY_CHANGED"),
                    4
                )
                batteryTracker.registered = true
            }

            val headsetTracker = monitorHub.headsetTracker
            if (!headsetTracker.registered) {
                ReceiverUtils.register(
                    headsetTracker.context,
                    headsetTracker.receiver,
                    IntentFilter("android.intent.action.HEADSET_PLUG"),
                    4
                )
                headsetTracker.registered = true
            }

            val wifiTracker = monitorHub.wifiTracker
            if (!wifiTracker.registered) {
                val request = NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build()
                // A null manager is skipped by the safe call and any exception is swallowed, so
                // the Wi-Fi receiver below is still registered when the callback fails.
                runCatching {
                    wifiTracker.connectivityManager()?.registerNetworkCallback(request, wifiTracker.networkCallback)
                }
                val filter = IntentFilter()
                filter.addAction("android.net.wifi.STATE_CHANGE")
                filter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
                runCatching {
                    ReceiverUtils.register(wifiTracker.context, wifiTracker.receiver, filter, 4)
                }
                // Set even when either runCatching above failed, so this setup is not attempted
                // again for this tracker.
                wifiTracker.registered = true
                wifiTracker.wifiState = WifiStateReader.read(wifiTracker.context)

                // Remember the active network only when it is a Wi-Fi network.
                val manager = wifiTracker.connectivityManager()
                val activeNetwork = manager?.activeNetwork
                val networkCapabilities = if (activeNetwork != null) {
                    wifiTracker.connectivityManager()!!.getNetworkCapabilities(activeNetwork)
                } else {
                    null
                }
                // Example: when the default network is mobile data, hasTransport(WIFI) is false
                // and activeWifiNetwork becomes null even if Wi-Fi is also connected.
                wifiTracker.activeWifiNetwork =
                    if (networkCapabilities != null &&
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    ) {
                        activeNetwork
                    } else {
                        null
                    }

                // Cleared before refilling so the list reflects only networks present now; if the
                // query throws partway, it keeps just the networks added before the failure.
                wifiTracker.wifiNetworks.clear()
                runCatching {
                    val allNetworks = wifiTracker.connectivityManager()?.allNetworks
                    if (allNetworks != null) {
                        for (network in allNetworks) {
                            val capabilities = wifiTracker.connectivityManager()!!.getNetworkCapabilities(network)
                            if (capabilities != null &&
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            ) {
                                wifiTracker.wifiNetworks.add(network)
                            }
                        }
                    }
                }
            }

            val bluetoothTracker = monitorHub.bluetoothTracker
            if (!bluetoothTracker.registered) {
                val filter = IntentFilter()
                filter.addAction("android.bluetooth.device.action.ACL_CONNECTED")
                filter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED")
                ReceiverUtils.register(bluetoothTracker.context, bluetoothTracker.receiver, filter, 2)
                bluetoothTracker.registered = true
            }
            // The polling coroutine has its own guard, separate from the receiver flag, so either
            // can be started without repeating the other.
            if (bluetoothTracker.job == null) {
                bluetoothTracker.job = bluetoothTracker.scope.launch(block = PollingJob(bluetoothTracker, null, 3))
            }

            monitorHub.eventTracker.start()

            val uptimeTracker = monitorHub.uptimeTracker
            if (uptimeTracker.job == null) {
                // Stamped only when no job exists yet, so a tracker whose job is already running
                // keeps its earlier start time.
                uptimeTracker.startedAt = System.currentTimeMillis()
                uptimeTracker.job = uptimeTracker.scope.launch(block = PollingJob(uptimeTracker, null, 2))
            }

            // The hub's own coroutine is launched last, after every tracker above has been
            // registered or started.
            monitorHub.scope.launch(block = MonitorHubJob(monitorHub, null, 0))
        }

        // Outside the started guard: this monitor belongs to the coordinator directly and is
        // started whenever its job is still null.
        val batteryMonitor = coordinator.batteryMonitor
        if (batteryMonitor.job == null) {
            // A failed power-receiver registration is ignored and the counter job is launched
            // either way, so job is set even without power broadcasts.
            runCatching {
                val filter = IntentFilter()
                filter.addAction("android.intent.action.ACTION_POWER_CONNECTED")
                filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED")
                ReceiverUtils.register(batteryMonitor.context, batteryMonitor.receiver, filter, 2)
            }
            batteryMonitor.job = batteryMonitor.scope.launch(block = BootStageCounter(batteryMonitor, null, 15))
        }

        // Two refresh coroutines that differ only in their last argument run side by side on the
        // coordinator scope.
        coordinator.scope.launch(block = RefreshCoroutine(coordinator, null, 4))
        coordinator.scope.launch(block = RefreshCoroutine(coordinator, null, 5))
        container = coordinator
    }
}
