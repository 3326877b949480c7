/*
 * Keeps a plan, an iterator, a flag, two longs and an int for completeEndedTasks, so the
 * iterator's position survives between re-entries; invokeSuspend saves its argument, flags label
 * and re-enters completeEndedTasks with false and this object.
 */
package app.reminder;

import java.util.Iterator;

import app.reminder2.Plan;

public final class EventIterationContinuation extends n5.c_2 {
    public boolean Z$0;
    public long J$0;
    public long J$1;
    public Plan L$0;
    public Iterator L$1;
    public int I$0;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public EventIterationContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.completeEndedTasks(false, this);
    }
}
