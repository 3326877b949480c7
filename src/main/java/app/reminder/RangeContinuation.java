package app.reminder;

import app.reminder2.AppSettings;
import app.reminder2.AlarmPoint;

/**
 * Holds handleTrigger's two longs, alarm point and settings across suspensions.
 */
public final class RangeContinuation extends n5.c_2 {
    public long J$0;
    public long J$1;
    public AlarmPoint L$0;
    public AppSettings L$1;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public RangeContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        // 0L and null are placeholders; the resumed call reads the saved fields.
        return this.this$0.onAlarm(0L, null, this);
    }
}
