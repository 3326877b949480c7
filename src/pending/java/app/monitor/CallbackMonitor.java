package app.monitor;

import android.content.Context;

import f6.o1_2;

import java.util.Map;

public final class CallbackMonitor extends BaseMonitor {
    public Map cache;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.room.c_2 eventSink;
    public final SystemEventReceiver listener;
    public o1_2 handle;

    public CallbackMonitor(final Context context, final kotlinx.coroutines.CoroutineScope coroutineScope, final androidx.room.c_2 dispatcher) {
        super(context);
        final int kind = 0;

        scope = coroutineScope;
        eventSink = dispatcher;
        // Receiver kind 0. ScreenStateMonitor uses 1 and PhoneStateMonitor uses 2.
        listener = new SystemEventReceiver(kind, this);
    }
}
