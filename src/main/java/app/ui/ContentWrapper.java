/*
 * Stores the arguments for one of two CalendarComponents calls and repeats that call when invoked
 * with a Composer and an Integer. The constructor that is used fixes the kind: a PlanCard gives
 * kind 0 and ToggleRow, a String gives kind 1 and ToggleChip.
 */
package app.ui;

import app.permission.ui.PlanCard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import runtime.ComposerHelpers;

public final class ContentWrapper implements Function2 {
    public final int kind;
    /**
     * Holds either a PlanCard or a String, as kind records, so invoke casts it back to the
     * matching type.
     */
    public final Object target;
    public final Function0 action;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    /**
     * Sets kind 0, so invoke treats target as a PlanCard and calls ToggleRow.
     */
    public ContentWrapper(PlanCard target, Function0 action, boolean enabled, int changed, int flags) {
        this.kind = 0;
        this.target = target;
        this.action = action;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Sets kind 1, so invoke takes the default branch, treats target as a String and calls
     * ToggleChip.
     */
    public ContentWrapper(String target, boolean enabled, Function0 action, int changed, int flags) {
        this.kind = 1;
        this.target = target;
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (kind) {
            case 0: {
                PlanCard plan = (PlanCard) target;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                // ORs the stored changed value with 1 before passing it on. For example, changed 4
                // gives updateChangedFlags(5). The stored flags value is passed through as it is.
                int z = ComposerHelpers.updateChangedFlags(changed | 1);
                CalendarComponents.ToggleRow(plan, action, enabled, composer, z, flags);
                break;
            }
            default: {
                // Any kind other than 0 lands here, and the cast succeeds only because kind 1
                // comes from the String constructor.
                String arg0 = (String) target;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                int z = ComposerHelpers.updateChangedFlags(changed | 1);
                CalendarComponents.ToggleChip(arg0, enabled, action, composer, z, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
