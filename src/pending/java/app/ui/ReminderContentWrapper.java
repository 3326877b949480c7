package app.ui;

import app.permission.ui.PlanCard;
import app.permission.ui.ScheduleViewModel;

// =====================================================================
// === 文件:app.ui.ReminderContentWrapper.java ===
// =====================================================================
public final class ReminderContentWrapper implements v5.e_2 {
    public final PlanCard planCard;
    public final ScheduleViewModel scheduleViewModel;
    public final v5.a_2 firstAction;
    public final v5.a_2 secondAction;
    public final v5.a_2 thirdAction;
    public final v5.a_2 fourthAction;
    public final v5.a_2 fifthAction;

    public final v5.c_2 firstCallback;
    public final v5.c_2 secondCallback;
    public final v5.c_2 thirdCallback;
    public final v5.c_2 fourthCallback;

    public ReminderContentWrapper(PlanCard planCard, ScheduleViewModel scheduleViewModel, v5.a_2 firstAction,
                                  v5.a_2 secondAction, v5.a_2 thirdAction, v5.a_2 fourthAction, v5.a_2 fifthAction,
                                  v5.c_2 firstCallback, v5.c_2 secondCallback, v5.c_2 thirdCallback, v5.c_2 fourthCallback, int flags) {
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
        v0.r_2 composer = (v0.r_2) a1;
        ((Integer) a2).intValue();
        // z always gets the fixed value 1 here. Nothing captured at construction feeds it.
        int i = v0.b_2.z(1);
        // The five actions and four callbacks reach TaskStepsSection in the order they were passed
        // in. Swapping two constructor arguments of the same type therefore swaps their roles
        // there.
        CalendarComponents.TaskStepsSection(this.planCard, this.scheduleViewModel, this.firstAction, this.secondAction, this.thirdAction,
                this.fourthAction, this.fifthAction, this.firstCallback, this.secondCallback, this.thirdCallback,
                this.fourthCallback, composer, i);
        return h5.o_2.a;
    }
}
