/*
 * The continuation object for BatteryMonitor.refresh. owner is the monitor it resumes, and result
 * receives the value passed in on resumption. The remaining public fields are slots that refresh
 * can fill so its values survive a suspension.
 */
package app.battery;

import coroutines.BaseContinuation;

import app.battery.BatteryMonitor;

import app.reminder2.AppSettings;
import app.battery.session.BatterySessionSnapshot;

public final class SamplingContinuation extends BaseContinuation {

    public BatteryMonitor pending;
    public AppSettings state;
    public BatterySessionSnapshot session;
    public Object item;
    public Integer lock;
    public int step;
    public int timestamp;
    public long count;
    public int limit;
    public int index;
    public Object result;
    public int label;
    public final BatteryMonitor owner;

    public SamplingContinuation(BatteryMonitor owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call; the reading goes on through BatteryMonitor.refresh,
        // the callable form of collectReading.
        this.label |= Integer.MIN_VALUE;
        // refresh receives this same object, so it can see the flag and read back the saved slots.
        return BatteryMonitor.refresh(this.owner, this);
    }
}
