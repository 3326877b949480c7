/*
 * Keeps a date, a plan, a scheduler and an int for scheduleForDate in public fields; invokeSuspend
 * stores the incoming value, flags label, then calls scheduleForDate again, passing this object.
 */
package app.reminder;

import java.time.LocalDate;

import app.reminder2.Plan;
import com.milevo.app.scheduler.AlarmScheduler;

public final class AlarmContinuation extends n5.c_2 {
    public LocalDate L$0;
    public Plan L$1;
    public AlarmScheduler L$2;
    public int I$0;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public AlarmContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.scheduleForDate(null, this);
    }
}
