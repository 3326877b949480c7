package app.monitor;

import android.content.Context;

/**
 * Pairs the shared event sink with a SystemEventReceiver of kind 1 bound to this monitor; the
 * receiver is created at construction but not registered here.
 */
public final class ScreenStateMonitor extends BaseMonitor {
    public final androidx.room.c_2 eventSink;
    public final SystemEventReceiver listener;

    public ScreenStateMonitor(final Context context, final androidx.room.c_2 dispatcher) {
        super(context);

        eventSink = dispatcher;

        final SystemEventReceiver systemEventReceiver = new SystemEventReceiver(1, this);
        this.listener = systemEventReceiver;
    }
}
