/*
 * Passes ConnectivityManager network events to the owning WifiMonitor. An available network or a
 * Wi-Fi capability change adds the network to the owner's set and refreshes its connection. A loss
 * removes the network and checks whether every network is gone.
 */
package app.monitor

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class WifiNetworkCallback(
    val owner: WifiMonitor
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        owner.networks.add(network)
        WifiMonitor.updateFromNetwork(owner, network)
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return
        }
        owner.networks.add(network)
        WifiMonitor.updateFromNetwork(owner, network)
    }

    override fun onLost(network: Network) {
        owner.networks.remove(network)
        WifiMonitor.onAllNetworksLost(owner)
    }
}
