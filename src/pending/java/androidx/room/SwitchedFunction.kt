package androidx.room
import v0.*

import v0.y0_2
import app.reminder2.q_2
import app.paging.u_2
import z.f0_2
import u2.*

/**
 * Each mode casts target and the argument to different types, so a mode paired with the wrong
 * target throws ClassCastException.
 */
class SwitchedFunction(
  @JvmField val offset: Int,
  @JvmField val target: Any?,
  @JvmField val mode: Int,
) : Function1<Any?, Any?> {
  /**
   * Same fields with the first two arguments swapped; callers can pass target first.
   */
  constructor(target: Any?, offset: Int, mode: Int) : this(offset, target, mode)

  override operator fun invoke(p1: Any?): Any? = when (mode) {
    0 -> AmbiguousColumnResolver.a(target as ArrayList<*>, offset, p1 as List<*>)
    1 -> {
      val state = target as y0_2<String>
      val s = p1 as String
      run<String> {
        buildString {
          // Keeps only the digits, so "12:30" becomes "1230" before it is stored.
          for (ch in s) if (ch.isDigit()) append(ch)
        }
      }.let { digits -> state.value = d6.f_2.J0(offset, digits) }
    }
    2 -> (target as Collection<*>).let { (p1 as MutableList<Any?>).addAll(offset, it) }
    3 -> (target as u2.a_2).run {
      val q = p1 as q_2
      // Inside the range when enabled; the range may wrap around
      if (!q.s) true
      else q.t.let { startT ->
        val endT = q.u
        // Example: start 22, end 6 wraps, so offset 3 is inside and offset 12 is outside.
        if (if (startT <= endT) startT > offset || offset > endT else offset < startT && offset > endT) false else true
      }
    }
    else -> (target as u_2).run {
      val f0 = p1 as f0_2
      a.run<Unit> {
        val snapshot = a4.d_2.d()
        val readObserver = snapshot?.e()
        a4.d_2.l(snapshot, a4.d_2.e(snapshot), readObserver)
        // An unset count means two items
        var size = f0.a
        if (size == -1) size = 2
        (0 until size).forEach { f0.a(offset + it) }
      }
    }
  }
}
