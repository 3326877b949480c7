/*
 * Continuation for BatterySessionRepository.buildSnapshot, re-entered with null, 0L, 0, 0L and
 * itself; its fields can hold a BatteryReading, a level, and startMillis and endMillis.
 */
package app.battery.session;

import app.battery.BatteryReading;
import n5.c_2;

public final class ServiceEContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is set and nothing else, so label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return syncService.buildSnapshot(null, 0L, 0, 0L, this);
    }

    public BatteryReading reading;

    public long startMillis;

    public final BatterySessionRepository syncService;

    public int level;

    public int label;

    public long endMillis;

    public ServiceEContinuation(BatterySessionRepository syncService, c_2 continuation) {
        super(continuation);
        this.syncService = syncService;
    }
}
