/*
 * Returns at once if the boolean state is false; otherwise waits 240 ms and then runs the action.
 * The branch value picks no other path.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedInvokeCoroutine(
    private val action: () -> Unit,
    private val state: MutableState<Boolean>,
    private val branch: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (this.branch) {
            else -> {
                // The state is read only once, before the wait, so setting it to false during the
                // 240 ms does not stop the action.
                if (!this.state.value) return
                delay(240L)
            }
        }

        this.action()
    }
}
