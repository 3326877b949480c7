/*
 * Keeps a task and an int for completeTask; invokeSuspend stores its argument, flags label and
 * calls completeTask with null, false and this object.
 */
package app.reminder;

import app.reminder2.Task;

public final class IndexedTaskContinuation extends n5.c_2 {
    public Task L$0;
    public int I$0;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public IndexedTaskContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // PlanContinuation re-enters the same method with more fields.
        return this.this$0.completeTask(null, false, this);
    }
}
