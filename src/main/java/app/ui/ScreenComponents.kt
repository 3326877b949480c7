package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.components.SectionCard
import app.reminder2.Task
import java.time.format.DateTimeFormatter

/**
 * Pieces of the settings and capsule pages that the decompiled content lambdas call with their own
 * Composer: a titled section card, a permission row without icon, and the capsule page's task list.
 */
object ScreenComponents {

    /** A titled section card; content is a column body (ColumnScope, Composer, Int). */
    @Suppress("UNCHECKED_CAST")
    fun Section(title: String, modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        ComposeBridge.emit(composer) {
            SectionCard(modifier ?: Modifier) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                ColumnSlot(content as (ColumnScope, Composer, Int) -> Any?)
            }
        }
    }

    /** A permission row: title and description, then "已授权" or a button that runs onClick. */
    fun PermissionRow(
        title: String,
        description: String,
        granted: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        ComposeBridge.emit(composer) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
                    Text(
                        description,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                if (granted) {
                    Text("已授权", style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
                } else {
                    TextButton(onClick = onClick) { Text("去开启") }
                }
            }
        }
    }

    /**
     * The capsule page's task list: a row per task with its time and title. Tapping a row opens it
     * (onOpen), the check box completes a pending task (toggle) or brings a finished one back
     * (restore), and "编辑" hands the task to onEdit. The selected task is highlighted; tasks whose
     * start has passed (before time) are shown dimmed while still pending. taskMap is taken as the
     * callers pass it; the rows read nothing from it.
     */
    fun TaskList(
        tasks: List<*>,
        time: Long,
        selected: Long?,
        taskMap: Map<*, *>,
        onOpen: (Any?) -> Unit,
        toggle: (Any?) -> Unit,
        restore: (Any?) -> Unit,
        onEdit: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val timeFormat = DateTimeFormatter.ofPattern("HH:mm")
        ComposeBridge.emit(composer) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                for (item in tasks) {
                    val task = item as Task
                    val done = !task.isPending
                    val rowColor = if (task.id == selected) {
                        MaterialTheme.colorScheme.secondaryContainer
                    } else {
                        MaterialTheme.colorScheme.surface
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(rowColor, RoundedCornerShape(12.dp))
                            .clickable { onOpen(task) }
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked = done, onCheckedChange = { if (done) restore(task) else toggle(task) })
                        Text(
                            task.startTime.format(timeFormat),
                            style = MaterialTheme.typography.labelMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        val overdue = !done && task.startMillis < time
                        Text(
                            task.title,
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.bodyMedium,
                            color = if (overdue) {
                                MaterialTheme.colorScheme.onSurfaceVariant
                            } else {
                                MaterialTheme.colorScheme.onSurface
                            },
                            textDecoration = if (done) TextDecoration.LineThrough else null,
                        )
                        TextButton(onClick = { onEdit(task) }) { Text("编辑") }
                    }
                }
            }
        }
    }
}
