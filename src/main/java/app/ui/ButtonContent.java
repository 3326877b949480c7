/*
 * Supplies composable content in one of two forms chosen by variant. Form 0 hands s0.e4_2.e a
 * remembered ResetAction built from onClick and state, together with the action label. Any other
 * variant passes onClick itself, the save content and a flag computed from the text held in state.
 * Both forms first ask the composer whether to run at all.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final MutableState state;

    public ButtonContent(Function0 function0, MutableState mutableState, int i) {
        this.variant = i;
        this.onClick = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The first argument is false only when the low two bits of the flags equal 2;
                // e.g. flags 2 let the composer skip to the group end if it can.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    Function0 clickAction = this.onClick;
                    boolean f = composer.changed(clickAction);
                    Object remembered = composer.rememberedValue();
                    // The ResetAction is rebuilt only when onClick differs from the last
                    // composition or nothing is remembered yet (v0.n_2.a), so other recompositions
                    // pass down the same instance.
                    if (f || remembered == v0.n_2.a) {
                        ResetAction resetAction = new ResetAction(clickAction, this.state, 0);
                        composer.updateRememberedValue(resetAction);
                        remembered = resetAction;
                    }
                    s0.e4_2.e((Function0) remembered, null, false, null, null, null, CalendarComponents.actionButtonLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (!composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // The third argument is true exactly when d6.f_2.z0 returns false for the
                    // current string in state.
                    boolean z = !d6.f_2.z0((String) this.state.getValue());
                    s0.e4_2.e(this.onClick, null, z, null, null, null, CalendarComponents.saveButtonContent, composer2, 805306368, 506);
                }
                return Unit.INSTANCE;
        }
    }
}
