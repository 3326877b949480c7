/*
 * Keeps a task, its status and a long for restoreTask; invokeSuspend saves its argument, sets
 * label's top bit and calls restoreTask with null and this object.
 */
package app.reminder;

import app.reminder2.Task;
import app.reminder2.TaskStatus;

public final class TaskTimeContinuation extends n5.c_2 {
    public Task L$0;
    public TaskStatus L$1;
    public long J$0;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public TaskTimeContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Written first, so the value is on this object before restoreTask runs.
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.restoreTask(null, this);
    }
}
