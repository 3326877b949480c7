/*
 * Turns system broadcasts for power, headset, phone state and Bluetooth ACL links into
 * SystemSignal values, and passes each one to the container's handleSignal on the container scope.
 * Phone state spans several broadcasts, so the companion field records the last call state and
 * CALL_ENDED is emitted only when IDLE follows OFFHOOK. Unknown actions, and broadcasts that lack
 * the data needed, return without a signal.
 */
package com.milevo.app.scheduler

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import com.milevo.app.CapsuleApp
import calendar.SignalType
import calendar.SystemSignal
import app.common.IconResources
import kotlinx.coroutines.launch

class SystemSignalReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Set to 0 for idle, 1 for ringing and 2 for off-hook below. It lives in the companion, so
         * it outlasts each receiver instance, but only within the process.
         */
        var lastCallState = 0
    }

    override fun onReceive(context: Context, intent: Intent) {
        val app = context.applicationContext as? CapsuleApp ?: return
        val signal = when (intent.action) {
            Intent.ACTION_POWER_CONNECTED -> SystemSignal(SignalType.POWER_CONNECTED)
            Intent.ACTION_POWER_DISCONNECTED -> SystemSignal(SignalType.POWER_DISCONNECTED)
            Intent.ACTION_HEADSET_PLUG -> SystemSignal(
                if (intent.getIntExtra("state", 0) == 1) SignalType.HEADSET_PLUGGED else SignalType.HEADSET_UNPLUGGED
            )
            TelephonyManager.ACTION_PHONE_STATE_CHANGED -> {
                when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
                    TelephonyManager.EXTRA_STATE_RINGING -> {
                        lastCallState = 1
                        return // RINGING 不生成信号，只记录状态
                    }
                    TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                        lastCallState = 2
                        return
                    }
                    TelephonyManager.EXTRA_STATE_IDLE -> {
                        // Example: RINGING, then OFFHOOK, then IDLE yields CALL_ENDED; an outgoing
                        // call that goes straight to OFFHOOK also counts.
                        val wasOffHook = lastCallState == 2
                        lastCallState = 0
                        if (!wasOffHook) return // 未接来电：IDLE 而非挂断，不触发
                        SystemSignal(SignalType.CALL_ENDED)
                    }
                    else -> return
                }
            }
            BluetoothDevice.ACTION_ACL_CONNECTED,
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                // On API 33 and above the typed getParcelableExtra is used; older versions fall
                // back to the deprecated untyped form.
                val device: BluetoothDevice? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                }
                if (device == null) return
                
                val deviceInfo = IconResources.deviceNames(context, device)
                val name = deviceInfo.first
                val addr = deviceInfo.second
                val sig = IconResources.displayLabel(name, addr)
                
                SystemSignal(
                    type = if (intent.action == BluetoothDevice.ACTION_ACL_CONNECTED) SignalType.BLUETOOTH_CONNECTED else SignalType.BLUETOOTH_DISCONNECTED,
                    detail = name.ifBlank { addr.ifBlank { sig } }, extra = addr,
                )
            }
            else -> return
        }

        val container = app.container
        // The work runs in the container's own scope, without goAsync, so it is not tied to the
        // broadcast's lifetime.
        container.scope.launch {
            container.handleSignal(signal)
        }
    }
}
