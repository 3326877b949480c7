/*
 * Runs one of two coroutine bodies picked by kind: kind 2 handles a focus and keyboard request,
 * and kind 0 restores a selected group. Each constructor captures its values into the shared first
 * to fourth fields. create copies those captures into a fresh instance for a new continuation.
 * invoke runs that copy's invokeSuspend, which reads the captures back by position.
 */
package app.permission.ui;

import app.reminder2.Group;
import app.reminder2.Plan;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Coroutine bodies started from effects, selected by kind. */
public final class CollectorJob
extends n5.i_2
implements Function2<Object, Object, Object> {
    /**
     * Only the constructors set this; the first sets 2 and the second sets 0.
     */
    public final int kind;
    public Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 2 stores its parameters in order: focus target, keyboard controller, value state, flag
     * state.
     */
    public CollectorJob(androidx.compose.ui.focus.FocusRequester focusTarget, androidx.compose.ui.platform.SoftwareKeyboardController controller, MutableState valueState, MutableState flagState, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.first = focusTarget;
        this.second = controller;
        this.third = valueState;
        this.fourth = flagState;
    }

    /**
     * The done callback goes into fourth and the selected state into third, the reverse of
     * parameter order; create and invokeSuspend rely on this mapping.
     */
    public CollectorJob(Group group, Plan plan, Function0 onDone, MutableState selected, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.first = group;
        this.second = plan;
        this.fourth = onDone;
        this.third = selected;
    }


    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Rebuilds an instance with the same captured values, so each start gets its own state
        // object.
        switch (this.kind) {
            case 2: {
                return new CollectorJob((androidx.compose.ui.focus.FocusRequester) this.first, (androidx.compose.ui.platform.SoftwareKeyboardController) this.second, (MutableState) this.third, (MutableState) this.fourth, continuation);
            }
            default: {
                return new CollectorJob((Group) this.first, (Plan) this.second, (Function0) this.fourth, (MutableState) this.third, continuation);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Kind 2 drops the body's result and returns Unit. Kind 0 returns whatever
        // invokeSuspend gives back.
        switch (this.kind) {
            default: {
                // Kind 2 runs the body on a fresh copy and always returns the value it started
                // with, whatever the body returns.
                CollectorJob job = (CollectorJob) this.create(scope, (Continuation) completion);
                kotlin.Unit unit = h5.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            case 0:
        }
        // Kind 0 falls through to here and returns the body's own result.
        CollectorJob job = (CollectorJob) this.create(scope, (Continuation) completion);
        return job.invokeSuspend(h5.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        switch (this.kind) {
            default: throw new IllegalStateException("kind " + kind);
            case 2: {
                Object suspended = m5.a_2.COROUTINE_SUSPENDED;
                x1.d_2.X(outcome);
                // Nothing happens while the value state holds null; once it holds a string, the
                // flag is cleared, the focus target is passed to FocusRequesters.b, and a present
                // keyboard is shown.
                if ((String) ((MutableState) this.third).getValue() != null) {
                    ((MutableState) this.fourth).setValue(Boolean.FALSE);
                    m1.FocusRequesters.b(androidx.compose.ui.focus.FocusRequester.Companion, (androidx.compose.ui.focus.FocusRequester) this.first);
                    androidx.compose.ui.platform.SoftwareKeyboardController controller = (androidx.compose.ui.platform.SoftwareKeyboardController) this.second;
                    if (controller != null) {
                        controller.show();
                    }
                }
                return h5.o_2.a;
            }
            case 0:
        }
        // The plan is read before the group's null check, but only used when a group is present.
        Plan plan = (Plan) this.second;
        Object suspended = m5.a_2.COROUTINE_SUSPENDED;
        x1.d_2.X(outcome);
        Group group = (Group) this.first;
        // With no group, the selection is left alone and the callback is not invoked. With a
        // group, the callback always runs, even when the group is not restored because the plan is
        // inactive or no longer lists it.
        if (group != null) {
            // Restore the group only when the plan still offers it
            if (plan.isActive() && plan.groups.contains(group)) {
                ((MutableState) this.third).setValue(group);
            }
            ((Function0) this.fourth).invoke();
        }
        return h5.o_2.a;
    }
}
