/*
 * Re-syncs the app's state after boot, an app update, or a clock or timezone change. It returns
 * early for any other action or if the application is not a CapsuleApp. goAsync keeps the
 * broadcast alive while resyncAll runs on the IO dispatcher, and finish runs in finally so the
 * broadcast ends even if resyncAll throws.
 */
package com.milevo.app.scheduler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.milevo.app.CapsuleApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        val validActions = setOf(
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_MY_PACKAGE_REPLACED,
            Intent.ACTION_TIME_CHANGED,
            Intent.ACTION_TIMEZONE_CHANGED
        )
        if (action !in validActions) return

        val app = context.applicationContext as? CapsuleApp ?: return
        val pending = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                app.container.resyncAll()
            } finally {
                pending.finish()
            }
        }
    }
}
