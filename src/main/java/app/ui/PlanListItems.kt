/*
 * Draws the rows of a plan's page list: the edit/archive/delete bar, the quick-add field, a
 * collapsible series header and the task rows. The three classes implement an untyped (scope,
 * composer, changed) function so they can be handed over as plain item content. Each one casts its
 * arguments and emits its @Composable invoke through ComposeBridge.emit. The state they write (the
 * quick-add text, the pending-delete id, the expanded map) belongs to the caller, and writing it
 * is what makes the page recompose.
 */
package app.ui

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.permission.ui.CapsuleLambda
import app.permission.ui.PlanCard
import app.reminder2.Task
import app.reminder2.TaskStatus

// The items of a plan's page (TodoListBuilder) that stand nowhere else in the tree.

/** The plan's actions: "编辑", archive or restore (TodoEmptyState 1 labels it), "删除". */
class ActionsContent(
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val onArchive: () -> Unit,
    private val card: PlanCard,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Throws ClassCastException unless composer is a Composer and scope a LazyItemScope; changed
     * is not read.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any =
        ComposeBridge.emit(composer as Composer) { invoke(scope as LazyItemScope) }

    /**
     * At runtime the casts below check only that each object is a three-argument function; the
     * parameter types are not verified, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onEdit) { RowSlot(SlotRenderer(2) as (RowScope, Composer, Int) -> Any?) }
            TextButton(onClick = onArchive) { RowSlot(TodoEmptyState(card, 1) as (RowScope, Composer, Int) -> Any?) }
            TextButton(onClick = onDelete) { RowSlot(SlotRenderer(3) as (RowScope, Composer, Int) -> Any?) }
        }
    }
}

/** The quick-add field: the title in [text] goes to [onAdd] (filed under the plan) and the field clears. */
class SortContent(
    private val text: MutableState<*>,
    private val onAdd: (Any?) -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Same bridge as ActionsContent: wrong argument types throw here.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any =
        ComposeBridge.emit(composer as Composer) { invoke(scope as LazyItemScope) }

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // This value is read once per composition, and the button's click lambda closes over it,
        // so it adds the text that was shown when the row last recomposed.
        val title = text.value as String
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each keystroke is written back into the caller's state, which recomposes this row
            // with the new title.
            OutlinedTextField(
                value = title,
                onValueChange = { text.put(it) },
                modifier = Modifier.weight(1f),
                placeholder = { Slot(CapsuleLambda(16, 0.toByte()) as (Composer, Int) -> Any?) },
                singleLine = true,
            )
            Spacer(Modifier.width(8.dp))
            // The button is disabled for empty or whitespace-only input, so onAdd never gets a
            // blank title. For example, "  buy milk " reaches onAdd as "buy milk", and only after
            // that call is the field emptied.
            FilledTonalButton(
                onClick = {
                    onAdd(title.trim())
                    text.put("")
                },
                enabled = title.isNotBlank(),
            ) { Text("+") }
        }
    }
}

/**
 * A series' header: its title and done count; a tap opens or closes it (PutFlagAction), a long
 * press puts its id in [pendingDelete] (the "删除整个系列？" dialog).
 */
class SeriesHeader(
    private val group: List<Task>,
    private val expanded: Boolean,
    private val color: Long,
    private val checked: SnapshotStateMap<Long, Boolean>,
    private val seriesId: Long,
    private val pendingDelete: MutableState<*>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any =
        ComposeBridge.emit(composer as Composer) { invoke(scope as LazyItemScope) }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A tap hands the map, the id and the current expanded value to PutFlagAction. A long
        // press only stores seriesId, leaving the confirmation to whatever watches pendingDelete.
        Row(
            Modifier
                .fillMaxWidth()
                .combinedClickable(onLongClick = { pendingDelete.put(seriesId) }, onClick = { PutFlagAction(checked, seriesId, expanded).invoke() })
                .padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // group must hold at least one task, since first() throws on an empty list. The colour
            // Long is read as Compose's packed Color value, not as an ARGB int.
            Text(group.first().title, Modifier.weight(1f), color = Color(color.toULong()), style = MaterialTheme.typography.titleSmall)
            // Shows the done count over the total: with 2 of 5 tasks COMPLETED it reads "2/5", and
            // every other status counts as not done.
            Text(
                "${group.count { it.status == TaskStatus.COMPLETED }}/${group.size}",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelMedium,
            )
        }
    }
}

/**
 * The task rows of a plan's page: row index of [tasks] (TaskRowContent) with its box in the plan's
 * colour; a tap hands the task to [onRowClick] (edit), the box to [onSelect] (done or not).
 */
fun TaskRowContent(
    tasks: List<Task>,
    color: Long,
    onRowClick: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    kind: Int,
): @Composable (LazyItemScope, Int) -> Unit = { _, index ->
    val task = tasks[index]
    val completed = task.status == TaskStatus.COMPLETED
    Row(verticalAlignment = Alignment.CenterVertically) {
        // index must lie in 0 until tasks.size, or the lookup above throws. The box shows the
        // task's stored status and ignores the new checked value, so it only flips once onSelect's
        // change reaches tasks and the row recomposes.
        Checkbox(completed, { onSelect(task) }, colors = CheckboxDefaults.colors(checkedColor = Color(color.toULong())))
        // Takes the width left over after the checkbox.
        Column(Modifier.weight(1f)) {
            // The three-argument TaskRowContent draws the row body; its click lambda forwards this
            // row's task to onRowClick.
            with(TaskRowContent({ onRowClick(task) }, task, completed)) { invoke() }
        }
    }
}
