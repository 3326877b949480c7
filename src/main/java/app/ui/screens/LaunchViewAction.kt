package app.ui.screens

import androidx.compose.runtime.MutableState

/** Expands or collapses a row (kind 28: a licence entry). */
class LaunchViewAction(private val kind: Int, private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
