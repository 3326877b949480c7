/*
 * Holds one long for dismissReminder; invokeSuspend saves its argument in result, sets the sign
 * bit of label and calls dismissReminder with 0L and this object, returning that value.
 */
package app.reminder;

public final class OffsetContinuation extends n5.c_2 {
    public long J$0;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public OffsetContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dismissReminder(0L, this);
    }
}
