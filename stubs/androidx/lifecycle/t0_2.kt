// Adapter: androidx.lifecycle.t0_2 is an R8-merged class of lifecycle statics: g = viewModelScope,
// h = ViewTreeLifecycleOwner set, d = ViewTreeLifecycleOwner get, e = ViewTreeViewModelStoreOwner get.
// w_2 = LifecycleOwner (g() = lifecycle), o_2 = Lifecycle.Event, u_2 = LifecycleEventObserver,
// s0_2 = ViewModelProvider.Factory.
package androidx.lifecycle

import android.view.View
import kotlinx.coroutines.CoroutineScope

object t0_2 {
    @JvmStatic
    fun g(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun h(view: View, owner: LifecycleOwner?) = view.setViewTreeLifecycleOwner(owner)

    @JvmStatic
    fun d(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    @JvmStatic
    fun e(view: View): ViewModelStoreOwner? = view.findViewTreeViewModelStoreOwner()
}

typealias w_2 = LifecycleOwner
typealias o_2 = Lifecycle.Event
typealias u_2 = LifecycleEventObserver
typealias s0_2 = ViewModelProvider.Factory

fun LifecycleOwner.g(): Lifecycle = lifecycle
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)
fun Lifecycle.f(observer: LifecycleObserver) = removeObserver(observer)
