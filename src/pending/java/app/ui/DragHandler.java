package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;

/**
 * Variants 0 and 1 update a float state from a drag delta, with 0 and factor passed as bounds.
 * Variant 2 advances a transition from a frame time.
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

    /**
     * This constructor always selects variant 2, and the other constructor must be given 0 or 1.
     */
    public DragHandler(n.i1_2 transition, float f) {
        this.variant = 2;
        this.target = transition;
        this.factor = f;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                MutableFloatState offsetState = (MutableFloatState) this.target;
                offsetState.setFloatValue(x5.a_2.j(offsetState.getFloatValue() + ((Number) obj).floatValue(), 0.0f, this.factor));
                return unit;
            case 1:
                MutableFloatState offsetState2 = (MutableFloatState) this.target;
                offsetState2.setFloatValue(x5.a_2.j(offsetState2.getFloatValue() + ((Number) obj).floatValue(), 0.0f, this.factor));
                return unit;
            default:
                boolean z = false;
                long longValue = ((Number) obj).longValue();
                n.i1_2 transition = (n.i1_2) this.target;
                boolean g = transition.g();
                MutableLongState startTime = transition.g;
                if (!g) {
                    // The first frame records the start time.
                    if (((v0.h2) f1.o_2.t(startTime.e, startTime)).c == Long.MIN_VALUE) {
                        startTime.g(longValue);
                        transition.a.a.setValue(Boolean.TRUE);
                    }
                    // Elapsed time since the recorded start. A non-zero factor divides it and
                    // rounds: 1000 with factor 2 gives 500, and 3 with factor 2 gives 2.
                    long j = longValue - ((v0.h2) f1.o_2.t(startTime.e, startTime)).c;
                    float f = this.factor;
                    // A NaN factor makes the quotient NaN and throws. A factor of 0 skips scaling
                    // and passes true to h.
                    if (f != 0.0f) {
                        double d = (double) j / f;
                        if (Double.isNaN(d)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        j = Math.round(d);
                    }
                    if (transition.b == null) {
                        transition.f.g(j);
                    }
                    if (f == 0.0f) {
                        z = true;
                    }
                    transition.h(j, z);
                }
                return Unit.INSTANCE;
        }
    }
}
