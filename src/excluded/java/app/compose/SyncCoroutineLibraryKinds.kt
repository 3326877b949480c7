// Not built: the whole of app.compose.SyncCoroutine (was src/pending/java/app/compose/SyncCoroutine.kt),
// moved here unchanged: its three kinds are Compose foundation's private pointer-input gesture coroutines
// (z1.v_2 pointer scope, GestureOwner, ScheduleWriter / ScheduleRepository, r.i2 / r.x_2 drag detection,
// OwnerCallback / OwnerAction / OwnerListener), which nothing in the tree defines. Nothing builds it (the
// SyncCoroutine that app.reminder.CoordinatorJobs and FloatingKeepAliveStartJob use is app.reminder's).
package app.compose

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Two-argument suspend block whose body is chosen by [kind]; each body suspends at most once.
 */
class SyncCoroutine(
    val scope: z1.v_2,
    val device: GestureOwner,
    completion: Continuation<Any?>?,
    val kind: Int
) : n5.i_2(2, completion), Function2<f6.v_2, Continuation<Unit>, Any?> {

    /**
     * Resume point for invokeSuspend. It is 0 before the first run and 1 once the single
     * suspending call has started. Any other value makes invokeSuspend throw.
     */
    var label = 0

    /**
     * Builds a fresh instance with the same scope, device and kind, so each run starts with label
     * 0. The value argument is ignored, and the branches differ only in the literal kind they
     * pass.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> SyncCoroutine(scope, device, completion as Continuation<Any?>, 0)
            1 -> SyncCoroutine(scope, device, completion as Continuation<Any?>, 1)
            else -> SyncCoroutine(scope, device, completion as Continuation<Any?>, 2)
        }
    }

    /**
     * Runs a new copy rather than this instance, so repeated calls never share label state. It
     * returns either COROUTINE_SUSPENDED or Unit.
     */
    override fun invoke(coroutineScope: f6.v_2, completion: Continuation<Unit>): Any? {
        return (create(coroutineScope, completion) as SyncCoroutine).invokeSuspend(Unit)
    }

    /**
     * Every kind follows the same two-step pattern. On the first pass label is 0, so it is set to
     * 1 before the one suspending call; a later resume takes the label 1 path, which only passes
     * result to x1.d_2.X and returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    x1.d_2.X(result)
                } else {
                    x1.d_2.X(result)
                    // Label must be set before the call, because the call may resume this
                    // continuation before returning; otherwise a resume would re-enter the label 0
                    // path.
                    label = 1
                    val outcome = f6.y_2.h(ScheduleWriter(scope, device, null, 0), this)
                    // Returning the marker hands control back to the caller, and the later resume
                    // comes back here through the label 1 path.
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    x1.d_2.X(result)
                } else {
                    x1.d_2.X(result)
                    label = 1
                    // Kind 1 passes scope and a ScheduleRepository built over device to r.i2.b,
                    // with this as the continuation.
                    val outcome = r.i2.b(scope, ScheduleRepository(device, null, 0), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    x1.d_2.X(result)
                } else {
                    x1.d_2.X(result)
                    label = 1
                    // Kind 2 builds four objects that all capture device; the two OwnerAction
                    // instances differ only in their integer argument. They are wrapped and
                    // passed, together with handler and ref, to r.x_2, and the result goes to
                    // r.i2.b.
                    val callback = OwnerCallback(device, 0)
                    val action = OwnerAction(device, 0)
                    val secondAction = OwnerAction(device, 1)
                    val listener = OwnerListener(1, device)
                    val adapter = CallbackAdapter(14, callback)
                    val wrapped = androidx.room.c_2(26, action)
                    val handler = i4.a_2(11)
                    val ref = kotlin.jvm.internal.x_2()
                    val outcome = r.i2.b(
                        scope,
                        r.x_2(handler, ref, null, adapter, listener, secondAction, wrapped, null),
                        this
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
