/*
 * Adapts a no-argument action to a one-argument function: modes 1 to 3 cast the argument, run the
 * action, drop its result and return Unit.
 */
package androidx.room

import n1.*

class ActionLambda(
  @JvmField val action: () -> Any?,
  @JvmField val mode: Int,
) : Function1<Any?, Any?> {
  override operator fun invoke(o1: Any?): Any? = when (mode) {
    1 -> {
      (o1 as Boolean)
      action()
      Unit
    }
    2 -> {
      o1 as n1.b_2
      action()
      Unit
    }
    3 -> {
      o1 as n1.b_2
      action()
      Unit
    }
    // The other modes' bodies are not built (src/excluded/java/androidx/room/ActionLambdaLibraryKinds.kt).
    else -> throw IllegalStateException("ActionLambda mode $mode is not built")
  }
}
