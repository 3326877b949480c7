package a0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.reminder2.CategoryLayouts
import app.reminder2.CustomTarget

/**
 * Click actions (R8 name of the app's lambda class), by kind:
 * 9: a menu option is picked: it becomes the selection and the menu closes.
 * 11: the category sheet's "恢复默认顺序": the built-in categories go back to their default order,
 * the custom ones follow by name, and any editing or pending delete ends.
 * Kinds 7 (the reminder editor's rule action) and 13 (the mode card) are not written yet: they do
 * nothing.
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
