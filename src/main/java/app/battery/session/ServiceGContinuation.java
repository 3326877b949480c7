/*
 * Continuation for BatterySessionRepository.startSession, re-entered with null, 0L and this
 * object; its fields have room for the BatteryReading, a BatterySessionEntity and startMillis.
 */
package app.battery.session;

import app.battery.BatteryReading;
import app.task.db.BatterySessionEntity;
import n5.c_2;

public final class ServiceGContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE leaves the lower bits of label, so 0 becomes
        // Integer.MIN_VALUE.
        label |= Integer.MIN_VALUE;
        return syncService.startSession(null, 0L, this);
    }

    public BatteryReading reading;

    public long startMillis;

    public final BatterySessionRepository syncService;

    public int label;

    public BatterySessionEntity session;

    public ServiceGContinuation(BatterySessionRepository syncService, c_2 continuation) {
        super(continuation);
        this.syncService = syncService;
    }
}
