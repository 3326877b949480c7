/*
 * Keeps only result and label for resyncAll; invokeSuspend records its argument, sets the sign bit
 * of label and calls resyncAll with this object, returning its value.
 */
package app.reminder;

public final class RebuildStateContinuation extends n5.c_2 {
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public RebuildStateContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resyncAll(this);
    }
}
