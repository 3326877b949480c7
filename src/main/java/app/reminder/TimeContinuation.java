/*
 * Keeps a task and a time of day for startTaskNow; invokeSuspend records its argument, flags label
 * and re-enters startTaskNow with null and this object.
 */
package app.reminder;

import java.time.LocalTime;

import app.reminder2.Task;

public final class TimeContinuation extends n5.c_2 {
    public Task L$0;
    public LocalTime L$1;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public TimeContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // The call's result is returned unchanged.
        return this.this$0.startTaskNow(null, this);
    }
}
