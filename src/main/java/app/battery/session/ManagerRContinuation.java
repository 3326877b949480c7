/*
 * Continuation for UsageTracker.updateSampleRate, which it re-enters with null, 0L and this
 * object; its public fields have room for two DischargeSessionEntity values, a rate, an elapsed
 * count, flags and an index.
 */
package app.battery.session;

import app.task.db.DischargeSessionEntity;
import n5.c_2;

public final class ManagerRContinuation extends c_2 {
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Label keeps its low bits; only bit 31 is added.
        label |= Integer.MIN_VALUE;
        return reminderManager.updateSampleRate(null, 0L, this);
    }

    public final UsageTracker reminderManager;

    public int flags;

    public int index;

    public float rate;

    public long elapsed;

    public int label;

    public DischargeSessionEntity previous;

    public DischargeSessionEntity current;

    public ManagerRContinuation(UsageTracker reminderManager, c_2 continuation) {
        super(continuation);
        this.reminderManager = reminderManager;
    }
}
