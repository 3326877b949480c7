package app.settings;

public final class NegatedToggleAction implements v5.a_2 {
    public final int variant;
    public final v5.c_2 callback;
    public final boolean value;

    public NegatedToggleAction(v5.c_2 callback, boolean value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    /** Hands the negated value to the callback. */
    @Override
    public final Object invoke() {
        // Every variant, including unknown ones, passes !value. The value is fixed at
        // construction, so later changes elsewhere are not seen here.
        switch (this.variant) {
            case 0: {
                Boolean negated = !this.value;
                this.callback.invoke(negated);
                break;
            }

            default: {
                Boolean negated = !this.value;
                this.callback.invoke(negated);
                break;
            }
        }
        return h5.o_2.a;
    }
}
