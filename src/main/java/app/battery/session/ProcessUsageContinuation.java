/*
 * Continuation for UsageTracker.processUsage; its fields keep a BatteryReading, a timestamp, an
 * int and three flags across a suspension, and on resumption it stores result, sets label's sign
 * bit and re-enters processUsage.
 */
package app.battery.session;

import app.battery.BatteryReading;

public final class ProcessUsageContinuation extends n5.c_2 {
public BatteryReading flow;
public int label;
public int value;
public boolean firstFlag;
public boolean secondFlag;
public boolean thirdFlag;
public Object result;
public final UsageTracker tracker;
public long timestamp;

public ProcessUsageContinuation(UsageTracker tracker, n5.c_2 continuation) {
    super(continuation);
    this.tracker = tracker;
}

@Override
public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return this.tracker.processUsage(null, 0L, 0, false, false, false, this);
}
}
