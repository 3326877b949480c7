package app.monitor;

import kotlin.Lazy;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Comes in two forms chosen by variant: 1 stores a SystemEventReceiver and starts lastCallState at
 * -1, any other stores a lazy service holder. registerCallStateListener reads that holder as a
 * Lazy and attaches a PhoneCallCallback, which reads and updates lastCallState.
 */
public final class PhoneStateMonitor extends BaseMonitor {
    public final androidx.room.c_2 eventSink;
    public final Object telephonyManager;
    public int lastCallState;

    public PhoneStateMonitor(Context context, androidx.room.c_2 dispatcher, int variant) {
        super(context);
        this.eventSink = dispatcher;

        // variant 1 holds a receiver, every other variant a lazily created telephony service
        switch (variant) {
            case 1:
                // -1 matches no call state, so the first ringing or off-hook callback is always
                // reported.
                this.lastCallState = -1;
                this.telephonyManager = new SystemEventReceiver(2, this);
                break;

            default:
                this.telephonyManager = a.a_2.S(new SystemActions(context, 3));
                break;
        }
    }

    public void registerCallStateListener() {
        // Registers at most once; registered stays false after missing permission, a null manager
        // or a failure, so a later call tries again.
        if (!this.registered) {
            Context context = this.context;
            if (a.a_2.z(context, "android.permission.READ_PHONE_STATE") == 0) {
                TelephonyManager tm = (TelephonyManager) ((Lazy) this.telephonyManager).getValue();
                if (tm != null) {
                    final PhoneCallCallback callback = new PhoneCallCallback(this);
                    try {
                        // Callbacks are delivered on the context's main executor.
                        tm.registerTelephonyCallback(context.getMainExecutor(), callback);
                        this.registered = true;
                    }
                    catch (final Throwable th) {
                        // The failure is swallowed and registered stays false.
                        x1.d_2.y(th);
                    }
                }
            }
        }
    }
}
