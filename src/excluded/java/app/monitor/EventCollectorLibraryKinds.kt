// Not built: the kinds of app.monitor.EventCollector (src/main/java/app/monitor/EventCollector.kt) that copy
// library internals, moved here unchanged. R8 merged into that class the flow collectors of Kotlin coroutines'
// first() (kind 4: kotlin.jvm.internal Ref and the internal AbortFlowException), of Compose foundation's
// stylus handwriting (kind 5) and of DataStore's internal store (else), and kind 3 casts to app.focus.d2_2,
// which nothing in the tree defines. Each needs API its library keeps internal; the libraries run their own
// copies. Each block is listed with the lines it had.
// lines 44-47
            3 -> {
                val viewModel = (source as d2_2)
                viewModel.d.h(value as Float)
            }
// lines 48-53
            4 -> {
                // Keep the received value and stop collecting.
                val ref = (source as kotlin.jvm.internal.y_2)
                ref.d = value
                throw j6.a_2(this)
            }
// lines 54-61
            5 -> {
                val h = (source as m0.k_2)
                // startStylusHandwriting needs API 34; on older releases nothing happens.
                if (Build.VERSION.SDK_INT >= 34) {
                    val view = h.e as View
                    h.l().startStylusHandwriting(view)
                }
            }
// lines 80-85
            else -> {
                val store = (source as v3.y_2)
                if (store.k.e() !is v3.i0_2) {
                    v3.y_2.f(store, true)
                }
            }
// the import only kind 3 uses
import app.focus.d2_2
