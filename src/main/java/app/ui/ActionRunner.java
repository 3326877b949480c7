/*
 * Dispatches on a fixed variant to one of three ReminderPanelKt composables. Each call passes the
 * stored ChargeStats and ScheduleViewModel together with the invoking Composer. The int passed on
 * is always v0.b_2.z(1), whatever the second invoke argument holds.
 */
package app.ui;

import app.battery.ChargeStats;
import app.permission.ui.ScheduleViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Holds the variant and the two objects that are forwarded unchanged on every invocation.
 */
public final class ActionRunner implements Function2 {

    public final int variant;
    public final ChargeStats stats;
    public final ScheduleViewModel viewModel;

    public ActionRunner(ChargeStats stats, ScheduleViewModel viewModel, int flags, int variant) {
        this.variant = variant;
        this.stats = stats;
        this.viewModel = viewModel;
    }

    public final Object invoke(Object composer, Object flags) {
        int variant = this.variant;
        Composer composerImpl = (Composer) composer;
        // Computed once before the switch, so every branch receives the same value.
        int updatedChanged = v0.b_2.z(1);
        switch (variant) {
            case 0: {
                ReminderPanelKt.ReminderPanel(this.stats, this.viewModel, composerImpl, updatedChanged);
                break;
            }
            // Variants 1 and 2 both call ReminderList, and 3 and any other value call
            // ReminderSummary; only 0 reaches ReminderPanel.
            case 1: {
                ReminderPanelKt.ReminderList(this.stats, this.viewModel, composerImpl, updatedChanged);
                break;
            }
            case 2: {
                ReminderPanelKt.ReminderList(this.stats, this.viewModel, composerImpl, updatedChanged);
                break;
            }
            case 3: {
                ReminderPanelKt.ReminderSummary(this.stats, this.viewModel, composerImpl, updatedChanged);
                break;
            }
            default: {
                ReminderPanelKt.ReminderSummary(this.stats, this.viewModel, composerImpl, updatedChanged);
            }
        }

        return Unit.INSTANCE;
    }
}
