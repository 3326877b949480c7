/*
 * Keeps a task draft and a long for saveTask; invokeSuspend records its argument in result, sets
 * label's top bit and re-enters saveTask with null and this object.
 */
package app.reminder;

import app.reminder2.TaskDraft;

public final class VersionContinuation extends n5.c_2 {
    public TaskDraft L$0;
    public long J$0;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public VersionContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveTask(null, this);
    }
}
