/*
 * A no-argument action that starts a ClearExpiredTodosAction coroutine in a ScheduleViewModel's
 * viewModelScope for a stored index. Kind 0 passes mode 5 to the coroutine and every other kind
 * passes mode 1. Invoke returns Unit once the launch is scheduled, without waiting for the work.
 */
package app.ui;

import androidx.lifecycle.ViewModelKt;
import app.permission.ui.ClearExpiredTodosAction;
import app.permission.ui.ScheduleViewModel;
import coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final ScheduleViewModel owner;
    public final int index;

    /**
     * The second argument is the index handed to the coroutine, and the third is the kind.
     */
    public LaunchAction(ScheduleViewModel viewModel, int i, int i1) {
        this.kind = i1;
        owner = viewModel;
        index = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                ScheduleViewModel viewModel = owner;
                // Every kind except 0 launches with mode 1, and the job is cancelled when the view
                // model's scope is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, new ClearExpiredTodosAction(viewModel, index, null, 1), 3);
                break;
            }
            case 0: {
                ScheduleViewModel viewModel = owner;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, new ClearExpiredTodosAction(viewModel, index, null, 5), 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
