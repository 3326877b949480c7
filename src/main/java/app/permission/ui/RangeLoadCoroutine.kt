/*
 * Writes firstValue and secondValue through a settings data store from a suspend callback. Kind 0
 * reaches the store through a ScheduleViewModel's repository and passes 1 as the job's last
 * argument; any other kind goes through a ReminderCoordinator and passes 0.
 */
package app.permission.ui

import m4.q
import app.battery.session.SetIntPrefsJob
import app.reminder.ReminderCoordinator
import kotlinx.coroutines.CoroutineScope

class RangeLoadCoroutine(
    val owner: Any,
    val firstValue: Int,
    val secondValue: Int,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The launchable form DrawGate builds: the completion before the kind is unused. */
    constructor(owner: Any, firstValue: Int, secondValue: Int, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) :
        this(owner, firstValue, secondValue, kind)

    /**
     * The scope argument is ignored; invoking this only runs run().
     */
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        when (kind) {
            0 -> {
                // The owner must match the kind, or this cast throws ClassCastException before
                // anything is written.
                val vm = owner as ScheduleViewModel
                vm.repository.settingsStore.dataStore.q(SetIntPrefsJob(firstValue, secondValue, null, 1))
            }
            else -> {
                val coordinator = owner as ReminderCoordinator
                coordinator.settingsStore.dataStore.q(SetIntPrefsJob(firstValue, secondValue, null, 0))
            }
        }
    }
}
