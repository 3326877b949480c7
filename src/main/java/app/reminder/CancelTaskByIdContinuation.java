/*
 * Carries no locals beyond result and label; invokeSuspend records its argument, sets label's sign
 * bit and re-enters deleteTask with 0L and this object.
 */
package app.reminder;

public final class CancelTaskByIdContinuation extends n5.c_2 {
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public CancelTaskByIdContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // deleteTask's return value is passed back unchanged.
        return this.this$0.deleteTask(0L, this);
    }
}
