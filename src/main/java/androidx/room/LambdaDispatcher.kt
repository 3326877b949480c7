/*
 * Chooses a behaviour by mode, combining the receiver fixed at construction with the call
 * argument: invoking the receiver, passing it a scaled value, drawing a drawable sized to a draw
 * scope, or rendering collection and map items as text. Any mode not listed throws
 * IllegalStateException.
 */
package androidx.room
import v0.*

import android.graphics.drawable.Drawable
import app.ui.EditorStrings
import app.ui.ListItemContent2
import app.ui.ListItemGetter
import f1.t_2
import v0.c1_2
import o1.*
import q1.*
import x.*
import n1.*

class LambdaDispatcher(@JvmField val mode: Int, @JvmField val receiver: Any?) : Function1<Any?, Any?> {

  override operator fun invoke(o2: Any?): Any? = when (mode) {
    6 -> (receiver as i_2).invoke()
    11 -> {
      (receiver as c1_2).h(
        x5.a_2.k(x5.a_2.J((o2 as Float) / 10f) * 10, 10, 80).toFloat(),
      )
      Unit
    }
    12 -> {
      (o2 as x.h_2).p(EditorStrings.weekLabels.size, null, ListItemGetter(8, EditorStrings.weekLabels), d1.e_2(ListItemContent2(EditorStrings.weekLabels, receiver as t_2<Any?>, 2), true, 802480018))
      Unit
    }
    14 -> {
      val drawable = receiver as Drawable
      val scope = o2 as q1.d_2
      val canvas = scope.F().d()
      drawable.run {
        // scope.e() packs two Floats into one Long, the high 32 bits giving the right edge and the
        // low 32 bits the bottom, and each is truncated, so a size of 120.7 by 48.2 gives bounds
        // 0, 0, 120, 48.
        setBounds(
          0,
          0,
          Float.fromBits((scope.e() shr 32).toInt()).toInt(),
          Float.fromBits((scope.e() and 0xffffffffL).toInt()).toInt(),
        )
        draw(o1.b_2.a(canvas))
      }
      Unit
    }
    // Identity rather than equality is tested, so only the receiver itself gets the label, which
    // keeps a collection that holds itself from printing itself again.
    15 -> if (o2 === (receiver as i5.a_2)) "(this Collection)" else o2.toString()
    16 -> {
      val map = receiver as i5.f_2
      val entry = o2 as Map.Entry<*, *>
      buildString {
        append(if (entry.key === map) "(this Map)" else entry.key.toString())
        append('=')
        append(if (entry.value !== map) entry.value.toString() else "(this Map)")
      }
    }
    // The other modes' bodies are not built (src/excluded/java/androidx/room/LambdaDispatcherLibraryKinds.kt).
    else -> throw IllegalStateException("LambdaDispatcher mode $mode is not built")
  }
}
