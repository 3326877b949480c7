/*
 * Builds three Compose pieces for the permission flow: a welcome page, a checklist of permission
 * rows, and a card body for a triggered task. WelcomePage stacks fixed texts and an avatar, then
 * hands the notification launcher, context, callbacks, status text and shared permission state to
 * WelcomeCardContent inside a SectionCard. PermissionChecklist reads each row's granted flag from
 * permissionState.value and sends each click to a request helper, a settings opener or a caller
 * callback. Because that state is a MutableState, giving it a new PermissionState recomposes the
 * rows with new flags. TaskTriggerContent shows either an error or the task title, an optional
 * hint with actions, and a time and category footer.
 */
package app.permission.ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.partner.PartnerMood
import app.capsule.CapsuleTask
import app.decor.PartnerAvatar
import app.components.SectionCard
import app.decor.clickableWithShape
import app.trigger.TriggerHint
import app.trigger.preparation
import com.milevo.app.R

/**
 * Welcome screen body; it does not request permissions itself and only forwards the launcher,
 * context and state down to the second card.
 */
@Composable
internal fun WelcomePage(
    notificationLauncher: ManagedActivityResultLauncher<String, Boolean>,
    context: Context,
    onStart: () -> Unit,
    onSkip: () -> Unit,
    statusText: String?,
    permissionState: MutableState<PermissionState>,
) {
    // fillMaxSize comes before verticalScroll, so the scroll viewport fills the screen. The status
    // and navigation bar paddings come after it, so they sit inside the scrolled content and move
    // with it instead of staying pinned.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(28.dp))
        // Always shows the IDLE mood here. The page does not vary the avatar with permission
        // state.
        PartnerAvatar(PartnerMood.IDLE, size = 124.dp)
        Spacer(modifier = Modifier.height(12.dp))
        // Fixed heading drawn straight on the page, not inside a card, so it uses onBackground
        // rather than a surface color.
        Text(
            text = "\u80f6\u56ca\u4f19\u4f34",
            style = MaterialTheme.typography.headlineLarge,
            color = MaterialTheme.colorScheme.onBackground,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "\u4e00\u6b21\u53ea\u966a\u5f53\u524d\u8fd9\u4e00\u4ef6\u4e8b",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(modifier = Modifier.height(24.dp))
        SectionCard { WelcomeIntro() }
        Spacer(modifier = Modifier.height(16.dp))
        SectionCard {
            // Receives the MutableState itself, not its current value, so the callee reads
            // whatever PermissionState is current when it composes.
            WelcomeCardContent(notificationLauncher, context, onStart, onSkip, statusText, permissionState)
        }
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = "\u6240\u6709\u6570\u636e\u672c\u5730\u4ea7\u751f\u3001\u672c\u5730\u6d88\u8d39",
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(modifier = Modifier.height(28.dp))
    }
}

/**
 * Emits its rows with no wrapping layout of its own, so the caller's container decides how they
 * are arranged and spaced.
 */
@Composable
internal fun PermissionChecklist(
    notificationLauncher: ManagedActivityResultLauncher<String, Boolean>,
    context: Context,
    onOpenBackgroundGuide: () -> Unit,
    optionalPermissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    permissionState: MutableState<PermissionState>,
) {
    // The outcome of the request goes to the result callback the caller attached to
    // notificationLauncher. This row only reflects it through permissionState.value.notifications.
    PermissionRow(
        iconRes = R.drawable.ic_ui_bell,
        title = "\u901a\u77e5\u6743\u9650",
        description = "\u666e\u901a\u63d0\u9192\u4e0e\u7075\u52a8\u5c9b/\u6d41\u4f53\u4e91\u7684\u57fa\u7840",
        granted = permissionState.value.notifications,
        onClick = { requestNotificationPermission(notificationLauncher, context) },
    )
    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    // Opening settings returns no result here. The overlay check mark changes only once
    // permissionState is given a new value.
    PermissionRow(
        iconRes = R.drawable.ic_notification,
        title = "\u60ac\u6d6e\u7a97\u6743\u9650",
        description = "\u663e\u793a\u60ac\u6d6e\u70b9\u9700\u8981\u5b83\uff1b\u9690\u85cf\u540e\u7f29\u4e3a 1px \u7eaf\u4fdd\u6d3b",
        granted = permissionState.value.overlay,
        onClick = { openOverlaySettings(context) },
    )
    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    // The description switches on the same flag as granted. For example, exactAlarm = false
    // selects the second text and leaves the row in its not-granted look.
    PermissionRow(
        iconRes = R.drawable.ic_timer,
        title = "\u7cbe\u786e\u95f9\u949f",
        description = if (permissionState.value.exactAlarm) {
            "\u51c6\u5907\u3001\u5f00\u59cb\u3001\u7ed3\u675f\u4e09\u4e2a\u65f6\u95f4\u70b9\u53ef\u4ee5\u51c6\u70b9\u89e6\u53d1"
        } else {
            "\u672a\u6388\u6743\u65f6\u4f1a\u81ea\u52a8\u964d\u7ea7\u4e3a\u975e\u7cbe\u786e\u8c03\u5ea6\uff0c\u53ef\u80fd\u665a\u51e0\u5206\u949f"
        },
        granted = permissionState.value.exactAlarm,
        onClick = { openExactAlarmSettings(context) },
    )
    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    // Passes its own grantedLabel, so when batteryUnrestricted is true the row shows this text
    // instead of PermissionRow's default.
    PermissionRow(
        iconRes = R.drawable.ic_ui_battery,
        title = "\u7535\u6c60\u4f18\u5316\u767d\u540d\u5355",
        description = "\u5141\u8bb8\u540e\u53f0\u6d3b\u52a8\uff0c\u964d\u4f4e\u88ab\u7cfb\u7edf\u56de\u6536\u7684\u6982\u7387",
        granted = permissionState.value.batteryUnrestricted,
        grantedLabel = "\u5df2\u653e\u884c",
        onClick = { openBatteryOptimizationSettings(context) },
    )
    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    // granted is fixed to false because PermissionState has no flag for this row, so it always
    // shows the action label. The click goes to the caller's guide callback, not to a system
    // request.
    PermissionRow(
        iconRes = R.drawable.ic_ui_shield,
        title = "\u540e\u53f0\u5b88\u62a4",
        description = "\u81ea\u542f\u52a8\u3001\u8017\u7535\u7ba1\u7406\u3001\u6700\u8fd1\u4efb\u52a1\u9501\u5b9a",
        granted = false,
        actionLabel = "\u770b\u6b65\u9aa4",
        onClick = onOpenBackgroundGuide,
    )
    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    // Counts as granted only when all three flags are true. For example, calendar and phoneState
    // true with bluetooth false still shows the action label. One click asks for the whole group
    // through the multi-permission launcher.
    PermissionRow(
        iconRes = R.drawable.ic_calendar,
        title = "\u65e5\u5386 / \u901a\u8bdd / \u84dd\u7259\uff08\u53ef\u9009\uff09",
        description = "\u8bfb\u53d6\u65e5\u5386\u4e8b\u4ef6\u3001\u901a\u8bdd\u7ed3\u675f\u3001\u8033\u673a\u8fde\u63a5\uff0c\u53ea\u5728\u672c\u673a\u4f7f\u7528",
        granted = permissionState.value.calendar &&
            permissionState.value.phoneState &&
            permissionState.value.bluetooth,
        grantedLabel = "\u5df2\u6388\u6743",
        actionLabel = "\u53bb\u6388\u6743",
        onClick = { requestOptionalPermissions(optionalPermissionLauncher) },
    )
    HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
    // Controlled by its own notificationListener flag and opened through system settings, not a
    // runtime request, so it has no launcher.
    PermissionRow(
        iconRes = R.drawable.ic_ui_headphone,
        title = "\u5a92\u4f53\u64ad\u653e\u72b6\u6001\uff08\u53ef\u9009\uff09",
        description = "\u9700\u8981\u901a\u77e5\u4f7f\u7528\u6743\uff0c\u53ea\u8bfb\u53d6\u5f53\u524d\u662f\u5426\u5728\u64ad\u653e",
        granted = permissionState.value.notificationListener,
        grantedLabel = "\u5df2\u6388\u6743",
        actionLabel = "\u53bb\u5f00\u542f",
        onClick = { openNotificationListenerSettings(context) },
    )
    Spacer(modifier = Modifier.height(6.dp))
    // Fixed footnote under the list, in the smallest label style to match the page's other
    // secondary texts.
    Text(
        text = "\u53ef\u9009\u6743\u9650\u672a\u6388\u6743\u65f6\uff0c\u5bf9\u5e94\u4fe1\u53f7\u81ea\u52a8\u8df3\u8fc7\u3002",
        style = MaterialTheme.typography.labelSmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/**
 * Card body for a task that has fired. errorText takes priority over the title, and hint decides
 * whether the action row appears at all.
 */
@Composable
internal fun TaskTriggerContent(
    errorText: String?,
    task: CapsuleTask,
    hint: TriggerHint?,
    timeLabel: String,
    onDismiss: () -> Unit,
    onPrepare: () -> Unit,
) {
    Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp)) {
        // An error message replaces the task title and is shown emphasized
        Text(
            text = errorText ?: task.title,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontWeight = if (errorText != null) FontWeight.ExtraBold else FontWeight.SemiBold,
            ),
            color = if (errorText != null) {
                MaterialTheme.colorScheme.error
            } else {
                MaterialTheme.colorScheme.onSurface
            },
        )
        // With hint == null only the title line and the footer are drawn. The divider, icon and
        // both actions exist only when a hint is present.
        if (hint != null) {
            Spacer(modifier = Modifier.height(10.dp))
            HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            Spacer(modifier = Modifier.height(10.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // contentDescription is null, so accessibility services read only the hint label
                // next to the icon.
                Icon(
                    painter = painterResource(hint.iconRes),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.size(20.dp),
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = hint.label,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            // Arrangement.End with fillMaxWidth pushes the actions to the right edge. The dismiss
            // text stays leftmost of the pair whether or not the prepare action appears.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The dismiss action is present for every hint, whatever its preparation. Padding
                // comes after clickableWithShape, so the padded area is part of the tap target.
                Text(
                    text = "\u5148\u4e0d\u7528",
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier
                        .clickableWithShape(onClick = onDismiss)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                )
                // Shows the prepare action only when the hint's preparation is non-null. Otherwise
                // onPrepare can never be called from this card.
                if (hint.preparation != null) {
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(
                        text = "\u73b0\u5728\u51c6\u5907",
                        style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.ExtraBold),
                        color = MaterialTheme.colorScheme.primary,
                        modifier = Modifier
                            .clickableWithShape(onClick = onPrepare)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(4.dp))
        // The footer joins timeLabel, a fixed separator and task.category.label in that order.
        // With timeLabel "09:30", it reads "09:30", then the separator, then the category label.
        // It is drawn even when errorText has replaced the title.
        Text(
            text = timeLabel + " \u00b7 " + task.category.label,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}
