/*
 * Supplies composable content for a dialog: for each kind it remembers a ClickAction over the view
 * model and a state, then passes it with a CalendarComponents constant to s0.e4_2.e. The kind
 * picks both the ClickAction kind and the constant, and the numbers do not line up: kind 0 uses
 * ClickAction 2 with AccentStyle, kind 1 uses ClickAction 0 with WeightStyle, and any other kind,
 * such as the 2 that MainScreenContent passes for its second dialog, uses ClickAction 1 with
 * ApplyButtonLabel.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.permission.ui.ScheduleViewModel;

public final class PlaybackActionLambda implements Function2 {
    public final int kind;
    public final ScheduleViewModel viewModel;
    public final MutableState state;

    /**
     * The kind is the last constructor argument but the first field; MainScreenContent passes 2
     * and 1.
     */
    public PlaybackActionLambda(ScheduleViewModel scheduleViewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        this.viewModel = scheduleViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Only a changed value with low bits exactly 2 reports no parameter change,
                // letting the composer keep the previous output through skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean viewModelChanged = composer.changedInstance(this.viewModel);
                    MutableState mutableState = this.state;
                    Object onClick = composer.rememberedValue();
                    // Keyed only on the viewModel instance; a different MutableState with the same
                    // viewModel keeps the earlier ClickAction.
                    if (viewModelChanged || onClick == v0.n_2.a) {
                        ScheduleViewModel draft = this.viewModel;
                        onClick = new ClickAction(draft, mutableState, 2);
                        composer.updateRememberedValue(onClick);
                    }
                    // The three branches pass identical trailing flags 805306368 and 510; only the
                    // click action and the constant differ.
                    s0.e4_2.e((Function0) onClick, null, false, null, null, null, CalendarComponents.AccentStyle, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    boolean viewModelChanged2 = composer2.changedInstance(this.viewModel);
                    MutableState mutableState2 = this.state;
                    Object onClick2 = composer2.rememberedValue();
                    if (viewModelChanged2 || onClick2 == v0.n_2.a) {
                        ScheduleViewModel draft2 = this.viewModel;
                        onClick2 = new ClickAction(draft2, mutableState2, 0);
                        composer2.updateRememberedValue(onClick2);
                    }
                    s0.e4_2.e((Function0) onClick2, null, false, null, null, null, CalendarComponents.WeightStyle, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return h5.o_2.a;
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = (Integer) obj2;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    boolean viewModelChanged3 = composer3.changedInstance(this.viewModel);
                    MutableState mutableState3 = this.state;
                    Object onClick3 = composer3.rememberedValue();
                    if (viewModelChanged3 || onClick3 == v0.n_2.a) {
                        ScheduleViewModel draft3 = this.viewModel;
                        onClick3 = new ClickAction(draft3, mutableState3, 1);
                        composer3.updateRememberedValue(onClick3);
                    }
                    s0.e4_2.e((Function0) onClick3, null, false, null, null, null, CalendarComponents.ApplyButtonLabel, composer3, 805306368, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return h5.o_2.a;
        }
    }
}
