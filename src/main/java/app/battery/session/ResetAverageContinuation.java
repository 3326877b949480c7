/*
 * Continuation for UsageTracker.resetAverage: the resumed value goes into result, label gets its
 * sign bit set, and resetAverage is called again with this object.
 */
package app.battery.session;

public final class ResetAverageContinuation extends n5.c_2 {
public int label;
public Object result;
public final UsageTracker tracker;

public ResetAverageContinuation(UsageTracker tracker, n5.c_2 continuation) {
    super(continuation);
    this.tracker = tracker;
}

@Override
public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return this.tracker.resetAverage(this);
}
}
