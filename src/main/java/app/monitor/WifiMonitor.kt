/*
 * Tracks Wi-Fi connectivity and reports connect and disconnect changes to the listener as
 * SystemSignal values. Network callbacks add or remove networks in a shared set and refresh the
 * current SSID and connection. A Wi-Fi state broadcast handler can force the disconnect path.
 * updateConnection and onAllNetworksLost both lock this monitor, so ssid, connection and the
 * signals stay consistent.
 */
package app.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import calendar.SignalType
import calendar.SystemSignal
import app.net.WifiStateReader

class WifiMonitor(
    context: Context,
    private val listener: androidx.room.c_2,
) : BaseMonitor(context) {
    private val connectivityManagerLazy = lazy {
        context.getSystemService(ConnectivityManager::class.java)
    }
    val connectivityManager: ConnectivityManager? get() = connectivityManagerLazy.value


    /**
     * Concurrent set of the networks reported so far. A disconnect is signalled only once this set
     * is empty.
     */
    val networks = Collections.newSetFromMap(ConcurrentHashMap<Network, Boolean>())
    @Volatile var ssid = ""

    /**
     * Network that last reported the Wi-Fi connection; null while disconnected.
     */
    @Volatile var connection: Any? = null
        set

    val receiver = SystemEventReceiver(3, this)
    private val onWifiStateChanged: (android.content.Intent) -> Unit = { intent ->
        when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
            WifiManager.WIFI_STATE_UNKNOWN -> {
                onAllNetworksLost(this)
            }
            // Clearing the set first lets onAllNetworksLost signal even if lost callbacks have not
            // arrived. The unknown state leaves the set as it is, so it only disconnects when
            // nothing is tracked.
            WifiManager.WIFI_STATE_DISABLED -> {
                networks.clear()
                onAllNetworksLost(this)
            }
        }
    }
    val callback = WifiNetworkCallback(this)

    @Synchronized
    fun updateConnection(newConnection: Any?, rawSsid: String) {
        // Blank values and WifiManager.UNKNOWN_SSID become empty, so a hidden SSID is treated like
        // no SSID.
        val cleaned = d6.f_2.C0(rawSsid.trim()).trim().toString().takeIf {
            it.isNotEmpty() && !it.equals(WifiManager.UNKNOWN_SSID, ignoreCase = true)
        }.orEmpty()
        when {
            cleaned.isNotEmpty() -> when {
                // A new name, such as "Home" after "", sends one signal with the name as detail. A
                // repeated "Home" only refreshes connection.
                cleaned != ssid -> {
                    ssid = cleaned
                    connection = newConnection
                    listener(SystemSignal(SignalType.WIFI_CONNECTED, detail = cleaned))
                }
                else -> if (newConnection != null) connection = newConnection
            }
            else -> if (newConnection != null && newConnection != connection) {
                connection = newConnection
                ssid = ""
                listener(SystemSignal(SignalType.WIFI_CONNECTED))
            }
        }
    }

    companion object {
        @JvmStatic
        fun updateFromNetwork(owner: WifiMonitor, network: Network) {
            val capabilities = runCatching { owner.connectivityManager?.getNetworkCapabilities(network) }.getOrNull()
            val wifiInfo = capabilities?.transportInfo as? WifiInfo
            // Falls back to WifiStateReader when the capabilities, the WifiInfo or its SSID give
            // nothing usable.
            owner.updateConnection(network, wifiInfo?.ssid?.trim()?.let { d6.f_2.C0(it).trim().toString() }.orEmpty().takeIf {
                it.isNotEmpty() && !it.equals(WifiManager.UNKNOWN_SSID, ignoreCase = true)
            } ?: WifiStateReader.read(owner.context))
        }

        @JvmStatic
        fun onAllNetworksLost(owner: WifiMonitor) {
            synchronized(owner) {
                if (owner.networks.isEmpty()) {
                    // Checked before clearing, so repeated losses send only one disconnect signal.
                    val wasConnected = owner.ssid.isNotEmpty() || owner.connection != null
                    owner.ssid = ""
                    owner.connection = null
                    if (wasConnected) {
                        owner.listener(SystemSignal(SignalType.WIFI_DISCONNECTED))
                    }
                }
            }
        }
    }
}
