/*
 * Resume object for BatterySessionRepository.discardCache; invokeSuspend stores the delivered
 * value and returns what discardCache(this) returns.
 */
package app.battery.session;

import n5.c_2;

public final class ServiceFContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is added.
        label |= Integer.MIN_VALUE;
        return syncService.discardCache(this);
    }

    public final BatterySessionRepository syncService;

    public int label;

    public ServiceFContinuation(BatterySessionRepository syncService, c_2 continuation) {
        super(continuation);
        this.syncService = syncService;
    }
}
