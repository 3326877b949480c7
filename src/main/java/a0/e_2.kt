package a0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import app.permission.ui.ScheduleViewModel
import app.permission.ui.SeriesActionJob
import app.reminder2.ReminderRule
import kotlinx.coroutines.launch
import app.reminder2.CategoryLayouts
import app.reminder2.CustomTarget

/**
 * Click actions (R8 name of the app's lambda class), by kind:
 * 9: a menu option is picked: it becomes the selection and the menu closes.
 * 11: the category sheet's "恢复默认顺序": the built-in categories go back to their default order,
 * the custom ones follow by name, and any editing or pending delete ends.
 * 7: the rule editor's delete: the rule leaves the saved list (SeriesActionJob 1) and the editor closes.
 * Kind 13 (the mode card) is not written yet: it does nothing.
 */
class e_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            9 -> {
                (second as MutableState<Any?>).value = first
                (third as MutableState<Any?>).value = false
            }
            7 -> {
                val viewModel = first as ScheduleViewModel
                viewModel.viewModelScope.launch(block = SeriesActionJob(1, viewModel, (second as ReminderRule).id))
                (third as MutableState<Any?>).value = null
            }
            11 -> {
                val targets = first as SnapshotStateList<Any?>
                val customNames = targets.filterIsInstance<CustomTarget>().map { it.name }
                val layout = CategoryLayouts.buildLayout(CategoryLayouts.defaultOrder, customNames)
                targets.clear()
                targets.addAll(layout)
                (second as MutableState<Any?>).value = null
                (third as MutableState<Any?>).value = null
            }
        }
        return Unit
    }
}
