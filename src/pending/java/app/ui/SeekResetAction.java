package app.ui;

public final class SeekResetAction implements v5.c_2 {
    public final int kind;
    public final v0.d1_2 intState;
    public final v0.y0_2 visibleState;

    public SeekResetAction(v0.d1_2 intState, v0.y0_2 mutableState, int kind) {
        this.kind = kind;
        this.intState = intState;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Integer argument fails here, before any state is touched.
        int value = (Integer) obj;
        // Every kind runs the same two steps: store the value first, then set visibleState to
        // false.
        switch (this.kind) {
            case 0:
            case 1:
            default:
                this.intState.h(value);
                this.visibleState.setValue(Boolean.FALSE);
                return h5.o_2.a;
        }
    }
}
