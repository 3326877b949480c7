// Adapter: app.util.ReceiverUtils.register is androidx.core.content.ContextCompat.registerReceiver
// (flags 2 = RECEIVER_EXPORTED, 4 = RECEIVER_NOT_EXPORTED).
package app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

object ReceiverUtils {
    @JvmStatic
    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int): Intent? =
        ContextCompat.registerReceiver(context, receiver, filter, flags)
}
