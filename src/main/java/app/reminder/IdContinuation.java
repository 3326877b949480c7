/*
 * Holds a single long for deletePlanTasks; invokeSuspend records its argument in result, sets
 * label's top bit and re-enters deletePlanTasks with 0L and this object.
 */
package app.reminder;

public final class IdContinuation extends n5.c_2 {
    public long J$0;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public IdContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deletePlanTasks(0L, this);
    }
}
