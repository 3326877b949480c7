/*
 * Draws one of three pieces of a help section, chosen by mode: a confirm button (0), two tappable
 * rows that open dialogs (1), or a cancel button (any other value). Both states are star-projected
 * MutableStates owned by the caller. This class never reads or writes them and only hands them to
 * action objects. The confirm and cancel buttons each build a ResetFlagsAction over the same two
 * states and differ only in the code, 2 or 3. The rows build ShowDialogAction with code 12 on
 * dialogState and code 13 on warningState.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.decor.clickableWithShape as pressable
import com.milevo.app.R

class HelpEntryItem(
    private val dialogState: MutableState<*>,
    private val warningState: MutableState<*>,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // The cast only works if ResetFlagsAction is a () -> Unit; otherwise a
                // ClassCastException is thrown on first composition. remember has no keys, so the
                // action built on first composition is reused even if later compositions pass
                // other state objects.
                TextButton(
                    onClick = remember { ResetFlagsAction(dialogState, warningState, 2) as () -> Unit },
                    content = ComposeUi.dialogConfirmText,
                )
            }
            1 -> {
                // pressable comes before padding, so the touch area and the rounded press shape
                // cover the padded row, not just its text.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .pressable(
                            shape = RoundedCornerShape(26.dp),
                            onClick = remember { ShowDialogAction(12, dialogState) },
                        )
                        .padding(horizontal = 18.dp, vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Weight 1 makes the text column take all the width left over after the icon,
                    // which keeps the chevron at the row's right edge.
                    Column(Modifier.weight(1f)) {
                        Text(
                            "用户须知",
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
                        )
                        Text(
                            "使用注意事项",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // The null contentDescription makes accessibility services skip the chevron,
                    // so the row is announced by its text alone.
                    Icon(
                        painterResource(R.drawable.ic_ui_chevron_right),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                // The divider separates the two rows. Both rows are emitted into whatever layout
                // the caller places this item in.
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
                // This row opens its dialog through warningState rather than dialogState, with
                // code 13, so the two rows drive separate states.
                Row(
                    Modifier
                        .fillMaxWidth()
                        .pressable(
                            shape = RoundedCornerShape(26.dp),
                            onClick = remember { ShowDialogAction(13, warningState) },
                        )
                        .padding(horizontal = 18.dp, vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            "开源技术",
                            color = MaterialTheme.colorScheme.onSurface,
                            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
                        )
                        Text(
                            "使用的开源组件、许可证与版权声明",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Icon(
                        painterResource(R.drawable.ic_ui_chevron_right),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
            else -> {
                // This branch mirrors the mode 0 button but passes code 3, and it uses the cancel
                // label in place of the confirm label.
                TextButton(
                    onClick = remember { ResetFlagsAction(dialogState, warningState, 3) as () -> Unit },
                    content = ComposeUi.dialogCancelText,
                )
            }
        }
    }
}
