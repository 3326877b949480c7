/*
 * A Function0 that, on each call, stores a value picked by kind into one captured MutableState:
 * Boolean TRUE, Boolean FALSE or null. Kind 4 instead hands false to
 * CalendarComponents.setBooleanState. One class thus covers many one-line callbacks, told apart
 * only by their kind number.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    /**
     * The kind comes first and is not validated. Values above 28 or below 0 fall to the default
     * branch.
     */
    public SetStateAction(int i, MutableState mutableState) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = this.state;
        switch (i) {
            // Kinds 0, 6, 11 to 14, 16 and 17 write TRUE.
            case 0:
                Boolean bool = Boolean.TRUE;
                mutableState.setValue(bool);
                return h5.o_2.a;
            // Kinds 1 to 3, 5, 7 to 10, 15 and 20 to 27 write FALSE. So does the default branch
            // for any other kind, negative ones included.
            case 1:
                Boolean bool2 = Boolean.FALSE;
                mutableState.setValue(bool2);
                return h5.o_2.a;
            case 2:
                Boolean bool3 = Boolean.FALSE;
                mutableState.setValue(bool3);
                return h5.o_2.a;
            case 3:
                Boolean bool4 = Boolean.FALSE;
                mutableState.setValue(bool4);
                return h5.o_2.a;
            case 4:
                // Kind 4 alone passes the state and false to CalendarComponents.setBooleanState
                // instead of calling setValue here.
                CalendarComponents.setBooleanState(mutableState, false);
                return h5.o_2.a;
            case 5:
                Boolean bool5 = Boolean.FALSE;
                mutableState.setValue(bool5);
                return h5.o_2.a;
            case 6:
                Boolean bool6 = Boolean.TRUE;
                mutableState.setValue(bool6);
                return h5.o_2.a;
            case 7:
                Boolean bool7 = Boolean.FALSE;
                mutableState.setValue(bool7);
                return h5.o_2.a;
            case 8:
                Boolean bool8 = Boolean.FALSE;
                mutableState.setValue(bool8);
                return h5.o_2.a;
            case 9:
                Boolean bool9 = Boolean.FALSE;
                mutableState.setValue(bool9);
                return h5.o_2.a;
            case 10:
                Boolean bool10 = Boolean.FALSE;
                mutableState.setValue(bool10);
                return h5.o_2.a;
            case 11:
                Boolean bool11 = Boolean.TRUE;
                mutableState.setValue(bool11);
                return h5.o_2.a;
            case 12:
                Boolean bool12 = Boolean.TRUE;
                mutableState.setValue(bool12);
                return h5.o_2.a;
            case 13:
                Boolean bool13 = Boolean.TRUE;
                mutableState.setValue(bool13);
                return h5.o_2.a;
            case 14:
                Boolean bool14 = Boolean.TRUE;
                mutableState.setValue(bool14);
                return h5.o_2.a;
            case 15:
                Boolean bool15 = Boolean.FALSE;
                mutableState.setValue(bool15);
                return h5.o_2.a;
            case 16:
                Boolean bool16 = Boolean.TRUE;
                mutableState.setValue(bool16);
                return h5.o_2.a;
            case 17:
                Boolean bool17 = Boolean.TRUE;
                mutableState.setValue(bool17);
                return h5.o_2.a;
            case 18:
                // Kinds 18, 19 and 28 are the only ones that write null, so a state used with them
                // must accept null.
                mutableState.setValue(null);
                return h5.o_2.a;
            case 19:
                mutableState.setValue(null);
                return h5.o_2.a;
            case 20:
                Boolean bool18 = Boolean.FALSE;
                mutableState.setValue(bool18);
                return h5.o_2.a;
            case 21:
                Boolean bool19 = Boolean.FALSE;
                mutableState.setValue(bool19);
                return h5.o_2.a;
            case 22:
                Boolean bool20 = Boolean.FALSE;
                mutableState.setValue(bool20);
                return h5.o_2.a;
            case 23:
                Boolean bool21 = Boolean.FALSE;
                mutableState.setValue(bool21);
                return h5.o_2.a;
            case 24:
                Boolean bool22 = Boolean.FALSE;
                mutableState.setValue(bool22);
                return h5.o_2.a;
            case 25:
                Boolean bool23 = Boolean.FALSE;
                mutableState.setValue(bool23);
                return h5.o_2.a;
            case 26:
                Boolean bool24 = Boolean.FALSE;
                mutableState.setValue(bool24);
                return h5.o_2.a;
            case 27:
                Boolean bool25 = Boolean.FALSE;
                mutableState.setValue(bool25);
                return h5.o_2.a;
            case 28:
                mutableState.setValue(null);
                return h5.o_2.a;
            default:
                Boolean bool26 = Boolean.FALSE;
                mutableState.setValue(bool26);
                return h5.o_2.a;
        }
    }
}
