package app.net

import android.content.Context
import android.net.wifi.WifiManager

/** Reads the SSID of the current Wi-Fi connection. */
object WifiStateReader {
    /**
     * The SSID without quotes, or "" when there is no Wi-Fi, no permission to read it, or the
     * platform hides it (UNKNOWN_SSID).
     */
    @JvmStatic
    fun read(context: Context): String {
        val manager = context.applicationContext.getSystemService(WifiManager::class.java) ?: return ""
        @Suppress("DEPRECATION")
        val raw = runCatching { manager.connectionInfo?.ssid }.getOrNull() ?: return ""
        val ssid = raw.trim().removeSurrounding("\"").trim()
        return if (ssid.isEmpty() || ssid.equals(WifiManager.UNKNOWN_SSID.removeSurrounding("\""), ignoreCase = true) ||
            ssid.equals(WifiManager.UNKNOWN_SSID, ignoreCase = true)
        ) "" else ssid
    }
}
