/*
 * Holds a plan and a scheduler for rescheduleAlarms; invokeSuspend saves the incoming value in
 * result, sets label's top bit and re-enters rescheduleAlarms with this same object.
 */
package app.reminder;

import app.reminder2.Plan;
import com.milevo.app.scheduler.AlarmScheduler;

public final class AlarmSchedulingContinuation extends n5.c_2 {
    public Plan L$0;
    public AlarmScheduler L$1;
    public Object result;
    public int label;
    /**
     * Final, so every re-entry goes to the coordinator given at construction.
     */
    public final ReminderCoordinator this$0;

    public AlarmSchedulingContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.rescheduleAlarms(this);
    }
}
