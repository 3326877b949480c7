package app.monitor;

import android.content.Context;

/**
 * Holds only the context and the shared event sink, with no listener of its own.
 */
public final class PowerMonitor extends BaseMonitor {
    public final androidx.room.c_2 eventSink;

    public PowerMonitor(final Context context, final androidx.room.c_2 dispatcher) {
        super(context);
        eventSink = dispatcher;
    }
}
