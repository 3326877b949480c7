package app.permission.ui;

import app.reminder2.Group;
import app.reminder2.Plan;
import v0.y0_2;

/** Coroutine bodies started from effects, selected by kind. */
public final class CollectorJob
extends n5.i_2
implements v5.e_2 {
    public final int kind;
    public Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 2 captures a focus target, a controller that may be null, a text state and a flag
     * state.
     */
    public CollectorJob(androidx.compose.ui.focus.FocusRequester focusTarget, androidx.compose.ui.platform.SoftwareKeyboardController controller, y0_2 valueState, y0_2 flagState, l5.d_2 continuation) {
        this.kind = 2;
        this.first = focusTarget;
        this.second = controller;
        this.third = valueState;
        this.fourth = flagState;
        super(2, continuation);
    }

    /**
     * onDone is kept in fourth and selected in third, the reverse of the parameter order. create
     * and invokeSuspend rely on that layout.
     */
    public CollectorJob(Group group, Plan plan, v5.a_2 onDone, y0_2 selected, l5.d_2 continuation) {
        this.kind = 0;
        this.first = group;
        this.second = plan;
        this.fourth = onDone;
        this.third = selected;
        super(2, continuation);
    }

    /**
     * Kind 1 leaves first unset. create later fills it with the scope, which invokeSuspend casts
     * to f6.v_2.
     */
    public CollectorJob(z1.v_2 selection, d0.q1_2 holder, o0.q0 observer, l5.d_2 continuation) {
        this.kind = 1;
        this.second = selection;
        this.fourth = holder;
        this.third = observer;
        super(2, continuation);
    }

    @Override
    public final l5.d_2 create(Object scope, l5.d_2 continuation) {
        switch (this.kind) {
            case 2: {
                return new CollectorJob((androidx.compose.ui.focus.FocusRequester) this.first, (androidx.compose.ui.platform.SoftwareKeyboardController) this.second, (y0_2) this.third, (y0_2) this.fourth, continuation);
            }
            case 1: {
                CollectorJob job = new CollectorJob((z1.v_2) this.second, (d0.q1_2) this.fourth, (o0.q0) this.third, continuation);
                job.first = scope;
                return job;
            }
            default: {
                return new CollectorJob((Group) this.first, (Plan) this.second, (v5.a_2) this.fourth, (y0_2) this.third, continuation);
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Kinds 1 and 2 drop the body's result and return Unit. Kind 0 returns whatever
        // invokeSuspend gives back.
        switch (this.kind) {
            default: {
                CollectorJob job = (CollectorJob) this.create(scope, (l5.d_2) completion);
                h5.o_2 unit = h5.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CollectorJob job = (CollectorJob) this.create(scope, (l5.d_2) completion);
                h5.o_2 unit = h5.o_2.a;
                job.invokeSuspend(unit);
                return unit;
            }
            // Kind 0 continues to the shared call after the switch.
            case 0:
        }
        CollectorJob job = (CollectorJob) this.create(scope, (l5.d_2) completion);
        return job.invokeSuspend(h5.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        switch (this.kind) {
            default: {
                m5.a_2 suspended = m5.a_2.COROUTINE_SUSPENDED;
                x1.d_2.X(outcome);
                f6.v_2 scope = (f6.v_2) this.first;
                f6.w_2 start = f6.w_2.DEFAULT;
                z1.v_2 selection = (z1.v_2) this.second;
                // Both started objects receive the same selection and the same scope.
                f6.y_2.v(scope, null, new d0.n0_2(selection, (d0.q1_2) this.fourth, null, 0), 1);
                f6.y_2.v(scope, null, new a0.h_2(selection, (o0.q0) this.third, null, 12), 1);
                return h5.o_2.a;
            }
            case 2: {
                m5.a_2 suspended = m5.a_2.COROUTINE_SUSPENDED;
                x1.d_2.X(outcome);
                // The cast requires third to hold a String or null. A null value leaves the flag,
                // the focus target and the controller untouched.
                if ((String) ((y0_2) this.third).getValue() != null) {
                    ((y0_2) this.fourth).setValue(Boolean.FALSE);
                    ((androidx.compose.ui.focus.FocusRequester) this.first).requestFocus();
                    androidx.compose.ui.platform.SoftwareKeyboardController controller = (androidx.compose.ui.platform.SoftwareKeyboardController) this.second;
                    // A non-null controller must also be a g2.s1_2, or the cast throws.
                    if (controller != null) {
                        controller.show();
                    }
                }
                return h5.o_2.a;
            }
            case 0:
        }
        // plan is read only when group is non-null, so plan may be null only together with group.
        Plan plan = (Plan) this.second;
        m5.a_2 suspended = m5.a_2.COROUTINE_SUSPENDED;
        x1.d_2.X(outcome);
        Group group = (Group) this.first;
        // With no group, nothing is restored and onDone never runs. With a group, onDone runs even
        // when the plan no longer offers it.
        if (group != null) {
            // Restore the group only when the plan still offers it
            if (plan.isActive() && plan.groups.contains(group)) {
                ((y0_2) this.third).setValue(group);
            }
            ((v5.a_2) this.fourth).invoke();
        }
        return h5.o_2.a;
    }
}
