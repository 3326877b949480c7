package app.common

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/** Names a Bluetooth device for signals and rule matching. */
object IconResources {
    /**
     * (name, address) of [device]. The name needs BLUETOOTH_CONNECT on API 31+; without it, or when
     * the device has none, the name is "".
     */
    @JvmStatic
    fun deviceNames(context: Context, device: BluetoothDevice): Pair<String, String> {
        val allowed = Build.VERSION.SDK_INT < 31 ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        val name = if (allowed) runCatching { device.name }.getOrNull().orEmpty().trim() else ""
        val address = runCatching { device.address }.getOrNull().orEmpty().trim()
        return name to address
    }

    /** "name (address)", or whichever of the two is known, or "蓝牙设备". */
    @JvmStatic
    fun displayLabel(name: String, address: String): String = when {
        name.isNotBlank() && address.isNotBlank() -> "$name ($address)"
        name.isNotBlank() -> name
        address.isNotBlank() -> address
        else -> "蓝牙设备"
    }
}
