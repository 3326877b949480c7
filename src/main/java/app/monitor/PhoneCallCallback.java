package app.monitor;

import android.telephony.TelephonyCallback;

import calendar.SignalType;
import calendar.SystemSignal;

/**
 * Turns TelephonyCallback call-state changes into SystemSignal events on the monitor's sink,
 * comparing against the monitor's lastCallState so only transitions are reported.
 */
public final class PhoneCallCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    public final PhoneStateMonitor monitor;

    public PhoneCallCallback(PhoneStateMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void onCallStateChanged(int state) {
        androidx.room.c_2 dispatcher = this.monitor.eventSink;
        int previousState = this.monitor.lastCallState;
        // States 1, 2 and 0 are the TelephonyManager ringing, off-hook and idle constants; ended
        // is sent only after off-hook, so ringing followed by idle sends no ended signal.
        if (state == 1 && previousState != state) {
            dispatcher.invoke(new SystemSignal(SignalType.CALL_RINGING, System.currentTimeMillis(), "", "", 0L, 0L));
        } else if (state == 2 && previousState != state) {
            dispatcher.invoke(new SystemSignal(SignalType.CALL_OFFHOOK, System.currentTimeMillis(), "", "", 0L, 0L));
        } else if (state == 0 && previousState == 2) {
            dispatcher.invoke(new SystemSignal(SignalType.CALL_ENDED, System.currentTimeMillis(), "", "", 0L, 0L));
        }
        // Stored after every callback, reported or not, so the next comparison sees it.
        this.monitor.lastCallState = state;
    }
}
