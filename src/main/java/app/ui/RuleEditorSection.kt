/*
 * Draws an app-picker sheet in two layers. Kind 0 is a centred, rounded surface up to 640dp tall
 * that composes this same class with kind 1 inside it. Kind 1 lays out a header with cancel and
 * done chips, a search field bound to text, and a list up to 420dp tall. Both layers share the
 * selected state. The done chip passes onChange, options and selected to FilterAndSubmitAction.
 * The list content comes from c_2, which is given items, onChange, the same selected state and 11.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.util.ArrayList

class RuleEditorSection(
    private val onChange: (String) -> Unit,
    private val items: ArrayList<*>,
    private val onCancel: () -> Unit,
    private val options: List<*>,
    private val selected: MutableState<Set<*>>,
    private val text: MutableState<String>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
                0 -> Box(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp, vertical = 40.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Surface(
                        modifier = Modifier.fillMaxWidth().heightIn(max = 640.dp),
                        shape = RoundedCornerShape(28.dp),
                        color = MaterialTheme.colorScheme.surface,
                    ) {
                        // Every argument is forwarded unchanged except kind, so the inner layout
                        // reads and writes the same states and callbacks as the outer one.
                        RuleEditorSection(onChange, items, onCancel, options, selected, text, 1)()
                    }
                }
                else -> Column(modifier = Modifier.padding(18.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Cancel calls onCancel directly, and nothing here clears the selection or
                        // the search text.
                        CalendarComponents.ToggleChip("取消", onClick = onCancel)
                        Text(
                            "选择应用",
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onSurface,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                        )
                        // An empty selection reads "任意". Otherwise the chip shows the count, so
                        // three selected entries give "完成 3".
                        val chipLabel = if (selected.value.isEmpty()) "任意" else "完成 ${selected.value.size}"
                        // The cache is keyed on onChange and options only. selected is handed over
                        // as the state holder itself, not as a snapshot of its value.
                        val onDone = remember(onChange, options) { FilterAndSubmitAction(onChange, options, selected, 1) as () -> Unit }
                        CalendarComponents.ToggleChip(chipLabel, true, onDone)
                    }
                    Spacer(Modifier.height(10.dp))
                    // Each keystroke is written straight into text, and the field displays
                    // text.value, so the two stay in step.
                    OutlinedTextField(
                        value = text.value,
                        onValueChange = { text.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = CalendarComponents.searchFieldHint,
                        singleLine = true,
                        shape = RoundedCornerShape(16.dp),
                    )
                    Spacer(Modifier.height(8.dp))
                    // remember compares its keys with equals. An ArrayList changed in place still
                    // equals itself, so such a change alone does not rebuild the list content.
                    val listContent = remember(onChange, items) {
                        androidx.room.support.c_2(items, onChange, selected, 11)
                    }
                    LazyColumn(
                        modifier = Modifier.fillMaxWidth().heightIn(max = 420.dp),
                        content = listContent,
                    )
                }
        }
    }
}
