/*
 * Keeps a task and a date for moveTaskToDate; invokeSuspend records the incoming value, flags
 * label and re-enters moveTaskToDate with two nulls and this object.
 */
package app.reminder;

import java.time.LocalDate;

import app.reminder2.Task;

public final class DateTaskContinuation extends n5.c_2 {
    public Task L$0;
    public LocalDate L$1;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public DateTaskContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // The call's return value goes back unchanged to invokeSuspend's caller.
        return this.this$0.moveTaskToDate(null, null, this);
    }
}
