/*
 * Resumes BatterySessionRepository.processReading with null, 0 and this object after storing the
 * value it was resumed with; its fields can keep a BatteryReading and an index.
 */
package app.battery.session;

import app.battery.BatteryReading;
import n5.c_2;

public final class ServiceDContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the low bits of label and adds bit 31.
        label |= Integer.MIN_VALUE;
        return syncService.processReading(null, 0, this);
    }

    public int index;

    public BatteryReading reading;

    public final BatterySessionRepository syncService;

    public int label;

    public ServiceDContinuation(BatterySessionRepository syncService, c_2 continuation) {
        super(continuation);
        this.syncService = syncService;
    }
}
