/*
 * Binds one task to the schedule view model so that a no-argument call can act on it. Kind 0
 * toggles the task, and every other kind deletes it.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import app.permission.ui.ScheduleViewModel;
import app.reminder2.Task;

public final class ItemDispatchAction implements Function0 {
    public final int kind;
    public final ScheduleViewModel owner;
    public final Task item;

    public ItemDispatchAction(ScheduleViewModel scheduleViewModel, Task task, int i) {
        this.kind = i;
        this.owner = scheduleViewModel;
        this.item = task;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.toggleTask(this.item);
                return h5.o_2.a;
            // Any kind but 0 lands here, so an unexpected kind deletes the task rather than
            // toggling it.
            default:
                this.owner.deleteTask(this.item);
                return h5.o_2.a;
        }
    }
}
