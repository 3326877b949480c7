/*
 * Keeps settings and a coordinator reference for resyncAll; invokeSuspend records its argument,
 * flags label and re-enters resyncAll with this object.
 */
package app.reminder;

import app.reminder2.AppSettings;

public final class OwnerContinuation extends n5.c_2 {
    public AppSettings L$0;
    /**
     * A public field separate from this$0, so it can hold a different coordinator than the one
     * re-entered.
     */
    public ReminderCoordinator L$1;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public OwnerContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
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
