package actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Two-value click actions of the app.ui screens. Kind 12 (trigger grid of the rule editor):
 * hand the option to the pick callback. Kind 13 (rules list header, "取消"): clear the selection
 * and leave selection mode.
 */
class TwoValueAction(private val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            12 -> (first as (Any?) -> Any?).invoke(second)
            else -> {
                (first as SnapshotStateList<*>).clear()
                (second as MutableState<Any?>).value = false
            }
        }
    }
}

/** Opens the page or dialog behind a flag (kind 20: the charge/discharge session list). */
class SingleValueAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = true
    }
}
