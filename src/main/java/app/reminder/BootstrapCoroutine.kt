/*
 * Dispatches by index: 0 resyncs a ReminderCoordinator target and returns Unit; any other index
 * invokes the target as a DeferredAction.
 */
package app.reminder

import app.action.DeferredAction

class BootstrapCoroutine(
    private val target: Any,
    private val index: Int,
) {
    suspend fun run(): Any? =
        when (index) {
            0 -> {
                (target as ReminderCoordinator).resyncAll()
                Unit
            }
            else -> (target as DeferredAction).invoke()
        }
}
