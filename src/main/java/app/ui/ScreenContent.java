/*
 * Stores a ReminderRule and a one-argument callback and, when invoked with a Composer and an
 * Integer, renders one of two CalendarComponents views. Kind 0 shows the reminder editor, and
 * every other kind shows a card built from the same rule and callback.
 */
package app.ui;

import app.reminder2.ReminderRule;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

public final class ScreenContent implements Function2 {
    public final int kind;
    public final ReminderRule repository;
    public final Function1 callback;

    /**
     * Kind comes from the last argument, i1.
     */
    public ScreenContent(ReminderRule repository, Function1 callback, int i, int i1) {
        this.kind = i1;
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        switch (kind) {
            case 0: {
                // The editor always gets updateChangedFlags(1).
                int z = ComposerHelpers.updateChangedFlags(1);
                CalendarComponents.showReminderEditor(repository, callback, composer, z);
                break;
            }
            default: {
                // The card always gets updateChangedFlags(49), whatever Integer came in.
                int z = ComposerHelpers.updateChangedFlags(49);
                CalendarComponents.showCard(repository, callback, composer, z);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
