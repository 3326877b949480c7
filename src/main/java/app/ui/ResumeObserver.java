/*
 * A lifecycle observer that acts only on ON_RESUME and ignores every other event. On resume it
 * stores PermissionScreensKt.permissionState of context in mutableState, then updates the view
 * model. Variant 0 calls repository.refresh and then reloadTasks. Any other variant passes
 * androidx.lifecycle.t0_2.g of the view model, first with a new ReminderReceiver and then with a
 * new TaskReceiver, to f6.y_2.v.
 */
package app.ui;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import app.permission.ui.PermissionScreensKt;
import app.permission.ui.PermissionState;
import app.permission.ui.ReminderReceiver;
import app.permission.ui.ScheduleViewModel;
import app.permission.ui.TaskReceiver;

// =====================================================================
// === 文件:app.ui.ResumeObserver.java ===
// =====================================================================
public final class ResumeObserver implements LifecycleEventObserver {

    public final Context context;
    public final ScheduleViewModel viewModel;
    /**
     * Holds the PermissionState written on the latest resume; each resume replaces the previous
     * value.
     */
    public final MutableState mutableState;
    // Selects which of the merged observers this instance acts as.
    public final int variant;

    public ResumeObserver(Context context, ScheduleViewModel viewModel, MutableState mutableState, int variant) {
        this.variant = variant;
        this.context = context;
        this.viewModel = viewModel;
        this.mutableState = mutableState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner p1, androidx.lifecycle.Lifecycle.Event p2) {
        switch (this.variant) {
            case 0:
                if (p2 == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    PermissionState value = PermissionScreensKt.permissionState(this.context);
                    // The permission state is written before the view model work starts, so it is
                    // already set even if that work throws.
                    this.mutableState.setValue(value);
                    ScheduleViewModel vm = this.viewModel;
                    // The repository refresh runs before reloadTasks, in this order, on each
                    // resume.
                    vm.repository.refresh();
                    vm.reloadTasks();
                }
                break;
            default:
                if (p2 == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    PermissionState value = PermissionScreensKt.permissionState(this.context);
                    this.mutableState.setValue(value);
                    ScheduleViewModel vm = this.viewModel;
                    // Two separate calls, each given a fresh receiver built with the view model
                    // and null.
                    f6.y_2.v(androidx.lifecycle.t0_2.g(vm), null, new ReminderReceiver(vm, null), 3);
                    f6.y_2.v(androidx.lifecycle.t0_2.g(vm), null, new TaskReceiver(vm, null), 3);
                }
                break;
        }
    }

}
