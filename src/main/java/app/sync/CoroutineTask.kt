/*
 * Runs one of two coroutine bodies, chosen by kind. Kind 10 collects the app controller's event
 * stream into an ActivityCollector bound to the main activity. Any other kind refreshes a
 * BatteryMonitor in a loop until its WorkScope is no longer active. invoke builds a fresh task
 * through create and starts it with a successful Unit result. Each later resume re-enters
 * invokeSuspend, which uses state to continue after the step that suspended.
 */
package app.sync

import app.battery.BatteryMonitor
import app.battery.BatteryReading
import app.battery.TriggerUpdateLambda
import callbacks.SharedStream
import callbacks.collect
import app.battery.ChargeStats
import channels.BufferedQueue
import channels.MessageQueue
import channels.ReceiveSource
import collectors.ActivityCollector
import com.milevo.app.MainActivity
import coroutines.CoroutineSupport
import coroutines.WorkJob
import coroutines.WorkScope
import home.AppController
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import coroutines.SuspendLambda
import mutation.MutationPriority
import pointer.PointerScope

/**
 * Suspend lambda bodies of several features in one class: [kind] selects the body,
 * [firstArg] and [secondArg] hold its values and [state] the point to resume at.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineTask(
    var firstArg: Any?,
    val secondArg: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var state: Int = 0

    /**
     * Leaves firstArg null; create then stores the received value there, and the polling body
     * reads it as its WorkScope.
     */
    constructor(secondArg: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(null, secondArg, completion, kind)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            // The kind 10 copy takes both fields from this task and ignores value.
            10 -> CoroutineTask(firstArg as AppController, secondArg as MainActivity, continuation, 10)
            else -> {
                // Any kind other than 10 yields a polling task of kind 15.
                val task = CoroutineTask(secondArg as BatteryMonitor, continuation, 15)
                task.firstArg = value
                task
            }
        }
    }

    /**
     * Always starts a new task from create, so this instance's state is never reused for a second
     * run.
     */
    override fun invoke(value: Any?, completion: Any?): Any? =
        (create(value, completion as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            10 -> {
                when (state) {
                    0 -> {
                        // getOrThrow rethrows any failure delivered on resume before work
                        // continues.
                        result.getOrThrow()
                        val events = (firstArg as AppController).store.events as SharedStream
                        val collector = ActivityCollector(7, secondArg as MainActivity)
                        state = 1
                        // state is set to 1 before collecting, so a resume after suspension only
                        // checks the result and returns Unit.
                        if (events.collect(collector, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            else -> {
                val scope = firstArg as WorkScope
                when (state) {
                    // State 1 resumes after a refresh has finished and drops straight into the
                    // loop to compute the next wait.
                    1 -> result.getOrThrow()
                    // State 0 is the first start and state 2 resumes after a timed wait; both
                    // check the scope and then refresh.
                    0, 2 -> {
                        result.getOrThrow()
                        if (!CoroutineSupport.isScopeActive(scope)) return Unit
                        val monitor = secondArg as BatteryMonitor
                        firstArg = scope
                        state = 1
                        if (BatteryMonitor.refresh(monitor, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Refreshes every second while fast polling, awaiting an update or charging; otherwise every minute.
                while (true) {
                    val monitor = secondArg as BatteryMonitor
                    val interval: Long
                    if (!monitor.fastPolling && !monitor.awaitingUpdate) {
                        val reading = monitor.latestReading.value as ChargeStats?
                        if (reading != null) {
                            val stats = reading.reading
                            // Example: charging false and plugged true gives 1000 ms; both false
                            // gives 60000 ms.
                            interval = if (stats.charging || stats.plugged) 1000L else 60000L
                        } else {
                            // With no reading yet, polling stays at the one minute rate.
                            interval = 60000L
                        }
                    } else {
                        interval = 1000L
                    }
                    val trigger = TriggerUpdateLambda(monitor, null, 1)
                    firstArg = scope
                    state = 2
                    // Sets state 2 first, so a resume after this wait re-checks the scope and
                    // refreshes before looping.
                    if (CoroutineSupport.runWithTimeout(interval, trigger, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // Leaving the loop ends the body with Unit once the scope is no longer active.
                    if (!CoroutineSupport.isScopeActive(scope)) break
                    firstArg = scope
                    state = 1
                    // A suspension here resumes in state 1, which returns to the top of the loop.
                    if (BatteryMonitor.refresh(monitor, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                Unit
            }
        }
    }
}
