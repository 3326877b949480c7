package app.ui;

public final class SubmitAction implements v5.a_2 {
    public final int kind;
    public final v5.c_2 callback;
    public final v0.y0_2 valueState;
    public final v0.y0_2 visibleState;

    public SubmitAction(v5.c_2 callback, v0.y0_2 valueState, v0.y0_2 visibleState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.valueState = valueState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        Object unit = h5.o_2.a;
        // callback runs before visibleState changes, so if it throws, the visibility holder keeps
        // its old value.
        switch (this.kind) {
            case 0:
                this.callback.invoke((String) this.valueState.getValue());
                this.visibleState.setValue(Boolean.FALSE);
                break;
            default:
                this.callback.invoke(CalendarComponents.snapshotFormState(this.valueState));
                // This kind writes null rather than false, so readers of this holder must accept
                // null.
                this.visibleState.setValue(null);
                break;
        }
        return unit;
    }
}
