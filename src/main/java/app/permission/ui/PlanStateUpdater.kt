/*
 * Acts as a Compose form callback that writes an item into two caller-owned states according to
 * kind. Kinds 0 to 3 load a Task into the editor, kinds 4 and 5 update a ReminderRule and clear
 * the flag, and kind 8 selects a category option. Kind 7 is the only kind that returns a Boolean
 * match result. Every other kind returns Unit.
 */
package app.permission.ui

import androidx.compose.runtime.MutableState
import app.reminder2.Category
import app.reminder2.Kind
import app.reminder2.ReminderRule
import app.reminder2.Task
import app.ui.CategoryOption
import app.ui.TaskEditor
import m1.q_2
import m1.r_2
import m1.*

class PlanStateUpdater(
    valueState: MutableState<*>,
    flagState: MutableState<*>,
    private val kind: Int,
) : Function1<Any, Any> {
    // Callers hold typed states; each kind writes the type its state holds.
    @Suppress("UNCHECKED_CAST")
    private val valueState = valueState as MutableState<Any?>
    @Suppress("UNCHECKED_CAST")
    private val flagState = flagState as MutableState<Any?>

    override fun invoke(item: Any): Any {
        when (kind) {
            0, 2, 3 -> {
                val task = item as Task
                valueState.value = task.kind
                flagState.value = TaskEditor.toTask(task)
            }

            // Kind 1 differs from kinds 0, 2 and 3 only in forcing Kind.NORMAL instead of copying
            // the task's own kind.
            1 -> {
                val task = item as Task
                valueState.value = Kind.NORMAL
                flagState.value = TaskEditor.toTask(task)
            }

            4 -> {
                // Each pair adds its first element to appPackages and its second to appLabels,
                // which keeps the two lists index-aligned. An empty list clears both.
                val applications = item as List<Pair<*, *>>
                val rule = valueState.value as ReminderRule
                valueState.value = rule.copy(
                    appPackages = applications.map { it.first as String },
                    appLabels = applications.map { it.second as String },
                )
                flagState.value = false
            }

            5 -> {
                val chosen = item as Task
                val rule = valueState.value as ReminderRule
                valueState.value = rule.copy(linkedTaskId = chosen.taskId)
                flagState.value = false
            }

            6 -> {
                val state = item as q_2
                // When a() returns true, valueState becomes true. Otherwise flagState is set true
                // only if valueState already held true, and nothing changes if it held false.
                if ((state as r_2).a()) {
                    valueState.value = true
                } else if (valueState.value as Boolean) {
                    flagState.value = true
                }
            }

            7 -> {
                val option = item as CategoryOption
                val category = valueState.value as Category?
                val optionCategory = option.category
                // Custom categories also have to match by name
                return category == optionCategory &&
                    (optionCategory != Category.CUSTOM || flagState.value as String? == option.customName)
            }

            8 -> {
                val option = item as CategoryOption
                valueState.value = option.category
                flagState.value = option.customName
            }

            else -> {
                // Blank text leaves flagState unchanged. Non-blank text clears it if it is set, so
                // "a" turns true into false.
                val text = item as String
                valueState.value = text
                if (flagState.value as Boolean && !text.isBlank()) {
                    flagState.value = false
                }
            }
        }
        return Unit
    }
}
