package app.ui;

import app.ui.common.ButtonLabels;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Variant 0 shows a button whose click runs a ResetAction wrapping onClick and the state. Any
 * other value shows the save button, enabled from the state text.
 */
public final class ButtonContent implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final v0.y0_2 state;

    public ButtonContent(Function0 function0, v0.y0_2 mutableState, int i) {
        this.variant = i;
        this.onClick = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                v0.r_2 composer = (v0.r_2) obj;
                int intValue = ((Number) obj2).intValue();
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                } else {
                    Function0 clickAction = this.onClick;
                    boolean f = composer.f(clickAction);
                    Object remembered = composer.O();
                    // A new ResetAction is built and stored through j0 only when f reports a
                    // change or O returns v0.n_2.a. Otherwise the stored one is reused.
                    if (f || remembered == v0.n_2.a) {
                        ResetAction resetAction = new ResetAction(clickAction, this.state, 0);
                        composer.j0(resetAction);
                        remembered = resetAction;
                    }
                    s0.e4_2.e((Function0) remembered, null, false, null, null, null, CalendarComponents.actionButtonLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                v0.r_2 composer2 = (v0.r_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (!composer2.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.U();
                } else {
                    // The state must hold a String, and the button is enabled when d6.f_2.z0
                    // returns false for it.
                    boolean z = !d6.f_2.z0((String) this.state.getValue());
                    s0.e4_2.e(this.onClick, null, z, null, null, null, ButtonLabels.saveLabel, composer2, 805306368, 506);
                }
                return Unit.INSTANCE;
        }
    }
}
