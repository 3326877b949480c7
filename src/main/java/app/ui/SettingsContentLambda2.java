/*
 * Captures the arguments of one CalendarComponents.OptionChip call and makes that call with the
 * given Composer when invoked, ignoring the second argument.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.reminder2.ReminderRule;

public final class SettingsContentLambda2 implements Function2 {
    public final ReminderRule rule;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function1 callback;

    /**
     * The nine values are stored in the same order OptionChip takes them, so invoke forwards them
     * without reordering.
     */
    public SettingsContentLambda2(ReminderRule reminderRule, String str, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, Function0 firstAction, Function0 secondAction, Function1 callback, int i) {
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
        // The last argument is the result of v0.b_2.z(1), not a value taken from obj2; h5.o_2.a is
        // returned in every case.
        CalendarComponents.OptionChip(this.rule, this.text, this.firstFlag, this.secondFlag, this.thirdFlag, this.fourthFlag, this.firstAction, this.secondAction, this.callback, (Composer) obj, v0.b_2.z(1));
        return h5.o_2.a;
    }
}
