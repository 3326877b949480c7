/*
 * A no-argument action that starts a BackupAction coroutine in a ScheduleViewModel's
 * viewModelScope. Kind 0 passes mode 0 to BackupAction and every other kind passes mode 1. Invoke
 * only launches the work and returns Unit at once, so any result comes later through the view
 * model.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;
import app.permission.ui.BackupAction;
import app.permission.ui.ScheduleViewModel;
import coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScopeLaunchAction implements Function0 {
    public final int kind;
    public final ScheduleViewModel owner;

    public ScopeLaunchAction(ScheduleViewModel viewModel, int i) {
        this.kind = i;
        owner = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ScheduleViewModel viewModel = owner;
                // Runs in viewModelScope, so the job is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, new BackupAction(0, viewModel, null), 3);
                break;
            }
            default: {
                ScheduleViewModel viewModel = owner;
                // Differs from kind 0 only in the first BackupAction argument.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, new BackupAction(1, viewModel, null), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
