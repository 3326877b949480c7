package app.ui;

import app.permission.ui.PlansUiState;
import app.permission.ui.ScheduleViewModel;
import app.permission.ui.TodoUiState;

import java.util.List;

public final class ScreenContentLambda implements v5.e_2 {
    public final int kind;
    public final Object uiState;
    public final Object source;
    public final v5.c_2 firstCallback;
    public final h5.c_2 extraCallback;
    public final v5.c_2 secondCallback;
    public final v5.c_2 thirdCallback;
    public final h5.c_2 lastCallback;
    public final v5.c_2 fourthCallback;
    public final v5.c_2 fifthCallback;
    public final v5.c_2 sixthCallback;

    /**
     * Parameter order differs from field order here, since extraCallback and lastCallback come
     * ninth and tenth. The trailing int is not stored.
     */
    public ScreenContentLambda(TodoUiState todoUiState, List list, v5.c_2 firstCallback, v5.c_2 secondCallback, v5.c_2 thirdCallback, v5.c_2 fourthCallback, v5.c_2 fifthCallback, v5.c_2 sixthCallback, v5.c_2 extraCallback, v5.a_2 lastCallback, int i) {
        this.kind = 1;
        this.uiState = todoUiState;
        this.source = list;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
        this.extraCallback = extraCallback;
        this.lastCallback = lastCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each cast below matches only the constructor that set kind. Fields filled by the other
        // constructor would throw ClassCastException here.
        switch (this.kind) {
            case 0:
                CalendarComponents.PlanScreen((PlansUiState) this.uiState, (ScheduleViewModel) this.source, this.firstCallback, (v5.e_2) this.extraCallback, this.secondCallback, this.thirdCallback, (v5.e_2) this.lastCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, (v0.r_2) obj, v0.b_2.z(12582913));
                return h5.o_2.a;
            default:
                CalendarComponents.filterOptions((TodoUiState) this.uiState, (List) this.source, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, (v5.c_2) this.extraCallback, (v5.a_2) this.lastCallback, (v0.r_2) obj, v0.b_2.z(805306369));
                return h5.o_2.a;
        }
    }

    public ScreenContentLambda(PlansUiState plansUiState, ScheduleViewModel scheduleViewModel, v5.c_2 firstCallback, v5.e_2 extraCallback, v5.c_2 secondCallback, v5.c_2 thirdCallback, v5.e_2 lastCallback, v5.c_2 fourthCallback, v5.c_2 fifthCallback, v5.c_2 sixthCallback, int i) {
        this.kind = 0;
        this.uiState = plansUiState;
        this.source = scheduleViewModel;
        this.firstCallback = firstCallback;
        this.extraCallback = extraCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.lastCallback = lastCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.sixthCallback = sixthCallback;
    }
}
