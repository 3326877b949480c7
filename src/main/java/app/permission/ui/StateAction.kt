package app.permission.ui

import androidx.compose.runtime.MutableState

/** Closes the overlay behind a flag (kind 7: the calendar overlay's 返回). */
class StateAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = false
    }
}
