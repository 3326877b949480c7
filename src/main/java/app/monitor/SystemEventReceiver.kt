/*
 * Turns system broadcasts into updates for one of several monitors. The integer type fixed at
 * construction picks the branch, and the owner is cast to the monitor type that branch expects.
 * Bluetooth ACL, headset and power-plug changes become SystemSignal values passed to the owner's
 * eventSink. Wi-Fi broadcasts update or clear the owner's connection state, and any other type
 * asks a battery monitor to update. A wrong owner type throws ClassCastException when the first
 * broadcast arrives.
 */
package app.monitor

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import app.battery.BatteryMonitor
import app.common.IconResources
import calendar.SignalType
import calendar.SystemSignal
import app.net.WifiStateReader

class SystemEventReceiver(val type: Int, val owner: Any) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (type) {
            0 -> {
                val monitor = (owner as CallbackMonitor)
                val emit = monitor.eventSink
                // On API 33 and above the device comes from getBluetoothDeviceExtra; below that it
                // comes from the EXTRA_DEVICE parcelable.
                val device = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getBluetoothDeviceExtra()
                } else {
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                }
                // Broadcasts without a device are ignored, as are actions other than ACL connect
                // and disconnect.
                device?.let {
                    val info = IconResources.deviceNames(context, it)
                    val labelA = info.first as String
                    val labelB = info.second as String
                    val deviceLabel = IconResources.displayLabel(labelA, labelB)
                    when (intent.action) {
                        BluetoothDevice.ACTION_ACL_CONNECTED -> emit(
                            SystemSignal(
                                SignalType.BLUETOOTH_CONNECTED,
                                detail = if (labelA.isBlank()) {
                                    if (labelB.isBlank()) deviceLabel else labelB
                                } else {
                                    labelA
                                },
                                extra = labelB,
                            ),
                        )
                        BluetoothDevice.ACTION_ACL_DISCONNECTED -> emit(
                            SystemSignal(
                                SignalType.BLUETOOTH_DISCONNECTED,
                                detail = if (labelA.isBlank()) {
                                    if (labelB.isBlank()) deviceLabel else labelB
                                } else {
                                    labelA
                                },
                                extra = labelB,
                            ),
                        )
                    }
                }
            }
            1 -> {
                val monitor = (owner as ScreenStateMonitor)
                val emit = monitor.eventSink
                // A state of 1 reports plugged. Any other value, including a missing extra that
                // defaults to 0, reports unplugged.
                val state = intent.getIntExtra("state", 0)
                if (state == 1) emit(SystemSignal(SignalType.HEADSET_PLUGGED)) else emit(SystemSignal(SignalType.HEADSET_UNPLUGGED))
            }
            2 -> {
                val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0)
                val monitor = (owner as PowerStateHolder)
                val previous = monitor.lastPlugged
                // A value of -1 means nothing has been recorded yet, so the first broadcast only
                // stores the plug state. For example, with -1 stored, plugged 2 is just stored. A
                // later 0 then emits POWER_DISCONNECTED and stores 0, and a repeated 0 emits
                // nothing.
                if (previous == -1) {
                    monitor.lastPlugged = plugged
                } else if (plugged != previous) {
                    monitor.lastPlugged = plugged
                    monitor.eventSink(
                        SystemSignal(if (plugged != 0) SignalType.POWER_CONNECTED else SignalType.POWER_DISCONNECTED),
                    )
                }
            }
            3 -> {
                val monitor = (owner as WifiMonitor)
                when (intent.action) {
                    WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                        val wifiInfo: WifiInfo? = if (Build.VERSION.SDK_INT >= 33) {
                            intent.getWifiInfoExtra()
                        } else {
                            intent.getParcelableExtra<WifiInfo>(WifiManager.EXTRA_WIFI_INFO)
                        }
                        // The SSID is trimmed, passed through d6.f_2.C0 and trimmed again. A null
                        // WifiInfo or SSID gives an empty string.
                        val ssid = wifiInfo?.ssid?.trim()?.let { d6.f_2.C0(it).trim().toString() }.orEmpty()
                        // An empty SSID, or the placeholder "<unknown ssid>" in any letter case,
                        // falls back to WifiStateReader.read.
                        val resolved = if (ssid.isNotEmpty() && !ssid.equals("<unknown ssid>", ignoreCase = true)) {
                            ssid
                        } else {
                            WifiStateReader.read(monitor.context)
                        }
                        // If the resolved name is still empty, no update is made and the monitor
                        // keeps its previous connection.
                        if (resolved.isNotEmpty()) {
                            // A negative network id, including -1 for a missing WifiInfo, is
                            // passed as a null key. For example, id 3 is passed as "id:3".
                            val networkId = wifiInfo?.networkId ?: -1
                            monitor.updateConnection(
                                if (networkId >= 0) "id:$networkId" else null,
                                resolved,
                            )
                        }
                    }
                    WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                        val state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
                        // Only the disabled state clears the known networks and reports that all
                        // are lost. Other Wi-Fi states are ignored.
                        if (state == WifiManager.WIFI_STATE_DISABLED) {
                            monitor.networks.clear()
                            WifiMonitor.onAllNetworksLost(monitor)
                        }
                    }
                }
            }
            else -> {
                // This branch ignores the intent's contents and only triggers a battery update.
                val monitor = (owner as BatteryMonitor)
                monitor.triggerUpdate()
            }
        }
    }
}
