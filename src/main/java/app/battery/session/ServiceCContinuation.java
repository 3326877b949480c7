/*
 * Continuation for BatterySessionRepository.closeWithHealth, which it re-enters with null, 0L,
 * three zeros and itself; it has fields for a BatterySessionEntity, a start time, several level
 * ints, an index and a boxed Integer count.
 */
package app.battery.session;

import app.task.db.BatterySessionEntity;
import n5.c_2;

public final class ServiceCContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only bit 31 changes, so label 2 reads back as 0x80000002.
        label |= Integer.MIN_VALUE;
        return syncService.closeWithHealth(null, 0L, 0, 0, 0, this);
    }

    public int peakLevel;

    public Integer boxedCount;

    public int startLevel;

    public int endLevel;

    public int lastLevel;

    public int index;

    public BatterySessionEntity session;

    public long startMillis;

    public final BatterySessionRepository syncService;

    public int label;

    public int chargeLevel;

    public ServiceCContinuation(BatterySessionRepository syncService, c_2 continuation) {
        super(continuation);
        this.syncService = syncService;
    }
}
