package app.ui;

import app.reminder2.ReminderRule;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// =====================================================================
// === 文件:app.ui.SettingsUpdateAction.java ===
// =====================================================================
public final class SettingsUpdateAction implements Function0 {
    public final ReminderRule reminderRule;
    public final Function1 callback;
    // Selects which of the merged actions this instance performs.
    public final int variant;

    public SettingsUpdateAction(Function1 callback, ReminderRule reminderRule, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.reminderRule = reminderRule;
    }

    @Override
    public final Object invoke() {
        // Each case gives callback a copy from ReminderRule.copy, never reminderRule itself. The
        // slots not listed below are null, zero or false in all three cases.
        switch (this.variant) {
            case 0: {
                // The final int is different in each case, and so are the slots that carry "" or
                // i5.t_2.d. Case 0 fills one string slot, case 1 fills two, and default fills two
                // list slots.
                ReminderRule copy = ReminderRule.copy(this.reminderRule, null, null, false, null, null,
                        null, null, null, 0, 0L, "", null, null, null, null, 0, false, 0,
                        0, 0, 0, false, 16775167);
                this.callback.invoke(copy);
                return h5.o_2.a;
            }
            case 1: {
                ReminderRule copy = ReminderRule.copy(this.reminderRule, null, null, false, null, null,
                        null, null, null, 0, 0L, null, "", "", null, null, 0, false, 0,
                        0, 0, 0, false, 16764927);
                this.callback.invoke(copy);
                return h5.o_2.a;
            }
            default: {
                java.util.List emptyList;
                // The same i5.t_2.d instance fills both list slots.
                ReminderRule copy = ReminderRule.copy(this.reminderRule, null, null, false, null, null,
                        null, null, null, 0, 0L, null, null, null, emptyList = i5.t_2.d, emptyList, 0, false, 0,
                        0, 0, 0, false, 16728063);
                this.callback.invoke(copy);
                return h5.o_2.a;
            }
        }
    }

}
