/*
 * Supplies the body of a Compose DisposableEffect. It registers a StateRefresher on the owner's
 * lifecycle and returns a DisposeAction built with the same owner and observer.
 */
package app.permission.ui

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

class LifecycleEffectFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val observerState: MutableState<Any?>,
    private val kind: Int,
) : Function1<DisposableEffectScope, Any?> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): Any? {
        // Kind 0 pairs refresher variant 0 with dispose variant 0. Every other kind, for example
        // 5, uses refresher variant 1 with dispose variant 3.
        when (kind) {
            0 -> {
                val observer = StateRefresher(0, context, observerState)
                lifecycleOwner.lifecycle.addObserver(observer)
                return DisposeAction(0, lifecycleOwner, observer)
            }

            else -> {
                val observer = StateRefresher(1, context, observerState)
                lifecycleOwner.lifecycle.addObserver(observer)
                return DisposeAction(3, lifecycleOwner, observer)
            }
        }
    }
}
