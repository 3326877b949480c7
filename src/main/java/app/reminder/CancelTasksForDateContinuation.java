/*
 * Keeps only result and label; invokeSuspend stores its argument, sets label's sign bit and calls
 * deleteTemplateTasks(0L, this), returning that call's value as is.
 */
package app.reminder;

public final class CancelTasksForDateContinuation extends n5.c_2 {
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public CancelTasksForDateContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteTemplateTasks(0L, this);
    }
}
