package app.monitor;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import kotlinx.coroutines.Job;

import java.util.Map;

/**
 * Holds the coroutine scope, the shared event sink and a SystemEventReceiver of kind 0 bound to
 * this monitor, plus a cache map and job handle that start null.
 */
public final class CallbackMonitor extends BaseMonitor {
    public Map cache;
    public final CoroutineScope scope;
    public final androidx.room.c_2 eventSink;
    public final SystemEventReceiver listener;
    public Job handle;

    public CallbackMonitor(final Context context, final CoroutineScope coroutineScope, final androidx.room.c_2 dispatcher) {
        super(context);
        final int kind = 0;

        scope = coroutineScope;
        eventSink = dispatcher;
        listener = new SystemEventReceiver(kind, this);
    }
}
