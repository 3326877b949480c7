/*
 * Continuation for UsageTracker.refreshLastSample that keeps a BatteryReading in flow across a
 * suspension; on resumption it saves the value in result, sets label's sign bit and calls
 * refreshLastSample with null.
 */
package app.battery.session;

import app.battery.BatteryReading;

public final class RefreshLastSampleContinuation extends n5.c_2 {
public BatteryReading flow;
public int label;
public Object result;
public final UsageTracker tracker;

public RefreshLastSampleContinuation(UsageTracker tracker, n5.c_2 continuation) {
    super(continuation);
    this.tracker = tracker;
}

@Override
public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return this.tracker.refreshLastSample(null, this);
}
}
