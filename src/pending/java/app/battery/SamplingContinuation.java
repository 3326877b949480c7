package app.battery;

import coroutines.BaseContinuation;

import app.battery.BatteryMonitor;

import store.ReadingState;

/**
 * Keeps collectReading's locals across its suspensions. The owner is passed back in on every
 * resume.
 */
public final class SamplingContinuation extends BaseContinuation {

    public BatteryMonitor pending;
    public ReadingState state;
    public SessionRecord session;
    public Object item;
    public Integer lock;
    public int step;
    public int timestamp;
    public long count;
    public int limit;
    public int index;
    public Object result;
    public int label;
    public final HealthCollector owner;

    public SamplingContinuation(HealthCollector owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call, so collectReading continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return HealthCollector.collectReading(this.owner, this);
    }
}
