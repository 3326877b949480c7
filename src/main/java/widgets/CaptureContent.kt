package widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import app.compose.ActionDispatcher
import app.reminder.ReminderCoordinator
import app.ui.TodoLabelContent
import com.milevo.app.widget.InstantTodoCaptureActivity
import tracking.FocusSession
import androidx.compose.runtime.Composer
import app.ui.ComposeBridge

/**
 * The capture sheet of the instant to-do widget: a title field; confirming starts the instant
 * to-do through ActionDispatcher 10 (which refuses while [state] still runs, with its toast) and
 * closes the activity once one has started. Dismissing closes the activity. [kind] is the sheet's
 * number among the activity's content lambdas; it has only this one (0).
 */
class CaptureContent(
    private val state: FocusSession?,
    private val container: ReminderCoordinator,
    private val activity: InstantTodoCaptureActivity,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any =
        ComposeBridge.emit(composer as Composer) { invoke() }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        val title = rememberSaveable { mutableStateOf("") }
        val start = remember { ActionDispatcher(10, container, activity) }
        AlertDialog(
            onDismissRequest = { activity.finish() },
            title = TodoLabelContent(23) as @Composable () -> Unit,
            text = {
                Column {
                    if (state != null) (TodoLabelContent(25) as @Composable () -> Unit)()
                    OutlinedTextField(
                        value = title.value,
                        onValueChange = { title.value = it },
                        placeholder = TodoLabelContent(24) as @Composable () -> Unit,
                        singleLine = true,
                    )
                }
            },
            confirmButton = {
                TextButton(
                    onClick = { if (start.invoke(title.value.trim()) == true) activity.finish() },
                    enabled = title.value.isNotBlank(),
                ) { Text("确定") }
            },
            dismissButton = { TextButton(onClick = { activity.finish() }) { Text("取消") } },
        )
    }
}
