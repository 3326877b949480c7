/*
 * Stores the arguments for one call to CalendarComponents.HabitProgressCard and repeats that call
 * each time it is invoked with a Composer and an Integer.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

public final class DateRangeContent implements Function2 {
    public final List items;
    public final boolean enabled;
    /**
     * Passed to HabitProgressCard unchanged, between the enabled flag and the two callbacks.
     */
    public final long date;
    public final Function0 onPrev;
    public final Function0 onNext;

    public DateRangeContent(List d, boolean e, long f, Function0 g, Function0 h, int i) {
        this.items = d;
        this.enabled = e;
        this.date = f;
        this.onPrev = g;
        this.onNext = h;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // The Integer argument is unboxed and then not used; the call always passes
        // updateChangedFlags(0x1).
        int z = ComposerHelpers.updateChangedFlags(0x1);
        CalendarComponents.HabitProgressCard(items, enabled, date, onPrev, onNext, composer, z);
        return Unit.INSTANCE;
    }
}
