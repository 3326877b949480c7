/*
 * Renders one reminder rule as a header row and a detail row, with an optional warning line
 * underneath. The header row shows an icon badge, the name with at most one status label, a
 * one-line condition summary and a trailing control. The detail row shows the type label and a
 * message preview. A non-null permissionName takes precedence twice: its label replaces the
 * high-priority one, and its warning replaces the one driven by trigger. For the trailing control,
 * showTrigger selects an indicator driven by triggerState; failing that, a toggle appears if
 * onToggle exists, and otherwise a static label. invoke only calls Type, and the class keeps
 * nothing beyond its constructor values.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.decor.Components
import app.reminder2.ReminderRule
import app.theme.ThemeColors

class TaskDetailContent(
    private val permissionName: String?,
    private val trigger: Boolean,
    private val task: ReminderRule,
    private val showTrigger: Boolean,
    private val triggerState: Boolean,
    private val onToggle: ((Boolean) -> Unit)?
) {

    @Composable
    fun Type() {
        // The type is read once and reused for both the badge and the label in the second row.
        val type = task.type
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            ComposeUi.IconBadge(
                type = type,
                size = 42.dp,
                iconSize = 22.dp
            )
            Spacer(
                Modifier.width(12.dp)
            )
            // Weight 1f gives the text column all leftover width, so the trailing control keeps
            // its natural size at the right edge.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Using fill = false lets a long name shrink and ellipsize without stretching
                    // a short one, so the status label sits right after the name.
                    Text(
                        text = task.displayName(),
                        modifier = Modifier.weight(1f, fill = false),
                        color = MaterialTheme.colorScheme.onSurface,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold)
                    )
                    // At most one status label shows, and the permission label wins over high
                    // priority.
                    if (permissionName != null) {
                        Spacer(
                            Modifier.width(6.dp)
                        )
                        Components.Label(
                            text = "待授权",
                            containerColor = ThemeColors.warningContainer(),
                            contentColor = ThemeColors.warning()
                        )
                    } else if (task.highPriority) {
                        Spacer(
                            Modifier.width(6.dp)
                        )
                        // The danger colors come from the current composition's palette rather
                        // than from the ThemeColors functions used for warnings.
                        Components.Label(
                            text = "高优先级",
                            containerColor = ThemeColors.LocalPalette.current.dangerContainer,
                            contentColor = ThemeColors.LocalPalette.current.danger
                        )
                    }
                }
                Text(
                    text = task.describeConditions(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(
                Modifier.width(6.dp)
            )
            // The indicator takes precedence even when onToggle is set. The toggle's checked value
            // comes from task.enabled, so a flip shows only after the caller recomposes with an
            // updated task.
            if (showTrigger) {
                ComposeUi.TriggerIndicator(
                    active = triggerState
                )
            } else if (onToggle != null) {
                Components.Toggle(
                    checked = task.enabled,
                    onCheckedChange = onToggle
                )
            } else {
                // This static label is the fallback when the row neither shows its trigger state
                // nor offers a toggle.
                Components.Label(
                    text = "不触发",
                    containerColor = MaterialTheme.colorScheme.surfaceVariant,
                    contentColor = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
        Spacer(
            Modifier.height(8.dp)
        )
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The type label keeps its natural width, and the message after it is cut to one line
            // with an ellipsis.
            Components.Label(
                text = type.label,
                containerColor = MaterialTheme.colorScheme.surfaceVariant,
                contentColor = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(
                Modifier.width(8.dp)
            )
            Text(
                text = task.buildMessage(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // The permission warning names the missing permission. The trigger warning appears only
        // when no permission is missing, and with neither flag no extra line or spacer is added.
        if (permissionName != null) {
            Spacer(
                Modifier.height(4.dp)
            )
            Text(
                text = "缺少「${permissionName}」权限，授权后自动生效。",
                color = ThemeColors.warning(),
                style = MaterialTheme.typography.labelSmall
            )
        } else if (trigger) {
            Spacer(
                Modifier.height(4.dp)
            )
            Text(
                text = "关联的待办已完成或删除，提醒会退化为只显示文案。",
                color = ThemeColors.warning(),
                style = MaterialTheme.typography.labelSmall
            )
        }
    }

    /**
     * Callers render the row by calling the instance directly, which just composes Type.
     */
    @Composable
    operator fun invoke() {
        Type()
    }
}
