package app.ui;

import app.reminder2.ReminderRule;

public final class SettingsContentLambda2 implements v5.e_2 {
    public final ReminderRule rule;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final v5.a_2 firstAction;
    public final v5.a_2 secondAction;
    public final v5.c_2 callback;

    /**
     * The trailing int is ignored. invoke always hands v0.b_2.z the constant 1, whatever value was
     * passed here.
     */
    public SettingsContentLambda2(ReminderRule reminderRule, String str, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, v5.a_2 firstAction, v5.a_2 secondAction, v5.c_2 callback, int i) {
        this.rule = reminderRule;
        this.text = str;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments reach OptionChip in the order the constructor took them. Reordering
        // OptionChip's parameters means reordering this call to match.
        CalendarComponents.OptionChip(this.rule, this.text, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.firstAction, this.secondAction, this.callback, (v0.r_2) obj, v0.b_2.z(1));
        return h5.o_2.a;
    }
}
