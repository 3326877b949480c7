package app.monitor

import android.net.ConnectivityManager
import android.net.Network
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * The start-up code names the monitors of [EventMonitor] (the monitor hub) by what they track;
 * these are the same objects under the hub's field names.
 */

/** BATTERY_CHANGED plug-state tracker (receiver kind 2). */
val EventMonitor.batteryTracker: PhoneStateMonitor get() = phoneMonitor

/** HEADSET_PLUG tracker (receiver kind 1). */
val EventMonitor.headsetTracker: ScreenStateMonitor get() = screenMonitor

/** Wi-Fi network callback and state receiver. */
val EventMonitor.wifiTracker: WifiMonitor get() = batteryMonitor

/** Bluetooth ACL receiver (kind 0) and its poller. */
val EventMonitor.bluetoothTracker: CallbackMonitor get() = notificationMonitor

/** Telephony call-state callback. */
val EventMonitor.eventTracker: PhoneStateMonitor get() = bluetoothMonitor

/** Usage, screen and launcher poller. */
val EventMonitor.uptimeTracker: DeviceInfoMonitor get() = wifiMonitor

/** The plug-state receiver the variant-1 PhoneStateMonitor holds. */
val PhoneStateMonitor.receiver: Any get() = telephonyManager

/** Registers the call-state callback (variant 0). */
fun PhoneStateMonitor.start() = registerCallStateListener()

val ScreenStateMonitor.receiver: SystemEventReceiver get() = listener

val CallbackMonitor.receiver: SystemEventReceiver get() = listener

var CallbackMonitor.job: Job?
    get() = handle
    set(value) {
        handle = value
    }

var DeviceInfoMonitor.job: Job?
    get() = pendingJob
    set(value) {
        pendingJob = value
    }

var DeviceInfoMonitor.startedAt: Long
    get() = lastUpdateTime
    set(value) {
        lastUpdateTime = value
    }

fun WifiMonitor.connectivityManager(): ConnectivityManager? = connectivityManager

val WifiMonitor.networkCallback: WifiNetworkCallback get() = callback

var WifiMonitor.wifiState: String
    get() = ssid
    set(value) {
        ssid = value
    }

var WifiMonitor.activeWifiNetwork: Network?
    get() = connection as? Network
    set(value) {
        connection = value
    }

val WifiMonitor.wifiNetworks: MutableSet<Network> get() = networks

/** The receiver type the start-up code registers for the plug-state tracker. */
typealias CallbackReceiver = SystemEventReceiver

/**
 * The hub's own job: relays the media-playing flag (set by MediaNotificationListenerService) into
 * the signal stream as MEDIA_STARTED / MEDIA_STOPPED.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER", "UNCHECKED_CAST")
fun MonitorHubJob(hub: EventMonitor, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    (hub.flow as Any as Flow<Any?>).collect(EventCollector(0, hub))
}
