package app.permission.ui

import androidx.compose.runtime.MutableState

/**
 * Writes the value it is called with into the state: the selected section (kind 0) or the text of
 * a field (kind 24).
 */
class ScreenCallback(
    private val kind: Int,
    private val state: MutableState<*>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
