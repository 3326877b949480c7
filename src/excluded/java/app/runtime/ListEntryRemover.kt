// Not built: app/runtime/ListEntryRemover.kt (was src/pending/java/app/runtime/ListEntryRemover.kt), moved here whole and unchanged. A copy of Compose runtime's snapshot observer-handle disposal: removes an apply
// observer from the global list (f1.o_2.h) under the global snapshot lock (f1.o_2.c), both internal to the runtime
// and known here only under R8 names nothing in the tree defines. Only DeferredInvoker kind 0 (moved out too) uses it.
/*
 * Removes one observer equal to target from the list held in o_2.h. It builds a new list and swaps
 * it in while holding o_2.c's lock, so later duplicates stay and a missing target leaves the
 * contents unchanged.
 */
package app.runtime

import f1.o_2
import i5.n_2

class ListEntryRemover(@JvmField val target: Any) {

    /** Drops the first occurrence of [target] from the shared observer list. */
    fun remove() {
        synchronized(o_2.c) {
            val observers = o_2.h as Iterable<*>
            val remaining = ArrayList<Any?>(n_2.a0(observers))
            var removed = false
            for (observer in observers) {
                if (!removed && observer == target) {
                    removed = true
                } else {
                    remaining.add(observer)
                }
            }
            o_2.h = remaining
        }
    }
}
