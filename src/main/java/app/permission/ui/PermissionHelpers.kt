package app.permission.ui

import android.Manifest
import android.app.AlarmManager
import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.milevo.app.R

/*
 * Permission helpers of the onboarding page, the "权限与引导" checklist and the keep-alive guide:
 * the current grants, the system screens each row opens, and the row composables. Java callers and
 * callers that pass a Composer reach these through PermissionScreensKt.
 */

/**
 * Reads the ten grants in PermissionState's constructor order. Special accesses that did not exist
 * before an SDK level (exact alarms before 31, nearby devices before 31) count as granted there.
 */
fun permissionState(context: Context): PermissionState {
    val packageName = context.packageName
    val exactAlarm = if (Build.VERSION.SDK_INT >= 31) {
        context.getSystemService(AlarmManager::class.java)?.canScheduleExactAlarms() ?: false
    } else {
        true
    }
    val batteryUnrestricted =
        context.getSystemService(PowerManager::class.java)?.isIgnoringBatteryOptimizations(packageName) ?: false
    val bluetooth = if (Build.VERSION.SDK_INT >= 31) {
        isGranted(context, Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        true
    }
    val listener = NotificationManagerCompat.getEnabledListenerPackages(context).contains(packageName)
    val location = isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
        isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
    return PermissionState(
        NotificationManagerCompat.from(context).areNotificationsEnabled(),
        Settings.canDrawOverlays(context),
        exactAlarm,
        batteryUnrestricted,
        isGranted(context, Manifest.permission.READ_CALENDAR),
        isGranted(context, Manifest.permission.READ_PHONE_STATE),
        bluetooth,
        listener,
        location,
        hasUsageAccess(context),
    )
}

private fun isGranted(context: Context, permission: String): Boolean =
    ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

private fun hasUsageAccess(context: Context): Boolean {
    val appOps = context.getSystemService(AppOpsManager::class.java) ?: return false
    val mode = if (Build.VERSION.SDK_INT >= 29) {
        appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
    } else {
        @Suppress("DEPRECATION")
        appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
    }
    return mode == AppOpsManager.MODE_ALLOWED
}

/**
 * Ends an editor action: the busy guard goes off and the draft and its selection are cleared, so
 * the editor closes.
 */
fun resetState(busy: MutableState<Boolean>, draft: MutableState<Any?>, selection: MutableState<Any?>) {
    busy.value = false
    draft.value = null
    selection.value = null
}

/** Starts the screen; returns false when no activity on the device handles the intent. */
fun startActivitySafely(context: Context, intent: Intent): Boolean {
    // A non-activity context needs a new task to start an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return try {
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    } catch (e: SecurityException) {
        false
    }
}

fun Context.startActivitySafe(intent: Intent): Boolean = startActivitySafely(this, intent)

private fun packageUri(context: Context): Uri = Uri.parse("package:" + context.packageName)

/** The app's own page in the system settings. */
fun appDetailsIntent(context: Context): Intent =
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri(context))

// Opened when no vendor auto-start screen resolves: the app's page, where background use is set.
fun fallbackIntent(context: Context): Intent = appDetailsIntent(context)

// The "去设置" action of the keep-alive guide.
fun settingsIntent(context: Context): Intent = appDetailsIntent(context)

/** Overlay ("悬浮窗") permission screen of this app. */
fun permissionSettings(context: Context): Intent =
    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri(context))

/** Exact-alarm ("精确闹钟") access screen; before SDK 31 the access needs no grant, the app page opens. */
fun appStore(context: Context): Intent = if (Build.VERSION.SDK_INT >= 31) {
    Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, packageUri(context))
} else {
    appDetailsIntent(context)
}

/** Battery optimisation ("电池优化白名单") list. */
fun applicationDetails(context: Context): Intent =
    Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)

/**
 * POST_NOTIFICATIONS is a runtime permission from SDK 33; before that notifications are switched
 * on in the app's settings page.
 */
fun requestNotificationPermission(launcher: ManagedActivityResultLauncher<String, Boolean>, context: Context) {
    if (Build.VERSION.SDK_INT >= 33) {
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        startActivitySafely(context, appDetailsIntent(context))
    }
}

fun openOverlaySettings(context: Context) {
    startActivitySafely(context, permissionSettings(context))
}

fun openExactAlarmSettings(context: Context) {
    startActivitySafely(context, appStore(context))
}

fun openBatteryOptimizationSettings(context: Context) {
    startActivitySafely(context, applicationDetails(context))
}

// Calendar, call state and nearby devices are asked together, as the checklist row shows them.
fun requestOptionalPermissions(launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>) {
    launcher.launch(
        arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.BLUETOOTH_CONNECT,
        )
    )
}

fun openNotificationListenerSettings(context: Context) {
    startActivitySafely(context, Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
}

/**
 * A permission row: icon, title and description, and at the end either the granted label or an
 * action button that runs onClick.
 */
@Composable
internal fun PermissionRow(
    iconRes: Int,
    title: String,
    description: String,
    granted: Boolean,
    modifier: Modifier = Modifier,
    grantedLabel: String? = null,
    actionLabel: String? = null,
    onClick: () -> Unit,
) {
    PermissionRowContent(iconRes, title, description, granted, modifier, grantedLabel, actionLabel, onClick)
}

/**
 * The row body; a null modifier or label stands for the default. PermissionScreensKt.SwitchRow
 * calls it with an explicit Composer, so it has no default parameters.
 */
@Composable
fun PermissionRowContent(
    iconRes: Int,
    title: String,
    description: String,
    granted: Boolean,
    modifier: Modifier?,
    grantedLabel: String?,
    actionLabel: String?,
    onClick: () -> Unit,
) {
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
            )
            Text(
                text = description,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        if (granted) {
            Text(
                text = grantedLabel ?: stringResource(R.string.permui_granted),
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.primary,
            )
        } else {
            TextButton(onClick = onClick) {
                Text(text = actionLabel ?: stringResource(R.string.permui_open))
            }
        }
    }
}

/** A numbered step or a label/value line: the title in front, the text after it. */
@Composable
fun TitleSubtitleRow(title: String, subtitle: String) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.labelLarge,
            fontWeight = FontWeight.SemiBold,
            color = MaterialTheme.colorScheme.primary,
        )
        Text(
            text = subtitle,
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.weight(1f),
        )
    }
}

/** Icon content of the welcome card's end button, which skips onboarding. */
@Composable
fun GuideButtonIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_ui_close),
        contentDescription = stringResource(R.string.permui_skip),
    )
}
