package app.reminder

import app.eligibility.NotificationContent
import app.reminder2.AppSettings
import app.reminder2.Group
import app.snapshot.WidgetUpdater
import calendar.SystemSignal
import calendar.TriggerSuggestion
import com.milevo.app.service.LiveUpdateService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Launch forms of the coordinator's background bodies: callers write
 * `scope.launch(block = RefreshCoroutine(owner, null, index))`; the body is [RefreshCoroutine.run].
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun RefreshCoroutine(
    owner: ReminderCoordinator,
    completion: Continuation<*>?,
    index: Int,
): suspend CoroutineScope.() -> Unit = { RefreshCoroutine(owner, index).run() }

/** Launch form of [SyncCoroutine.run]. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SyncCoroutine(
    owner: ReminderCoordinator,
    completion: Continuation<*>?,
    index: Int,
): suspend CoroutineScope.() -> Unit = { SyncCoroutine(owner, index).run() }

/**
 * The start-up refresh launched by CapsuleApp: a full bootstrap (prune, occurrences, alarms,
 * calendar watch, live card), then the settings collector that keeps foreground tracking and the
 * keep-alive service in step with every settings change.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ScheduleRefreshJob(
    owner: ReminderCoordinator,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    owner.bootstrap()
    owner.launchSync()
}

/**
 * Runs while the device charges (started and cancelled by ProfileUpdateCollector on each change of
 * charging state): keeps the live card and the widgets current once a minute until cancelled.
 */
class ChargingCoroutine(private val controller: ReminderCoordinator) {
    suspend fun run() {
        val context = controller.appContext
        while (kotlin.coroutines.coroutineContext.isActive) {
            delay(60_000L)
            LiveUpdateService.refresh(context)
            WidgetUpdater.requestUpdate(context, 20_000L)
        }
    }
}

/** Outcome of [ReminderCoordinator.restoreTask]. */
enum class RestoreResult {
    NOT_RESTORABLE,
    ENDED,
    RESTORED,
}

/** CompletionResult(title, points, progress, remaining) is CompletionOutcome. */
typealias CompletionResult = CompletionOutcome

/**
 * A rule suggestion waiting in [ReminderCoordinator.pendingQueue] with the signal that raised it.
 * Java callers (the comparators) read the fields directly.
 */
data class ReminderCandidate(
    @JvmField val suggestion: TriggerSuggestion,
    @JvmField val signal: SystemSignal,
)

typealias PendingCandidate = ReminderCandidate

/** The reminder card reads the content's start as the end of its countdown. */
val NotificationContent.endAt: Long get() = startMillis

/** How long the reminder card stays before it times out. */
val NotificationContent.timeoutAfter: Long get() = timeoutMillis

/** The metric overlay is offered only by editions with the OVERLAY module. */
val AppSettings.metricOverlayPermitted: Boolean get() = version.groups.contains(Group.OVERLAY)
