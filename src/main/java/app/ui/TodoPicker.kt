/*
 * Shows a modal dialog that lists tasks by title so the user can pick one to link. An empty list
 * shows a hint instead of the list. Tapping a row passes that task to onPick. The close button and
 * the dialog's own dismiss request both call onDismiss.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.reminder2.Task

@Composable
private fun TodoPicker(
    todos: List<Task>,
    onPick: (Task) -> Unit,
    onDismiss: () -> Unit,
) {
    // Dialog calls onDismissRequest when the user presses back or taps outside, so onDismiss
    // covers both of those as well as the close button.
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = RoundedCornerShape(28.dp),
            color = MaterialTheme.colorScheme.surface,
        ) {
            Column(modifier = Modifier.padding(18.dp)) {
                Text(
                    text = "选择关联待办",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // With no tasks, only the hint text and the close button are shown.
                if (todos.isEmpty()) {
                    Text(
                        text = "当前没有未完成的待办，先创建一条吧。",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                } else {
                    // Capping the height at 360dp keeps a long list scrolling inside the dialog
                    // instead of growing past it.
                    LazyColumn(modifier = Modifier.heightIn(max = 360.dp)) {
                        // A tap only calls onPick with that row's task. The dialog stays open
                        // unless the caller also stops showing it.
                        items(todos) { todo ->
                            Text(
                                text = todo.title,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onPick(todo) }
                                    .padding(vertical = 10.dp),
                            )
                        }
                    }
                }
                // The close button is aligned to the end edge and uses the same onDismiss path as
                // an outside tap.
                TextButton(
                    onClick = onDismiss,
                    modifier = Modifier.align(Alignment.End),
                ) {
                    Text(text = "关闭")
                }
            }
        }
    }
}
