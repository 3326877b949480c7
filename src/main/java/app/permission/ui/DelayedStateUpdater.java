/*
 * Builds a CapsuleUiState from a DayContext and a time. invoke copies both arguments into a fresh
 * instance and runs its invokeSuspend at once. invokeSuspend then reads them back and returns the
 * new state. The single constructor sets kind to 0, so both methods take the case 0 branch.
 */
package app.permission.ui;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** Suspend lambda with three arguments, selected by kind. */
public final class DelayedStateUpdater
extends n5.i_2
implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public Object state;
    public long timestamp;

    /**
     * arity is passed to the superclass; invoke always passes 3, one for each argument.
     */
    public DelayedStateUpdater(int arity, Continuation continuation) {
        super(arity, continuation);
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Object result;
        switch (this.kind) {
            // The other kind is out of the build (src/excluded).
            default:
                throw new IllegalStateException("kind " + this.kind);
            case 0: {
                DayContext dayContext = (DayContext) first;
                long time = ((Number) second).longValue();
                Continuation continuation = (Continuation) third;
                // A new instance is made for each call, so calls do not share state or timestamp.
                DelayedStateUpdater updater = new DelayedStateUpdater(3, continuation);
                updater.state = dayContext;
                updater.timestamp = time;
                result = updater.invokeSuspend(h5.o_2.a);
            }
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        switch (this.kind) {
            // The other kind is out of the build (src/excluded).
            default:
                throw new IllegalStateException("kind " + this.kind);
            case 0: {
                DayContext dayContext = (DayContext) this.state;
                long time = this.timestamp;
                Object suspended = m5.a_2.COROUTINE_SUSPENDED;
                x1.d_2.X(outcome);
                List tasks = dayContext.tasks;
                // Every field comes from the day context except two. The third argument is
                // computed from the time and the task list. The time itself is stored last.
                return new CapsuleUiState(dayContext.date, tasks, m4.g_2.B(time, tasks), dayContext.settings, dayContext.partner, dayContext.holidayName, dayContext.isRestDay, dayContext.lunarLabel, dayContext.nextHolidayName, dayContext.nextHolidayDays, time);
            }
        }
    }
}
