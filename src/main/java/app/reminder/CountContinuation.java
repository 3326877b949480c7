/*
 * Stores an int alongside result and label for scheduleForDate; invokeSuspend records its
 * argument, sets label's top bit and re-enters scheduleForDate with null and this object.
 */
package app.reminder;

public final class CountContinuation extends n5.c_2 {
    public int I$0;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public CountContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // AlarmContinuation also re-enters scheduleForDate but keeps more fields.
        return this.this$0.scheduleForDate(null, this);
    }
}
