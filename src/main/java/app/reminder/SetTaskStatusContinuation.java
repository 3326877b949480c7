/*
 * Keeps a task for startTask; invokeSuspend records its argument in result, flags label and
 * re-enters startTask with two nulls and this object, returning that call's value.
 */
package app.reminder;

import app.reminder2.Task;

public final class SetTaskStatusContinuation extends n5.c_2 {
    public Task L$0;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public SetTaskStatusContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startTask(null, null, this);
    }
}
