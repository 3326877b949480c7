package app.monitor;

import android.content.Context;

import kotlinx.coroutines.Job;
import kotlin.Lazy;

/**
 * Holds the scope, shared event sink and three lazily resolved service holders built from
 * SystemActions, along with the package name, a carrier string starting empty and a last-update
 * time set at construction.
 */
public final class DeviceInfoMonitor extends BaseMonitor {
    public final Lazy connectivityManager;
    public long lastUpdateTime;
    public String carrier;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.room.c_2 eventSink;
    public final Lazy telephonyManager;
    public final String packageName;
    public final Lazy wifiManager;
    public Job pendingJob;

    public DeviceInfoMonitor(final Context context, final kotlinx.coroutines.CoroutineScope coroutineScope, final androidx.room.c_2 dispatcher) {
        super(context);

        scope = coroutineScope;
        eventSink = dispatcher;
        // Each holder is a Lazy, so its SystemActions runs only on the first getValue.
        connectivityManager = a.a_2.S(new SystemActions(context, 0));
        telephonyManager = a.a_2.S(new SystemActions(context, 1));
        packageName = context.getPackageName();
        // The Wi-Fi holder is given this monitor as well as the context, unlike the two above.
        wifiManager = a.a_2.S(new SystemActions(this, context));
        lastUpdateTime = System.currentTimeMillis();
        carrier = "";
    }
}
