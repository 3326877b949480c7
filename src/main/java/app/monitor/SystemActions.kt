/*
 * Wraps one system query or action as a no-argument function, chosen by the kind fixed at
 * construction and run again on each invocation. Service kinds return a manager or null, the
 * launcher kind returns a set of package names, and screen kinds start an activity through
 * startActivitySafe and return Unit. The remaining kinds copy a link and show a toast. The result
 * is untyped, so each caller casts it to what its kind produces.
 */
package app.monitor

import android.app.usage.UsageStatsManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.PowerManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.widget.Toast
import app.permission.ui.applicationDetails
import app.permission.ui.appStore
import app.permission.ui.permissionSettings
import app.permission.ui.startActivitySafe

class SystemActions(val kind: Int, val context: Context) : () -> Any? {
    /**
     * This constructor always uses kind 2, the launcher query, and it does not store the owner.
     */
    constructor(owner: LauncherMonitor, context: Context) : this(2, context)

    /** The callers' argument order: the context first, then the kind. */
    constructor(context: Context, kind: Int) : this(kind, context)

    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0, 1, 3 and 4 return the requested system service, or null if the context
            // cannot supply it.
            0 -> context.getSystemService(UsageStatsManager::class.java)
            1 -> context.getSystemService(PowerManager::class.java)
            // Collects the package name of every activity that answers a home intent. A package
            // with several such activities appears once, and any exception yields an empty set.
            2 -> runCatching {
                context.packageManager
                    .queryIntentActivities(
                        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
                        0,
                    )
                    .map { it.activityInfo.packageName }
                    .toSet()
            }.getOrDefault(emptySet<String>())
            3 -> context.getSystemService(TelephonyManager::class.java)
            4 -> context.getSystemService(ConnectivityManager::class.java)
            // Kinds 5 to 13 each open a screen and return Unit. Several kinds share a target: 5, 9
            // and 10 open permission settings, 6 and 11 open the store, and 7 and 12 open
            // application details.
            5 -> {
                context.startActivitySafe(permissionSettings(context)); Unit
            }
            6 -> {
                context.startActivitySafe(appStore(context)); Unit
            }
            7 -> {
                context.startActivitySafe(applicationDetails(context)); Unit
            }
            8 -> {
                context.startActivitySafe(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)); Unit
            }
            9 -> {
                context.startActivitySafe(permissionSettings(context)); Unit
            }
            10 -> {
                context.startActivitySafe(permissionSettings(context)); Unit
            }
            11 -> {
                context.startActivitySafe(appStore(context)); Unit
            }
            12 -> {
                context.startActivitySafe(applicationDetails(context)); Unit
            }
            13 -> {
                context.startActivitySafe(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)); Unit
            }
            14 -> {
                // Kind 14 copies the first repository link as plain text. If there is no
                // ClipboardManager, nothing is copied, but the toast is still shown.
                context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(
                    ClipData.newPlainText("链接", "https://github.com/example-dev/MileVo"),
                )
                Toast.makeText(context, "链接已复制", Toast.LENGTH_SHORT).show()
            }
            else -> {
                // Every kind not matched above, including negative ones, copies the second link.
                context.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(
                    ClipData.newPlainText("链接", "https://gitee.com/example-dev/MileVo"),
                )
                Toast.makeText(context, "链接已复制", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
