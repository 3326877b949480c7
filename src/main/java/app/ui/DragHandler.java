/*
 * Works as a one-argument callback that accumulates numeric deltas into a shared
 * MutableFloatState. Each call reads the current value, adds the delta and writes back what
 * x5.a_2.j returns, so successive calls build on one another.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableFloatState;

/**
 * Variants 0 and 1 update a float state from a drag delta, with 0 and factor passed as bounds.
 */
public final class DragHandler implements Function1 {
    public final int variant;
    public final float factor;
    public final Object target;

    public DragHandler(float f, MutableFloatState floatState, int i) {
        this.variant = i;
        this.factor = f;
        this.target = floatState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                MutableFloatState offsetState = (MutableFloatState) this.target;
                // E.g. value 10, delta 5 and factor 100 produce the call x5.a_2.j(15, 0, 100); a
                // delta that is not a Number fails with ClassCastException.
                offsetState.setFloatValue(x5.a_2.j(offsetState.getFloatValue() + ((Number) obj).floatValue(), 0.0f, this.factor));
                return unit;
            case 1:
                MutableFloatState offsetState2 = (MutableFloatState) this.target;
                offsetState2.setFloatValue(x5.a_2.j(offsetState2.getFloatValue() + ((Number) obj).floatValue(), 0.0f, this.factor));
                return unit;
            default: throw new IllegalStateException("variant " + variant);
        }
    }
}
