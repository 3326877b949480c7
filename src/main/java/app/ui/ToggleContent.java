/*
 * Stores the arguments for one call to CalendarComponents.drawLabelValueRow and repeats that call
 * each time it is invoked with a Composer and an Integer.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

public final class ToggleContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean checked;
    public final Function1 onToggle;
    /**
     * The change flags captured when this object was built, passed on in place of the Integer
     * received at invoke time.
     */
    public final int changed;

    public ToggleContent(String d, String e, boolean f, boolean g, Function1 h, int i) {
        this.title = d;
        this.subtitle = e;
        this.enabled = f;
        this.checked = g;
        this.onToggle = h;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // Sets the lowest bit on the stored flags. For example, changed 6 becomes
        // updateChangedFlags(7).
        int z = ComposerHelpers.updateChangedFlags(changed | 0x1);
        CalendarComponents.drawLabelValueRow(title, subtitle, enabled, checked, onToggle, composer, z);
        return Unit.INSTANCE;
    }
}
