/*
 * A Function0 that, on each call, writes one value chosen by kind into a captured MutableState, so
 * one class serves many call sites that each set or reset one piece of state. The values written
 * are Boolean TRUE or FALSE, null, 0L, DateBoundary.START or END, or ChartMode.DATE or SERIES;
 * kind 8 instead negates the current boolean. The state is used raw, so nothing here checks that
 * the value fits what the state holds.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import screens.DateBoundary;

public final class ResetStateAction2 implements Function0 {
    public final int kind;
    public final MutableState state;

    public ResetStateAction2(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0, 12, 18 and 22 write FALSE, and kinds 19, 20, 21 and 27 write TRUE.
            case 0:
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                return h5.o_2.a;
            // Kind 1 writes START, while kinds 2 and 4 both write END.
            case 1:
                this.state.setValue(DateBoundary.START);
                return h5.o_2.a;
            case 2:
                this.state.setValue(DateBoundary.END);
                return h5.o_2.a;
            // Kinds 3, 5 to 7, 13, 14, 16, 17, 23 to 26 and 28 write null. So does the default
            // branch, which means any kind outside 0 to 28, negative ones included, clears the
            // state.
            case 3:
                this.state.setValue(null);
                return h5.o_2.a;
            case 4:
                this.state.setValue(DateBoundary.END);
                return h5.o_2.a;
            case 5:
                this.state.setValue(null);
                return h5.o_2.a;
            case 6:
                this.state.setValue(null);
                return h5.o_2.a;
            case 7:
                this.state.setValue(null);
                return h5.o_2.a;
            case 8:
                MutableState mutableState = this.state;
                // Flips the stored boolean, so true becomes false and false becomes true. The
                // current value must be a non-null Boolean, or the cast and unboxing throw
                // ClassCastException or NullPointerException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return h5.o_2.a;
            case 9:
                // Kinds 9 and 10 choose between the two ChartMode values.
                this.state.setValue(ChartMode.DATE);
                return h5.o_2.a;
            case 10:
                this.state.setValue(ChartMode.SERIES);
                return h5.o_2.a;
            case 11:
                // Kinds 11 and 15 write 0L, which boxes to a Long, not an Integer.
                this.state.setValue(0L);
                return h5.o_2.a;
            case 12:
                Boolean bool2 = Boolean.FALSE;
                this.state.setValue(bool2);
                return h5.o_2.a;
            case 13:
                this.state.setValue(null);
                return h5.o_2.a;
            case 14:
                this.state.setValue(null);
                return h5.o_2.a;
            case 15:
                this.state.setValue(0L);
                return h5.o_2.a;
            case 16:
                this.state.setValue(null);
                return h5.o_2.a;
            case 17:
                this.state.setValue(null);
                return h5.o_2.a;
            case 18:
                Boolean bool3 = Boolean.FALSE;
                this.state.setValue(bool3);
                return h5.o_2.a;
            case 19:
                Boolean bool4 = Boolean.TRUE;
                this.state.setValue(bool4);
                return h5.o_2.a;
            case 20:
                Boolean bool5 = Boolean.TRUE;
                this.state.setValue(bool5);
                return h5.o_2.a;
            case 21:
                Boolean bool6 = Boolean.TRUE;
                this.state.setValue(bool6);
                return h5.o_2.a;
            case 22:
                Boolean bool7 = Boolean.FALSE;
                this.state.setValue(bool7);
                return h5.o_2.a;
            case 23:
                this.state.setValue(null);
                return h5.o_2.a;
            case 24:
                this.state.setValue(null);
                return h5.o_2.a;
            case 25:
                this.state.setValue(null);
                return h5.o_2.a;
            case 26:
                this.state.setValue(null);
                return h5.o_2.a;
            case 27:
                Boolean bool8 = Boolean.TRUE;
                this.state.setValue(bool8);
                return h5.o_2.a;
            case 28:
                this.state.setValue(null);
                return h5.o_2.a;
            default:
                this.state.setValue(null);
                return h5.o_2.a;
        }
    }
}
