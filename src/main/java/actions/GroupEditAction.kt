package actions

import androidx.compose.runtime.MutableState
import app.reminder2.TaskGroup

/**
 * The group list's edit button: puts the group into the editing state and its name into the name
 * field. kind is the code the list passes (14).
 */
class GroupEditAction(
    private val group: TaskGroup,
    private val editingGroup: MutableState<*>,
    private val editingName: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (editingGroup as MutableState<Any?>).value = group
        (editingName as MutableState<Any?>).value = group.name
    }
}
