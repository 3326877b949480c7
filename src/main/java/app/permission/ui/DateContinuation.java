/*
 * Carries the saved state of a suspended EventCollector call and re-enters it on resume.
 */
package app.permission.ui;

import java.time.LocalDate;

import app.monitor.EventCollector;

/** Continuation of {@link EventCollector#handleDate}. */
public final class DateContinuation
extends n5.c_2 {
    public final EventCollector owner;
    public Object result;
    public LocalDate date;
    public int flags;

    public DateContinuation(EventCollector eventCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The top bit of flags is set on every resume before the owner is called again with this
        // continuation and a null date.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.refreshForDate(null, this);
    }
}
