/*
 * Continuation for UsageTracker.updateSample that keeps a BatteryReading and a timestamp across a
 * suspension; on resumption it stores the value in result, sets label's sign bit and re-enters
 * updateSample.
 */
package app.battery.session;

import app.battery.BatteryReading;

public final class UpdateSampleContinuation extends n5.c_2 {
public BatteryReading flow;
public int label;
public Object result;
public final UsageTracker tracker;
public long timestamp;

public UpdateSampleContinuation(UsageTracker tracker, n5.c_2 continuation) {
    super(continuation);
    this.tracker = tracker;
}

@Override
public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return this.tracker.updateSample(null, 0L, this);
}
}
