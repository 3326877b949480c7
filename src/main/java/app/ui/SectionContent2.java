/*
 * Renders a button for a date picker and remembers its click action in the composer, so
 * recomposition reuses the action instead of building a new one. Kind 0 builds DatePickerAction
 * mode 0 and rebuilds it when the picker or stateA changes. Every other kind builds mode 2 and
 * rebuilds it only when the picker changes. The button content is CalendarComponents.constant166
 * for kind 0 and LocalPlanIcons for the rest.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import material.BatteryTheme;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;

public final class SectionContent2 implements Function2 {
    public final int kind;
    public final DatePickerState state;
    public final MutableState stateA;
    public final MutableState stateB;

    public SectionContent2(DatePickerState picker, MutableState stateA, MutableState stateB, int i) {
        this.kind = i;
        this.state = picker;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // Runs the body unless the low two bits of changed equal 2. For example, changed 2
                // passes false and lets the composer skip to the group end, while changed 3 passes
                // true and runs the body.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    DatePickerState picker = state;
                    boolean changedPicker = composer.changed(picker);
                    MutableState stateRef = this.stateA;
                    // Uses a non-short-circuit OR so that both changed calls always run, which
                    // keeps the composer's slot reads in step from one composition to the next.
                    boolean changedAny = changedPicker | composer.changed(stateRef);
                    Object value = composer.rememberedValue();
                    // ComposerEmpty.INSTANCE means nothing is remembered yet, so the first
                    // composition always builds the action.
                    if (changedAny || value == ComposerEmpty.INSTANCE) {
                        value = new DatePickerAction(picker, stateRef, stateB, 0);
                        composer.updateRememberedValue(value);
                    }
                    BatteryTheme.button((Function0) value, null, false, null, null, null, CalendarComponents.constant166, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    DatePickerState picker = state;
                    boolean changedPicker = composer.changed(picker);
                    Object value = composer.rememberedValue();
                    // Only the picker is checked here, so stateA and stateB stay as they were
                    // captured in the remembered action until the picker itself changes.
                    if (changedPicker || value == ComposerEmpty.INSTANCE) {
                        value = new DatePickerAction(picker, stateA, stateB, 2);
                        composer.updateRememberedValue(value);
                    }
                    BatteryTheme.button((Function0) value, null, false, null, null, null, CalendarComponents.LocalPlanIcons, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
