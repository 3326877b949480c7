/*
 * Continuation for BatterySessionRepository.updateSession, called again with null, null, 0L and
 * itself on resume; it has fields for a BatterySessionEntity, a BatteryReading, a rate, start and
 * end levels, and startMillis.
 */
package app.battery.session;

import app.battery.BatteryReading;
import app.task.db.BatterySessionEntity;
import n5.c_2;

public final class ServiceHContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 is set, so label 3 becomes 0x80000003.
        label |= Integer.MIN_VALUE;
        return syncService.updateSession(null, null, 0L, this);
    }

    public final BatterySessionRepository syncService;

    public BatterySessionEntity session;

    public float rate;

    public int startLevel;

    public int label;

    public BatteryReading reading;

    public long startMillis;

    public int endLevel;

    public ServiceHContinuation(BatterySessionRepository syncService, c_2 continuation) {
        super(continuation);
        this.syncService = syncService;
    }
}
