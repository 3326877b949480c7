package app.ui;

// =====================================================================
// === 文件:app.ui.ToggleContentWrapper.java ===
// =====================================================================
public final class ToggleContentWrapper implements v5.e_2 {

    public final v0.y0_2 valueState;
    public final v5.c_2 function;
    public final v0.y0_2 flagState;
    // Selects which of the merged contents this instance renders.
    public final int variant;

    public ToggleContentWrapper(v5.c_2 function, v0.y0_2 valueState, v0.y0_2 flagState, int variant) {
        this.variant = variant;
        this.function = function;
        this.valueState = valueState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The two variants differ in two ways: the UiActionAction1 variant they build, and the
        // style given to e. Variant 0 uses BodyStyle and any other variant uses
        // SecondaryButtonContent.
        switch (this.variant) {
            case 0: {
                v0.r_2 composer = (v0.r_2) p0;
                int changed = (Integer) p1;
                // When R returns false, nothing is built or emitted and U is called instead.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    boolean functionChanged = composer.f(this.function);
                    Object action = composer.O();
                    // The stored action is rebuilt only when f reports a changed function or O
                    // returns v0.n_2.a. A change to valueState or flagState alone keeps the
                    // earlier action and the states it captured.
                    if (functionChanged || action == v0.n_2.a) {
                        action = new UiActionAction1(this.function, this.valueState, this.flagState, 0);
                        composer.j0(action);
                    }
                    s0.e4_2.e((v5.a_2) action, null, false, null, null, null, CalendarComponents.BodyStyle, composer, 805306368, 510);
                } else {
                    composer.U();
                }
                return h5.o_2.a;
            }
            default: {
                v0.r_2 composer = (v0.r_2) p0;
                int changed = (Integer) p1;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    boolean functionChanged = composer.f(this.function);
                    Object action = composer.O();
                    if (functionChanged || action == v0.n_2.a) {
                        action = new UiActionAction1(this.function, this.valueState, this.flagState, 1);
                        composer.j0(action);
                    }
                    s0.e4_2.e((v5.a_2) action, null, false, null, null, null, CalendarComponents.SecondaryButtonContent, composer, 805306368, 510);
                } else {
                    composer.U();
                }
                return h5.o_2.a;
            }
        }
    }

}
