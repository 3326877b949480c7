package app.ui;

public final class PlayerStatusAction implements v5.a_2 {
    public final int kind;
    public final v0.y0_2 visibleState;
    public final v0.d1_2 valueState;
    public final v0.y0_2 inputState;
    public final v0.y0_2 modeState;

    public PlayerStatusAction(v0.y0_2 visibleState, v0.d1_2 valueState, v0.y0_2 inputState, v0.y0_2 modeState, int kind) {
        this.kind = kind;
        this.visibleState = visibleState;
        this.valueState = valueState;
        this.inputState = inputState;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke() {
        // Both kinds hide visibleState and copy valueState into inputState as text. They differ in
        // the mode string and in how zero is handled.
        switch (this.kind) {
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                this.inputState.setValue(String.valueOf(this.valueState.g()));
                this.modeState.setValue("duration");
                return h5.o_2.a;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                // A stored 0 becomes "5" while any other value is kept, so 12 gives "12". Kind 0
                // would copy 0 as "0".
                this.inputState.setValue(String.valueOf(this.valueState.g() == 0 ? 5 : this.valueState.g()));
                this.modeState.setValue("prepare");
                return h5.o_2.a;
        }
    }
}
