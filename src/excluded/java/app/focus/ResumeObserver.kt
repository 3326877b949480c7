// Not built: app/focus/ResumeObserver.kt (was src/pending/java/app/focus/ResumeObserver.kt), moved here whole and unchanged. A copy of Compose ui's WindowRecomposer lifecycle observer (creates, pauses and
// resumes the view's Recomposer with the lifecycle). It needs the Recomposer's internal pause state (RecomposeLoop
// stateLock / isPaused / pendingResume, PendingResumeImpl, ResumeGate) and an R8 lambda (androidx.lifecycle.m0_2)
// that nothing in the tree defines. The app's own app/ui/ResumeObserver.java is a different class and stays.
package app.focus

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import coroutines.CoroutineLaunch
import coroutines.PendingResumeImpl
import runtime.RecomposeLoop
import runtime.ResumeGate
import scopes.LaunchScope

class ResumeObserver(
    private val scope: LaunchScope,
    private val holder: DateHeader?,
    private val store: RecomposeLoop,
    private val owner: kotlin.jvm.internal.y_2,
    private val hostView: View,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                CoroutineLaunch.launch(
                    scope,
                    null,
                    androidx.lifecycle.m0_2(owner, store, source, this, hostView, null),
                    1,
                )
            }

            Lifecycle.Event.ON_START -> {
                if (holder != null) {
                    distributeResumed(holder)
                }
                // Only the flag change happens under stateLock. The saved continuation is resumed
                // after the lock is released, so resumed work never runs while holding it.
                val saved = synchronized(store.stateLock) {
                    if (store.isPaused) {
                        store.isPaused = false
                        store.pendingResume()
                    } else {
                        null
                    }
                }
                if (saved != null) {
                    (saved as PendingResumeImpl<Unit>).resumeWith(Unit)
                }
            }

            Lifecycle.Event.ON_STOP -> {
                // Set under the same lock that ON_START checks, so a start and a stop cannot
                // interleave mid-check.
                synchronized(store.stateLock) { store.isPaused = true }
            }

            Lifecycle.Event.ON_DESTROY -> {
                store.cancel()
            }

            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_RESUME,
            Lifecycle.Event.ON_ANY -> Unit
        }
    }

    /** Opens the holder's gate once and resumes everything that waited on it. */
    private fun distributeResumed(holder: DateHeader) {
        val mgr = holder.pauseGate as ResumeGate
        synchronized(mgr.lock) {
            // The nested synchronized on mgr.lock re-enters, because JVM monitors are reentrant.
            val isResumed = synchronized(mgr.lock) { mgr.isOpen }
            // This runs once, since isOpen stays true afterwards. The awaiter list is swapped with
            // the spare list and cleared after resuming, so both lists are reused. isOpen is set
            // before any waiter resumes.
            if (!isResumed) {
                val drained = mgr.awaiters
                mgr.awaiters = mgr.spareList
                mgr.spareList = drained
                mgr.isOpen = true

                for (i in drained.indices) {
                    drained[i].resumeWith(Unit)
                }
                drained.clear()
            }
        }
    }
}
