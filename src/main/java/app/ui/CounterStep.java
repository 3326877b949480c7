/*
 * A no-argument action that changes a shared MutableIntState in one of three ways chosen by kind:
 * reset it, step it down with a floor, or step it up with a ceiling.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

public final class CounterStep implements Function0 {
    public final int kind;
    public final MutableIntState counter;

    public CounterStep(MutableIntState counter, int i) {
        this.kind = i;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Kind 1 decrements but never writes less than 2. For example, 2 becomes 1, which is
            // clamped back to 2.
            case 1: {
                int value = counter.getIntValue() - 1;
                if (value < 2) {
                    value = 2;
                }
                counter.setIntValue(value);
                break;
            }
            // Every kind other than 0 and 1 increments and caps the result at 1000. For example,
            // 1000 becomes 1001, which is clamped to 1000.
            default: {
                int value = counter.getIntValue() + 1;
                if (value > 1000) {
                    value = 1000;
                }
                counter.setIntValue(value);
                break;
            }
            // Kind 0 writes 0 with no clamping.
            case 0: {
                counter.setIntValue(0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
