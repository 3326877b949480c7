/*
 * Composable content that holds the inputs of the day panel and renders
 * CalendarComponents.DayPanel with all ten of them, in constructor order, on each call. It ignores
 * the flags it receives and passes v0.b_2.z(3073) instead.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.permission.ui.CapsuleUiState;
import app.permission.ui.ScheduleViewModel;
import calendar.TriggerSuggestion;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FullScreenContent implements Function2 {
    public final CapsuleUiState uiState;
    public final TriggerSuggestion suggestion;
    public final Function0 onFirstAction;
    public final Function1 onSelect;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final ScheduleViewModel viewModel;
    public final boolean showSuggestion;
    public final boolean isExpanded;
    public final Function0 onExpand;

    /**
     * Mapping is positional: the first, second and third Function0 arguments become onFirstAction,
     * onSecondAction and onThirdAction, z becomes showSuggestion, z2 becomes isExpanded and the
     * last Function0 becomes onExpand. Swapping same-typed arguments still compiles but changes
     * behaviour.
     */
    public FullScreenContent(CapsuleUiState capsuleUiState, TriggerSuggestion triggerSuggestion, Function0 function0, Function1 function1, Function0 function02, Function0 function03, ScheduleViewModel scheduleViewModel, boolean z, boolean z2, Function0 function04, int i) {
        this.uiState = capsuleUiState;
        this.suggestion = triggerSuggestion;
        this.onFirstAction = function0;
        this.onSelect = function1;
        this.onSecondAction = function02;
        this.onThirdAction = function03;
        this.viewModel = scheduleViewModel;
        this.showSuggestion = z;
        this.isExpanded = z2;
        this.onExpand = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The argument order here must match DayPanel's parameters, since neighbouring Function0
        // values cannot be told apart by type.
        CalendarComponents.DayPanel(this.uiState, this.suggestion, this.onFirstAction, this.onSelect, this.onSecondAction, this.onThirdAction, this.viewModel, this.showSuggestion, this.isExpanded, this.onExpand, composer, v0.b_2.z(3073));
        return Unit.INSTANCE;
    }
}
