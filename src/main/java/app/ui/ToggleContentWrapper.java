/*
 * Two composable contents chosen by variant. Each remembers a UiActionAction1 built from function,
 * valueState and flagState, with the branch number 0 or 1 as its last argument, and passes it to
 * s0.e4_2.e. Variant 0 passes CalendarComponents.BodyStyle; any other variant passes
 * CalendarComponents.SecondaryButtonContent. Both skip the body through skipToGroupEnd when the
 * change bits allow.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

// =====================================================================
// === 文件:app.ui.ToggleContentWrapper.java ===
// =====================================================================
public final class ToggleContentWrapper implements Function2 {

    public final MutableState valueState;
    public final Function1 function;
    public final MutableState flagState;
    // Selects which of the merged contents this instance renders.
    public final int variant;

    public ToggleContentWrapper(Function1 function, MutableState valueState, MutableState flagState, int variant) {
        this.variant = variant;
        this.function = function;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only function is compared, so the remembered action keeps the valueState and
                    // flagState it was built with until function changes.
                    boolean functionChanged = composer.changed(this.function);
                    Object action = composer.rememberedValue();
                    // composer.changed compares by equality, not by instance as changedInstance
                    // does, so an equal but new function object keeps the old action.
                    if (functionChanged || action == v0.n_2.a) {
                        action = new UiActionAction1(this.function, this.valueState, this.flagState, 0);
                        composer.updateRememberedValue(action);
                    }
                    s0.e4_2.e((Function0) action, null, false, null, null, null, CalendarComponents.BodyStyle, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            }
            default: {
                Composer composer = (Composer) p0;
                int changed = (Integer) p1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean functionChanged = composer.changed(this.function);
                    Object action = composer.rememberedValue();
                    if (functionChanged || action == v0.n_2.a) {
                        // Matches case 0, except that the action's last argument is 1 and
                        // SecondaryButtonContent is passed.
                        action = new UiActionAction1(this.function, this.valueState, this.flagState, 1);
                        composer.updateRememberedValue(action);
                    }
                    s0.e4_2.e((Function0) action, null, false, null, null, null, CalendarComponents.SecondaryButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return h5.o_2.a;
            }
        }
    }

}
