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
