package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.reminder2.TaskGroup

/*
 * Pieces of the task group list (app.permission.ui.GroupListContent): the move action and the
 * buttons' icons and the name field's label.
 */

/** Moves a group one place: direction 1 up, 0 down; handed to onMove with the group. */
class GroupMoveAction(
    private val onMove: Function2<*, *, *>,
    private val group: TaskGroup,
    private val direction: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onMove as (Any?, Any?) -> Any?).invoke(group, direction)
    }
}

val moveUpIcon: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowUp, contentDescription = "上移") }

val moveDownIcon: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = "下移") }

val editGroupIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, contentDescription = "改名") }

val deleteGroupIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, contentDescription = "删除") }

val addGroupIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "新建分组") }

val groupNameLabel: @Composable () -> Unit = { Text("分组名称") }
