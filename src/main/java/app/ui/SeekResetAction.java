/*
 * Stores an Integer in intState and then sets visibleState to false; all three kind cases share
 * one body, so kind does not change the result.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class SeekResetAction implements Function1 {
    public final int kind;
    public final MutableIntState intState;
    public final MutableState visibleState;

    public SeekResetAction(MutableIntState intState, MutableState mutableState, int kind) {
        this.kind = kind;
        this.intState = intState;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast needs a boxed Integer, so a Long or other Number throws ClassCastException;
        // e.g. 30 leaves intState at 30 and visibleState false.
        int value = (Integer) obj;
        switch (this.kind) {
            case 0:
            case 1:
            default:
                this.intState.setIntValue(value);
                this.visibleState.setValue(Boolean.FALSE);
                return h5.o_2.a;
        }
    }
}
