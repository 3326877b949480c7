/*
 * Reacts to each battery reading by requesting a widget update. When the charging state flips, it
 * also refreshes the live-update service and starts or stops the coordinator's charging job. The
 * shared ObjectRef keeps the last state across emissions, so repeated readings with the same state
 * only re-request the widget update.
 */
package app.reminder

import app.battery.ChargeStats
import app.snapshot.WidgetUpdater
import com.milevo.app.service.LiveUpdateService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ProfileUpdateCollector(
    private val controller: ReminderCoordinator,
    private val lastState: Ref.ObjectRef<Boolean?>,
) : FlowCollector<ChargeStats?> {
    override suspend fun emit(value: ChargeStats?) {
        val bytes = value
        val context = controller.appContext
        var charging = false
        if (bytes != null) {
            val reading = bytes.reading
            // Either the charging flag or the plugged flag counts as charging; a null reading
            // counts as not charging.
            charging = charging || reading.charging || reading.plugged
        }
        WidgetUpdater.requestUpdate(context, 20000L)
        // The ref starts null, so the first emission always counts as a change, even when not
        // charging.
        if (charging != lastState.element) {
            lastState.element = charging
            LiveUpdateService.refresh(context)
            if (charging) {
                // Any earlier job is cancelled before relaunching, so this collector never leaves
                // two of its charging loops running.
                controller.chargingJob?.cancel(null)
                controller.chargingJob = controller.scope.launch {
                    ChargingCoroutine(controller).run()
                }
            } else {
                controller.chargingJob?.cancel(null)
                controller.chargingJob = null
            }
        }
    }
}
