package androidx.room

import app.monitor.EventMonitor
import calendar.SystemSignal

/**
 * The monitors' signal sink (the app's own merged lambda under an R8 name). Kind 5, built by
 * [EventMonitor] for all its monitors, puts each signal into the hub's event stream; when the
 * buffer is full the oldest signal is dropped.
 */
@Suppress("ClassName")
class c_2(private val kind: Int, private val owner: Any) : (SystemSignal) -> Unit {
    override fun invoke(signal: SystemSignal) {
        when (kind) {
            5 -> (owner as EventMonitor).eventChannel.tryEmit(signal)
        }
    }
}
