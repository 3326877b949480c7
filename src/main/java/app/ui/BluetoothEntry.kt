package app.ui

/** A Bluetooth device with its [name], its [address], and whether it is [connected]. */
data class BluetoothEntry(val name: String, val address: String, val connected: Boolean)
