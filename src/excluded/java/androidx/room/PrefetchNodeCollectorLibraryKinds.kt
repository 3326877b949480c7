// Not built: the whole of androidx.room.PrefetchNodeCollector (was src/pending/java/androidx/room/
// PrefetchNodeCollector.kt), moved here unchanged: both its modes copy library internals. Mode 0 is
// Room's internal AmbiguousColumnResolver lambda; the other (else) is Compose foundation's private
// lazy-layout prefetch traversal (TraversablePrefetchStateNode, f2.e2_2/f2_2 node types nothing in the
// tree defines). Nothing in the tree builds the class.
package androidx.room

import f2.e2_2
import f2.f2_2
import kotlin.jvm.internal.Ref
import z.TraversablePrefetchStateNode

class PrefetchNodeCollector(@JvmField val collector: Ref.ObjectRef<Any?>, @JvmField val mode: Int) : Function1<Any?, Any?> {
  override operator fun invoke(p2: Any?): Any? = when (mode) {
    0 -> AmbiguousColumnResolver.c(collector, p2 as List<*>)
    else -> {
      val node = p2 as f2_2
      val r = (node as TraversablePrefetchStateNode).r
      // A null element is replaced by the value P builds from r; later matches are appended to the
      // list.
      collector.element = ((collector.element as MutableList<Any?>?)?.also { list -> list.add(r) } ?: x1.d_2.P(r))
      // Children of a collected node are not visited.
      e2_2.SkipSubtreeAndContinueTraversal
    }
  }
}
