/*
 * Wraps a composable call as a two-argument function over a Composer and an int. The only handled
 * kind, 0, casts the five captured objects back and forwards them to
 * CalendarComponents.showReminderSettings. Any other kind throws IllegalStateException.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.permission.ui.CapsuleUiState;
import app.permission.ui.ScheduleViewModel;

/**
 * Call sites share this class by kind; the app's kind 0 shows the reminder settings.
 */
public final class DispatchLambda implements Function2 {
    public final int kind;
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;
    public final int p5;

    /**
     * In this generic constructor the last int becomes kind and the one before it goes into p5.
     * Passing any kind other than 0 here makes invoke throw.
     */
    public DispatchLambda(Object obj, Object obj1, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.p0 = obj;
        this.p1 = obj1;
        this.p2 = obj2;
        this.p3 = obj3;
        this.p4 = obj4;
        this.p5 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CapsuleUiState capsuleUiState = (CapsuleUiState) this.p0;
                ScheduleViewModel scheduleViewModel = (ScheduleViewModel) this.p1;
                Function0 clickAction = (Function0) this.p2;
                Function0 clickAction2 = (Function0) this.p3;
                Function0 clickAction3 = (Function0) this.p4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The flags argument is always v0.b_2.z(385), whatever int the Composer passed in.
                // p5 rides along as the final argument.
                CalendarComponents.showReminderSettings(capsuleUiState, scheduleViewModel, clickAction, clickAction2, clickAction3, composer, v0.b_2.z(385), this.p5);
                return h5.o_2.a;
            default: throw new IllegalStateException("kind " + kind);
        }
    }

    /**
     * This typed constructor always sets kind 0. Its slots follow the generic constructor's order,
     * but p5 takes the last int, i2.
     */
    public DispatchLambda(CapsuleUiState capsuleUiState, ScheduleViewModel scheduleViewModel, Function0 clickAction, Function0 clickAction2, Function0 clickAction3, int i, int i2) {
        this.kind = 0;
        this.p0 = capsuleUiState;
        this.p1 = scheduleViewModel;
        this.p2 = clickAction;
        this.p3 = clickAction2;
        this.p4 = clickAction3;
        this.p5 = i2;
    }
}
