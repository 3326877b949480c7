// Hand-on adapter: R8 names in androidx.core's view insets code. q3.l_2.a reads
// WindowInsetsCompat.CONSUMED (its read initialises WindowInsetsCompat); q3.h_2.a is
// ViewCompat.setOnApplyWindowInsetsListener; q3.o_2 stands in for androidx.core's private
// WindowInsetsAnimationCompat proxy callback: a platform callback handing start and progress on to the
// compat callback (the running animations' compat wrappers are library-private, so none are passed).
package q3

import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

object l_2 {
    @JvmField
    val a: WindowInsetsCompat = WindowInsetsCompat.CONSUMED
}

object h_2 {
    @JvmStatic
    fun a(view: View, listener: OnApplyWindowInsetsListener?) = ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}

class o_2(private val callback: WindowInsetsAnimationCompat.Callback) :
    WindowInsetsAnimation.Callback(callback.dispatchMode) {
    override fun onProgress(insets: WindowInsets, runningAnimations: MutableList<WindowInsetsAnimation>): WindowInsets =
        callback.onProgress(WindowInsetsCompat.toWindowInsetsCompat(insets), emptyList()).toWindowInsets() ?: insets
}
