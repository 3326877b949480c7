/*
 * A no-argument action that gives callback one edited ReminderRule per invoke. The rule is built
 * by reminderRule.copy with arguments read back from that same rule. The variant fixed at
 * construction decides which condition fields are blanked.
 */
package app.ui;

import app.reminder2.ReminderRule;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// =====================================================================
// === 文件:app.ui.SettingsUpdateAction.java ===
// =====================================================================
public final class SettingsUpdateAction implements Function0 {
    /**
     * The source of every value in the copy. Its getters are read again on each invoke.
     */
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
        // copy takes 24 positional values. The ones replaced sit at position 12 (Wi-Fi name), 13
        // and 14 (Bluetooth name and address), and 15 and 16 (app packages and labels), so their
        // order must match copy's parameters.
        ReminderRule r = this.reminderRule;
        // Each case gives callback a copy of reminderRule, never reminderRule itself; the copy
        // keeps every other value.
        switch (this.variant) {
            case 0: {
                // Case 0 clears the Wi-Fi name, case 1 the Bluetooth name and address, and default
                // both app lists.
                ReminderRule copy = this.reminderRule.copy(r.getId(), r.getName(), r.getType(), r.getEnabled(), r.action,
                        r.getMessage(), r.getMessageTask(), r.getMessageMinutes(), r.getMessageTime(), r.getMessageSlotsMask(),
                        r.getLinkedTaskId(), "", r.getBluetoothName(), r.getBluetoothAddress(), r.getAppPackages(), r.getAppLabels(),
                        r.getTriggerMinuteOfDay(), r.getCalendarLeadMinutes(), r.getTimeWindowEnabled(), r.getStartMinuteOfDay(),
                        r.getEndMinuteOfDay(), r.getDaysMask(), r.getDailyLimit(), r.getHighPriority());
                // callback receives only the new rule; for example, a rule that had a Wi-Fi name
                // now carries an empty string there.
                this.callback.invoke(copy);
                return h5.o_2.a;
            }
            case 1: {
                ReminderRule copy = this.reminderRule.copy(r.getId(), r.getName(), r.getType(), r.getEnabled(), r.action,
                        r.getMessage(), r.getMessageTask(), r.getMessageMinutes(), r.getMessageTime(), r.getMessageSlotsMask(),
                        r.getLinkedTaskId(), r.getWifiSsid(), "", "", r.getAppPackages(), r.getAppLabels(),
                        r.getTriggerMinuteOfDay(), r.getCalendarLeadMinutes(), r.getTimeWindowEnabled(), r.getStartMinuteOfDay(),
                        r.getEndMinuteOfDay(), r.getDaysMask(), r.getDailyLimit(), r.getHighPriority());
                this.callback.invoke(copy);
                return h5.o_2.a;
            }
            default: {
                // emptyList is assigned inside the argument list and reused, so positions 15 and
                // 16 both receive the same i5.t_2.d object.
                java.util.List emptyList;
                ReminderRule copy = this.reminderRule.copy(r.getId(), r.getName(), r.getType(), r.getEnabled(), r.action,
                        r.getMessage(), r.getMessageTask(), r.getMessageMinutes(), r.getMessageTime(), r.getMessageSlotsMask(),
                        r.getLinkedTaskId(), r.getWifiSsid(), r.getBluetoothName(), r.getBluetoothAddress(), emptyList = i5.t_2.d, emptyList,
                        r.getTriggerMinuteOfDay(), r.getCalendarLeadMinutes(), r.getTimeWindowEnabled(), r.getStartMinuteOfDay(),
                        r.getEndMinuteOfDay(), r.getDaysMask(), r.getDailyLimit(), r.getHighPriority());
                this.callback.invoke(copy);
                return h5.o_2.a;
            }
        }
    }

}
