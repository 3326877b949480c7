package app.ui;

// =====================================================================
// === 文件:app.ui.ResetFlagsAction.java ===
// =====================================================================
public final class ResetFlagsAction implements v5.a_2 {
    public final v0.y0_2 targetState;
    public final v0.y0_2 flagState;
    // Selects which of the merged actions this instance performs.
    public final int variant;

    public ResetFlagsAction(v0.y0_2 targetState, v0.y0_2 flagState, int variant) {
        this.variant = variant;
        this.targetState = targetState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // Every case writes targetState first and then sets flagState to TRUE. Only the value
        // written to targetState differs.
        switch (this.variant) {
            // After case 0 or default, targetState holds null. After cases 1 to 3 it holds FALSE.
            case 0: {
                v0.y0_2 state = this.targetState;
                state.setValue(null);
                this.flagState.setValue(Boolean.TRUE);
                return h5.o_2.a;
            }
            case 1: {
                v0.y0_2 state = this.targetState;
                state.setValue(Boolean.FALSE);
                this.flagState.setValue(Boolean.TRUE);
                return h5.o_2.a;
            }
            case 2: {
                v0.y0_2 state = this.targetState;
                state.setValue(Boolean.FALSE);
                this.flagState.setValue(Boolean.TRUE);
                return h5.o_2.a;
            }
            case 3: {
                v0.y0_2 state = this.targetState;
                state.setValue(Boolean.FALSE);
                this.flagState.setValue(Boolean.TRUE);
                return h5.o_2.a;
            }
            default: {
                v0.y0_2 state = this.targetState;
                state.setValue(null);
                this.flagState.setValue(Boolean.TRUE);
                return h5.o_2.a;
            }
        }
    }

}
