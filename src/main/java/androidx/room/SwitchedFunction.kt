/*
 * Applies the target to the argument by mode: mode 1 keeps only the digits of a String and stores
 * d6.f_2.J0's result for offset and those digits in a String state, while mode 2 inserts the
 * target collection into a list at offset.
 */
package androidx.room
import v0.*

import v0.y0_2
import u2.*

class SwitchedFunction(
  @JvmField val offset: Int,
  @JvmField val target: Any?,
  @JvmField val mode: Int,
) : Function1<Any?, Any?> {
  // Builds the same fields, with target and offset in swapped argument order.
  constructor(target: Any?, offset: Int, mode: Int) : this(offset, target, mode)

  override operator fun invoke(p1: Any?): Any? = when (mode) {
    1 -> {
      val state = target as y0_2<String>
      val s = p1 as String
      run<String> {
        buildString {
          // For example, "a1-2b" yields "12".
          for (ch in s) if (ch.isDigit()) append(ch)
        }
      }.let { digits -> state.value = d6.f_2.J0(offset, digits) }
    }
    // Returns addAll's Boolean; offset must lie between 0 and the list size.
    2 -> (target as Collection<*>).let { (p1 as MutableList<Any?>).addAll(offset, it) }
    // The other modes' bodies are not built (src/excluded/java/androidx/room/SwitchedFunctionLibraryKinds.kt).
    else -> throw IllegalStateException("SwitchedFunction mode $mode is not built")
  }
}
