/*
 * Keeps one task for skipTask; invokeSuspend stores its argument in result, sets the sign bit of
 * label and calls skipTask with null and this object, returning its value.
 */
package app.reminder;

import app.reminder2.Task;

public final class DismissTaskContinuation extends n5.c_2 {
    public Task L$0;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public DismissTaskContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.skipTask(null, this);
    }
}
