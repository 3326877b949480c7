// Not built: app/core/LockedSuspendBlock.kt (was src/pending/java/app/core/LockedSuspendBlock.kt), moved here whole and unchanged. A copy of Compose's MutatorMutex.mutate body: records the current job as the
// mutator owner (app.core.t0_2 / v0_2 / x0_2, the library's private Mutator and MutatorMutex fields under R8
// names that nothing in the tree defines), locks, runs the block and clears the owner. The library runs its own.
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import app.core.t0_2
import app.core.v0_2
import app.core.x0_2

/**
 * 加锁执行挂起块:先把当前协程的 job 记进持有者、再抢 Mutex,结束时清持有者并释放 Mutex
 */
class LockedSuspendBlock(
    val outer: t0_2,
    val holderTag: x0_2,
    val block: suspend (Any?) -> Any?,
    val input: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // A Job must be in the context; otherwise !! throws before any state is touched.
        val job = scope.coroutineContext[Job]!!
        val holder = v0_2(outer, job)
        x0_2.a(holderTag, holder)
        val mutex: Mutex = holderTag.b
        mutex.lock(null)

        try {
            return block.invoke(input)
        } finally {
            val holderRef = holderTag.a
            // Clear the holder only while it is still ours; a holder set by someone else is left
            // in place.
            do {
                if (holderRef.compareAndSet(holder, null)) break
            } while (holderRef.get() === holder)

            // Unlock after the holder is cleared.
            mutex.unlock(null)
        }
    }
}
