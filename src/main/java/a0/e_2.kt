package a0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.reminder2.CategoryLayouts
import app.reminder2.CustomTarget

/**
 * Click actions of the settings sheets (R8 name of the app's lambda class). Kind 11 is the category
 * sheet's "恢复默认顺序": the built-in categories go back to their default order, the custom ones
 * follow by name, and any editing or pending delete ends. (The kinds of the rules and settings
 * screens come with those screens.)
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
