/*
 * Continuation for UsageTracker.persistSample: it saves the resumed value in result, flags label
 * with its sign bit and re-enters persistSample with null, zeros and itself.
 */
package app.battery.session;

public final class PersistSampleContinuation extends n5.c_2 {
public int label;
public Object result;
public final UsageTracker tracker;

public PersistSampleContinuation(UsageTracker tracker, n5.c_2 continuation) {
    super(continuation);
    this.tracker = tracker;
}

@Override
public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return this.tracker.persistSample(null, 0L, 0, 0, this);
}
}
