/*
 * Holds a system signal, settings, a date and a long for handleSignal; invokeSuspend saves its
 * argument in result, sets label's sign bit and calls handleSignal again with this object.
 */
package app.reminder;

import kotlin.coroutines.Continuation;

import java.time.LocalDate;

import app.reminder2.AppSettings;
import calendar.SystemSignal;

public final class DateContinuation extends n5.c_2 {
    public SystemSignal L$0;
    public AppSettings L$1;
    public LocalDate L$2;
    public long J$0;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    /**
     * Here the completion is typed as Continuation rather than n5.c_2, and it goes straight to the
     * superclass constructor.
     */
    public DateContinuation(ReminderCoordinator reminderCoordinator, Continuation completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleSignal(null, this);
    }
}
