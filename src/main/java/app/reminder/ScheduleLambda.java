/*
 * Zero-argument function whose behaviour is fixed by kind at construction, acting through the
 * owning coordinator.
 */
package app.reminder;

import kotlin.jvm.functions.Function0;

import app.battery.ChargeStats;

public final class ScheduleLambda implements Function0 {
    // 0 reads the current charge stats, anything else launches a refresh.
    public final int kind;
    public final ReminderCoordinator owner;

    public ScheduleLambda(ReminderCoordinator reminderCoordinator, int kind) {
        this.kind = kind;
        this.owner = reminderCoordinator;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the readings hold another type.
                return (ChargeStats) this.owner.batteryMonitor.getReadings().getValue();
            default:
                // Any kind other than 0, such as 1 or -1, lands here; h5.o_2.a is returned, not
                // anything produced by the launched work.
                f6.y_2.v(this.owner.scope, null, CoordinatorJobsKt.RefreshCoroutine(this.owner, null, 3), 3);
                return h5.o_2.a;
        }
    }
}
