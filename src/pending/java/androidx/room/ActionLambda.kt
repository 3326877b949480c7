package androidx.room

import app.compose.c1_2
import n1.*

/**
 * The argument is only type-checked; every mode runs the action.
 */
class ActionLambda(
  @JvmField val action: () -> Any?,
  @JvmField val mode: Int,
) : Function1<Any?, Any?> {
  override operator fun invoke(o1: Any?): Any? = when (mode) {
    0 -> RoomDatabase.a((action), (o1 as k4.a_2))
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
    4 -> {
      o1 as c1_2
      action()
      Unit
    }
    else -> {
      o1 as c3.c_2
      // Only this mode returns the action's result, which must be an n1.b_2.
      action() as n1.b_2
    }
  }
}
