/*
 * A Function0 that, on each call, writes the int fixed at construction into the captured
 * MutableIntState.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;

public final class IntCallAction implements Function0 {
    public final int kind;
    public final int p0;
    public final MutableIntState p1;

    public IntCallAction(int i, MutableIntState intHolder, int i2) {
        this.kind = i2;
        this.p0 = i;
        this.p1 = intHolder;
    }

    @Override
    public final Object invoke() {
        // Every kind, including unknown ones, does the same write of p0 into p1. An action built
        // with p0 = 3 always leaves the holder at 3.
        switch (this.kind) {
            case 0:
                this.p1.setIntValue(this.p0);
                return h5.o_2.a;
            case 1:
                this.p1.setIntValue(this.p0);
                return h5.o_2.a;
            default:
                this.p1.setIntValue(this.p0);
                return h5.o_2.a;
        }
    }
}
