/*
 * Shows either a header for the recent trigger records with a count (mode 0) or a message
 * confirming the deletion of old records (any other mode). countState is read as a List in mode 0,
 * where its size is shown, and as a Number otherwise, where its int value goes into the message.
 * Each caller must supply the matching type or the cast throws. Reading the state's value inside
 * invoke makes the text recompose whenever the state changes.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.widgets.Label

class RecordSummaryItem(
    private val countState: State<*>,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                Row(
                    Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        "最近触发记录",
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    Spacer(Modifier.weight(1f))
                    // The label shows the list size, so a list of 3 records reads "3 条".
                    Label(
                        "${(countState.value as List<*>).size} 条",
                        containerColor = MaterialTheme.colorScheme.surface,
                        contentColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    Spacer(Modifier.width(6.dp))
                    Text(
                        "›",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.titleMedium,
                    )
                }
            }
            else -> {
                // toInt truncates the number, so 4.9 would show as 4. The count is inserted
                // between the two fixed parts of the message.
                Text(
                    "将删除 " + (countState.value as Number).toInt() +
                        " 条日期早于今天的待办与日程，今天及以后的记录不受影响。此操作无法撤销，已导出的备份文件不会被删除。",
                )
            }
        }
    }
}
