// Adapters and stand-ins for the lazy grid names in app.task.db.DaoCallback (branches 18, 19) and
// StorageQueryFunction (23). y.u_2 is the real LazyGridState and y.b_2 the real GridItemSpan (a = its
// line span). y.s_2 (span layout provider), y.k_2 (measured line provider) and y.j_2 (measured item
// provider) are internal to foundation: they stand in with only the members those branches call.
package y

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState

typealias u_2 = LazyGridState

typealias b_2 = GridItemSpan

val GridItemSpan.a: Long get() = currentLineSpan.toLong()

/** A line of the grid: its first item index a and the spans b of its items. */
class LineConfiguration(@JvmField val a: Int, @JvmField val b: List<GridItemSpan>)

abstract class s_2 {
    /** Slots per line. */
    @JvmField var e: Int = 0

    abstract fun a(lineIndex: Int): LineConfiguration

    /** The span of the item at index. */
    abstract fun d(index: Int): Int
}

abstract class j_2 {
    @JvmField var d: Int = 0

    abstract fun f(index: Int, lane: Int, span: Int, key: Int, constraints: Long): Any?
}

abstract class k_2 {
    abstract val e: s_2

    /** Constraints for span slots from startSlot. */
    abstract fun a(startSlot: Int, span: Int): Long
}
