package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

import app.permission.ui.PlansUiState;
import app.permission.ui.ScheduleViewModel;
import app.permission.ui.TodoUiState;

import java.util.List;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Object uiState;
    public final Object source;
    public final Function1 firstCallback;
    /**
     * Holds a Function2 for kind 0 and a Function1 for kind 1; lastCallback likewise holds a
     * Function2 or a Function0, so each cast in invoke holds only for the constructor that set the
     * matching kind.
     */
    public final Function extraCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function lastCallback;
    public final Function1 fourthCallback;
    public final Function1 fifthCallback;
    public final Function1 sixthCallback;

    /**
     * Sets kind 1; extraCallback and lastCallback come after the six numbered callbacks, the order
     * filterOptions takes them in.
     */
    public ScreenContentLambda(TodoUiState todoUiState, List list, Function1 firstCallback, Function1 secondCallback, Function1 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, Function1 extraCallback, Function0 lastCallback, int i) {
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
        switch (this.kind) {
            case 0:
                // Here extraCallback goes between firstCallback and secondCallback, and
                // lastCallback between thirdCallback and fourthCallback, as PlanScreen's parameter
                // order requires.
                CalendarComponents.PlanScreen((PlansUiState) this.uiState, (ScheduleViewModel) this.source, this.firstCallback, (Function2) this.extraCallback, this.secondCallback, this.thirdCallback, (Function2) this.lastCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, (Composer) obj, v0.b_2.z(12582913));
                return h5.o_2.a;
            default:
                // The two branches pass different results of v0.b_2.z, built from 12582913 and
                // 805306369.
                CalendarComponents.filterOptions((TodoUiState) this.uiState, (List) this.source, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, this.sixthCallback, (Function1) this.extraCallback, (Function0) this.lastCallback, (Composer) obj, v0.b_2.z(805306369));
                return h5.o_2.a;
        }
    }

    /**
     * Sets kind 0; the view model is kept in source, which invoke casts back to ScheduleViewModel.
     */
    public ScreenContentLambda(PlansUiState plansUiState, ScheduleViewModel scheduleViewModel, Function1 firstCallback, Function2 extraCallback, Function1 secondCallback, Function1 thirdCallback, Function2 lastCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, int i) {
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
