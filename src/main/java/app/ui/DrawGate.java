/*
 * Turns an Integer picked in the UI into a background range load on a ScheduleViewModel, then
 * clears a layout MutableState. Kind 0 reads the untyped fields as the view model, an AppSettings
 * and that state. The load runs in the view model's coroutine scope, so invoke returns before it
 * finishes.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;
import app.permission.ui.RangeLoadCoroutine;
import app.permission.ui.ScheduleViewModel;
import app.reminder2.AppSettings;
import coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Function chosen by kind. Kind 0 takes an Integer and starts a range load.
 */
public final class DrawGate implements Function1 {
    public final int kind;
    /**
     * For kind 0, condition holds the ScheduleViewModel, offset the AppSettings and layout the
     * MutableState that is cleared.
     */
    public final Object condition;
    /**
     * Chooses which end of the range the picked value replaces.
     */
    public final boolean animate;
    public final Object offset;
    public final Object layout;

    public DrawGate(Object o2, boolean z, Object o3, Object o4, int i) {
        this.kind = i;
        this.condition = o2;
        this.animate = z;
        this.offset = o3;
        this.layout = o4;
    }

    @Override
    public final Object invoke(Object o2) {
        switch (this.kind) {
            case 0: {
                ScheduleViewModel viewModel = (ScheduleViewModel) condition;
                AppSettings settings = (AppSettings) offset;
                MutableState layoutState = (MutableState) layout;
                int intValue = ((Integer) o2).intValue();
                // With animate true the picked value is the start and settings.quietEndMinute the
                // end. With animate false, settings.quietStartMinute is the start and the picked
                // value the end. For example, 480 with animate true and a quiet end of 1320 loads
                // 480 to 1320.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, new RangeLoadCoroutine(viewModel, this.animate ? intValue : settings.quietStartMinute, this.animate ? settings.quietEndMinute : intValue, null, 0), 3);
                // Cleared right after the launch is scheduled, without waiting for the load.
                layoutState.setValue(null);
                return Unit.INSTANCE;
            }
            default: throw new IllegalStateException("kind " + kind);
        }
    }
}
