/*
 * Supplies initial values for a Compose screen. invoke uses the kind fixed at construction to
 * return a state holder with a default value, a shared constant, a random UUID string or the
 * default light colours. Kinds with no case throw.
 */
package androidx.room;

import com.milevo.app.service.MetricOverlayController;


import app.ui.ChartMode;

import result.Done;

import java.util.UUID;

import composition.ComposerHelpers;


import app.theme.ThemeColors;

import app.reminder2.Group;






import kotlin.jvm.functions.Function0;

// d selects which initial value or factory result this action supplies.
public final class i_2 implements Function0 {
    /**
     * Kind chosen once at construction. invoke switches on it every time.
     */
    public final int d_3;

    public i_2(int i) {
        this.d_3 = i;
    }

    @Override // ClickAction
    public final Object invoke() {
        switch (this.d_3) {
            case 5:
                // Kind 5 never produces a value. It always throws, so reading this default fails
                // whenever no LocalLifecycleOwner value has been provided.
                throw new IllegalStateException("CompositionLocal " + "LocalLifecycleOwner" + " not present");
            case 6:
                return ComposerHelpers.stateOf(Group.TODAY);
            case 7:
                return Done.INSTANCE;
            case 8:
                return ComposerHelpers.stateOf(Boolean.FALSE);
            case 9:
                return ComposerHelpers.stateOf(Boolean.FALSE);
            case 10:
                return ComposerHelpers.stateOf(Boolean.FALSE);
            case 11:
                return ComposerHelpers.stateOf(Boolean.FALSE);
            case 12:
                return MetricOverlayController.noop();
            case 13:
                // Each call makes a new random UUID. Two invocations give different 36-character
                // strings.
                return UUID.randomUUID().toString();
            case 22:
                return ComposerHelpers.stateOf("");
            case 23:
                return ComposerHelpers.stateOf(Boolean.FALSE);
            case 24:
                return ComposerHelpers.stateOf(ChartMode.DATE);
            case 25:
                return ComposerHelpers.stateOf(0L);
            case 27:
                return ThemeColors.INSTANCE.getDefaultLightColors();
            // Kinds without a case, such as 14, end here with the message "kind 14".
            default: throw new IllegalStateException("kind " + this.d_3);
        }
    }
}
