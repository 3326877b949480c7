/*
 * Continuation for UsageTracker.resetCurrentSample: it keeps the resumed value in result, sets the
 * sign bit of label and calls resetCurrentSample again with itself.
 */
package app.battery.session;

public final class DelegateCallContinuation extends n5.c_2 {
public int label;
public Object result;
public final UsageTracker tracker;

public DelegateCallContinuation(UsageTracker tracker, n5.c_2 continuation) {
    super(continuation);
    this.tracker = tracker;
}

@Override
public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return this.tracker.resetCurrentSample(this);
}
}
