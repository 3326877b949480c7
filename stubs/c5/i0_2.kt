// Stand-in: c5.i0_2 is an R8-merged DisposableEffectResult class of the Compose libraries (one class, a
// body per kind) that the app can't reach. Only the two kinds app.task.db.DaoCallback returns:
// 12 undoes a v.j1_2 window-insets setup once its last user is gone, 13 drops the payload from a
// z.r0_2 holder's entries.
package c5

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.ViewCompat

class i0_2(private val kind: Int, private val owner: Any?, private val payload: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            12 -> {
                val holder = owner as v.j1_2
                val view = payload as View
                holder.s--
                if (holder.s == 0) {
                    ViewCompat.setOnApplyWindowInsetsListener(view, null)
                    view.removeOnAttachStateChangeListener(holder.t)
                    view.setWindowInsetsAnimationCallback(null)
                }
            }
            13 -> (owner as z.r0_2).f.j(payload)
        }
    }
}
