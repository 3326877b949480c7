/*
 * Resume object for UsageTracker.clearStats; invokeSuspend records the incoming value and returns
 * the result of clearStats(this).
 */
package app.battery.session;

import n5.c_2;

public final class ManagerCContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets bit 31 and keeps the other bits of label.
        label |= Integer.MIN_VALUE;
        return usageTracker.clearStats(this);
    }

    public final UsageTracker usageTracker;

    public int label;

    public ManagerCContinuation(UsageTracker usageTracker, c_2 continuation) {
        super(continuation);
        this.usageTracker = usageTracker;
    }
}
