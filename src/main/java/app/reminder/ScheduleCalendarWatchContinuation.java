/*
 * Keeps only result and label; invokeSuspend stores its argument, sets label's sign bit and calls
 * scheduleCalendarWatch with this object, passing its return value straight back.
 */
package app.reminder;

public final class ScheduleCalendarWatchContinuation extends n5.c_2 {
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public ScheduleCalendarWatchContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scheduleCalendarWatch(this);
    }
}
