/*
 * Stores a plan card, a view model, five no-argument actions and four one-argument callbacks, so
 * CalendarComponents.TaskStepsSection can be called again with those same values. invoke supplies
 * the Composer. The Integer it receives is read but does not change the call.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.permission.ui.PlanCard;
import app.permission.ui.ScheduleViewModel;

// =====================================================================
// === 文件:app.ui.ReminderContentWrapper.java ===
// =====================================================================
public final class ReminderContentWrapper implements Function2 {
    public final PlanCard planCard;
    public final ScheduleViewModel scheduleViewModel;
    /**
     * The actions and callbacks go to TaskStepsSection strictly in constructor order. Swapping two
     * of the same type still compiles but wires the wrong handler.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;

    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function1 fourthCallback;

    public ReminderContentWrapper(PlanCard planCard, ScheduleViewModel scheduleViewModel, Function0 firstAction,
                                  Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction,
                                  Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, int flags) {
        this.planCard = planCard;
        this.scheduleViewModel = scheduleViewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        ((Integer) a2).intValue();
        // The argument is the constant 1, not a stored value, so every invoke passes the same
        // changed value to TaskStepsSection.
        int i = v0.b_2.z(1);
        CalendarComponents.TaskStepsSection(this.planCard, this.scheduleViewModel, this.firstAction, this.secondAction, this.thirdAction,
                this.fourthAction, this.fifthAction, this.firstCallback, this.secondCallback, this.thirdCallback,
                this.fourthCallback, composer, i);
        return h5.o_2.a;
    }
}
