/*
 * Resumes UsageTracker.queryRecentUsage: invokeSuspend saves the value in result and calls the
 * method again with 0 and this object.
 */
package app.battery.session;

import n5.c_2;

public final class ManagerAContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 is set while the lower bits stay, so 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return usageTracker.queryRecentUsage(0, this);
    }

    public final UsageTracker usageTracker;

    public int label;

    public ManagerAContinuation(UsageTracker usageTracker, c_2 continuation) {
        super(continuation);
        this.usageTracker = usageTracker;
    }
}
