package app.monitor

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.net.wifi.WifiInfo

/** Typed forms of the API 33+ extra readers in [CompatUtils]. */
fun Intent.getBluetoothDeviceExtra(): BluetoothDevice? = CompatUtils.getBluetoothDeviceExtra(this) as BluetoothDevice?

fun Intent.getWifiInfoExtra(): WifiInfo? = CompatUtils.getWifiInfoExtra(this) as WifiInfo?

/**
 * The BATTERY_CHANGED plug-state tracker is the variant-1 PhoneStateMonitor; its baseline
 * (-1 = none yet) is kept in lastCallState.
 */
typealias PowerStateHolder = PhoneStateMonitor

var PhoneStateMonitor.lastPlugged: Int
    get() = lastCallState
    set(value) {
        lastCallState = value
    }

/** The usage/launcher monitor SystemActions kind 2 is built for. */
typealias LauncherMonitor = DeviceInfoMonitor
