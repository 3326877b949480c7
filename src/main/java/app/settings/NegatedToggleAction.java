package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument action that calls the callback with the opposite of the value captured at
 * construction; ToggleSetting uses it as its click action, so clicking a checked toggle passes
 * false.
 */
public final class NegatedToggleAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final boolean value;

    public NegatedToggleAction(Function1 callback, boolean value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    /** Hands the negated value to the callback. */
    @Override
    public final Object invoke() {
        // Both branches are identical, and the value is captured once, so every invocation sends
        // the same negation regardless of variant.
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
