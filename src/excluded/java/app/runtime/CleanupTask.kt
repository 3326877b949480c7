// Not built: app/runtime/CleanupTask.kt (was src/pending/java/app/runtime/CleanupTask.kt), moved here whole and unchanged. Every kind of this DisposableEffectResult (g0_2) copies a library's internal disposal: activity's
// ActivityResultRegistry unregister (kind 0, registry fields and the launcher holder a_2), OnBackPressed cancellables (1),
// foundation's text selection, Compose ui's dialog and popup windows (3, 4: f3.x_2 / f3.a0_2), selection handler,
// closable state and holder fields of foundation internals (5-else). It needs those libraries' internal classes,
// known here only under R8 names nothing in the tree defines, and it overrides a() where the real type has dispose().
// Only DeferredInvoker kind 0 (moved out too) builds it.
/*
 * Undoes one earlier setup, with kind choosing the resource: the result registration made by
 * DeferredInvoker branch 0, a list of cancellables, dialogs and popups, selection handling, a
 * closable value, or holder fields. Each branch casts target to its own type and releases only
 * that resource, so kind must match the object passed in.
 */
package app.runtime
import v0.*

import android.os.Build
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.t0_2
import f3.a0_2
import f3.x_2
import app.focus.t1_2
import app.textclassifier.q0
import v0.g0_2
import z.d0_2
import z.h0_2
import z.s_2
import java.util.concurrent.CopyOnWriteArrayList

/** Disposal handle; [kind] selects what [a] releases. */
class CleanupTask(@JvmField val kind: Int, @JvmField val target: Any) : g0_2 {

    @Suppress("UNCHECKED_CAST")
    override fun a() {
        when (kind) {
            0 -> {
                // Throws if launcherHolder.a was never set.
                val launcher = (target as a_2).a
                    ?: throw IllegalStateException("Launcher has not been initialized")
                val registry = launcher.a
                val key = launcher.b
                val pendingResults = registry.g
                val parsedPendingResults = registry.f
                // The request-code pairing is dropped only while the key is absent from
                // registry.d; otherwise both maps keep it.
                if (!registry.d.contains(key)) {
                    val requestCode = registry.b.remove(key) as Int?
                    if (requestCode != null) {
                        registry.a.remove(requestCode)
                    }
                }
                registry.e.remove(key)
                // Results still waiting for this key, whether parsed or raw, are logged and
                // discarded because the callback has been removed.
                if (parsedPendingResults.containsKey(key)) {
                    Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + parsedPendingResults[key])
                    parsedPendingResults.remove(key)
                }
                if (pendingResults.containsKey(key)) {
                    // This is the same lookup as at registration, so on older SDKs a value of the
                    // wrong type is logged as null.
                    val pendingResult: Any? = if (Build.VERSION.SDK_INT >= 34) {
                        c.h_2.b(key, pendingResults)
                    } else {
                        val parcelable = pendingResults.getParcelable<Parcelable>(key)
                        if (f.b_2::class.java.isInstance(parcelable)) parcelable else null
                    }
                    Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + pendingResult)
                    pendingResults.remove(key)
                }
                if (registry.c[key] != null) {
                    throw ClassCastException()
                }
            }
            1 -> {
                // CopyOnWriteArrayList iterates over a snapshot, so items added during the loop
                // are not cancelled here.
                for (cancellable in (target as f_2).b as CopyOnWriteArrayList<c.d_2>) {
                    cancellable.cancel()
                }
            }
            2 -> (target as q0).n()
            3 -> {
                val dialog = target as x_2
                // The view's f is released with e() and cleared, then layout is requested. Branch
                // 4 does the same for the popup and also detaches it.
                dialog.dismiss()
                val dialogLayout = dialog.j
                dialogLayout.f?.e()
                dialogLayout.f = null
                dialogLayout.requestLayout()
            }
            4 -> {
                val popup = target as a0_2
                popup.f?.e()
                popup.f = null
                popup.requestLayout()
                t0_2.h(popup, null)
                // The popup is removed from the window manager synchronously.
                popup.q.removeViewImmediate(popup)
            }
            5 -> (target as t1_2).e.invoke()
            6 -> {
                val selectionHandler = target as i0.h_2
                val manager = selectionHandler.e
                // The observer is removed before manager.a() runs. Afterwards h is finished and
                // cleared, so a repeated call finds it null.
                manager.h?.remove()
                manager.a()
                selectionHandler.h?.finish()
                selectionHandler.h = null
            }
            7 -> ((target as k0.c_2).c.value as k0.b_2?)?.close()
            8 -> (target as s_2).d = null
            9 -> {
                val holder = target as h0_2
                holder.c?.a = false
                holder.c = null
            }
            else -> (target as d0_2).f = true
        }
    }
}
