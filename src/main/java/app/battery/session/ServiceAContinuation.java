/*
 * Continuation for BatterySessionRepository.summarizeSession, re-entered with 0L, 0 and this
 * object. Its fields have room for an ArrayList of sessions, two ChargeSessionView values, start
 * and end times and counters.
 */
package app.battery.session;

import app.battery.ChargeSessionView;
import java.util.ArrayList;
import n5.c_2;

public final class ServiceAContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is set and the rest of label is kept, so 1 turns into 0x80000001.
        label |= Integer.MIN_VALUE;
        return syncService.summarizeSession(0L, 0, this);
    }

    public ArrayList sessions;

    public int count;

    public long endTime;

    public ChargeSessionView first;

    public ChargeSessionView second;

    public long startTime;

    public int startIndex;

    public final BatterySessionRepository syncService;

    public int label;

    public ServiceAContinuation(BatterySessionRepository syncService, c_2 continuation) {
        super(continuation);
        this.syncService = syncService;
    }
}
