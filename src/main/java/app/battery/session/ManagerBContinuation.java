/*
 * Continuation for UsageTracker.queryDistinctUsage, which takes only the continuation; resuming
 * stores the value and re-enters it with this object.
 */
package app.battery.session;

import n5.c_2;

public final class ManagerBContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, so label 2 becomes 0x80000002.
        label |= Integer.MIN_VALUE;
        return usageTracker.queryDistinctUsage(this);
    }

    public final UsageTracker usageTracker;

    public int label;

    public ManagerBContinuation(UsageTracker usageTracker, c_2 continuation) {
        super(continuation);
        this.usageTracker = usageTracker;
    }
}
