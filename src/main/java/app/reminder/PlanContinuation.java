/*
 * Keeps a task, settings, a partner profile, a flag and three ints for completeTask; invokeSuspend
 * saves its argument in result, sets label's top bit and calls completeTask with null, false and
 * this object.
 */
package app.reminder;

import app.reminder2.AppSettings;
import app.reminder2.PartnerProfile;
import app.reminder2.Task;

public final class PlanContinuation extends n5.c_2 {
    public Task L$0;
    public AppSettings L$1;
    public PartnerProfile L$2;
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public PlanContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // IndexedTaskContinuation re-enters completeTask as well, with fewer fields.
        return this.this$0.completeTask(null, false, this);
    }
}
