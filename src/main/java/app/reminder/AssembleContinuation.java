/*
 * Holds a list, settings, strings, a candidate, an Object and a long for dispatchCandidates;
 * invokeSuspend saves its argument in result, flags label and calls dispatchCandidates with this
 * object, returning whatever that call returns.
 */
package app.reminder;

import java.util.List;

import app.reminder2.AppSettings;

public final class AssembleContinuation extends n5.c_2 {
    public List L$0;
    public AppSettings L$1;
    public String L$2;
    public Object L$3;
    public ReminderCandidate L$4;
    public String L$5;
    public long J$0;
    public Object result;
    public int label;
    public final ReminderCoordinator this$0;

    public AssembleContinuation(ReminderCoordinator reminderCoordinator, n5.c_2 completion) {
        super(completion);
        this.this$0 = reminderCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before the call, so the value is already on this object when dispatchCandidates
        // runs.
        this.result = obj;
        // Sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.dispatchCandidates(null, this);
    }
}
