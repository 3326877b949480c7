/*
 * A click handler picked by kind. Most kinds write a fixed value into the captured state and
 * return the same result. Kind 28 flips a boolean. Kinds 17 and 18 only read the state and return
 * what they find, without writing anything.
 */
package app.permission.ui;

import kotlin.jvm.functions.Function0;

import java.util.List;

import androidx.compose.runtime.MutableState;

/** Click action that writes a fixed value into a state, selected by kind. */
public final class FlagSetter implements Function0 {
    /**
     * Values range over 0 to 28. Any value outside that range takes the default branch and writes
     * false.
     */
    public final int kind;
    /**
     * Most kinds use this state as a boolean. Kinds 21 and 22 write integers, and kind 17 treats
     * it as a list.
     */
    public final MutableState flag;

    public FlagSetter(int kind, MutableState mutableState) {
        this.kind = kind;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState;
        Object newValue;
        switch (this.kind) {
            default: {
                newValue = Boolean.FALSE;
                mutableState = this.flag;
                break;
            }
            // Reads the current boolean and stores its negation, so true becomes false and false
            // becomes true. A non-boolean value throws.
            case 28: {
                mutableState = this.flag;
                Boolean current = (Boolean) mutableState.getValue();
                boolean toggled = !current.booleanValue();
                newValue = Boolean.valueOf(toggled);
                break;
            }
            case 27: {
                newValue = Boolean.TRUE;
                mutableState = this.flag;
                break;
            }
            case 26: {
                newValue = Boolean.FALSE;
                mutableState = this.flag;
                break;
            }
            case 25: {
                newValue = Boolean.FALSE;
                mutableState = this.flag;
                break;
            }
            case 24: {
                newValue = Boolean.FALSE;
                mutableState = this.flag;
                break;
            }
            case 23: {
                newValue = Boolean.TRUE;
                mutableState = this.flag;
                break;
            }
            // Kind 22 stores the Integer 1 and kind 21 stores the Integer 0, so the state they are
            // given must hold integers.
            case 22: {
                newValue = 1;
                mutableState = this.flag;
                break;
            }
            case 21: {
                newValue = 0;
                mutableState = this.flag;
                break;
            }
            case 20: {
                newValue = Boolean.TRUE;
                mutableState = this.flag;
                break;
            }
            case 19: {
                newValue = Boolean.FALSE;
                mutableState = this.flag;
                break;
            }
            // Returns the current boolean, boxed, instead of the shared result, and writes
            // nothing.
            case 18: {
                return ((Boolean) this.flag.getValue()).booleanValue();
            }
            // Returns the stored list, or null when no state was given. This is the only kind that
            // accepts a null state; every other kind would fail at the write below.
            case 17: {
                MutableState listState = this.flag;
                if (listState != null) {
                    newValue = (List) listState.getValue();
                    return newValue;
                }
                newValue = null;
                return newValue;
            }
            case 16: {
                newValue = Boolean.TRUE;
                mutableState = this.flag;
                break;
            }
            case 15: {
                newValue = Boolean.TRUE;
                mutableState = this.flag;
                break;
            }
            case 14: {
                newValue = Boolean.TRUE;
                mutableState = this.flag;
                break;
            }
            case 13: {
                newValue = Boolean.TRUE;
                mutableState = this.flag;
                break;
            }
            case 12: {
                newValue = Boolean.TRUE;
                mutableState = this.flag;
                break;
            }
            case 11: {
                newValue = Boolean.FALSE;
                mutableState = this.flag;
                break;
            }
            case 10: {
                newValue = Boolean.TRUE;
                mutableState = this.flag;
                break;
            }
            case 9: {
                newValue = Boolean.TRUE;
                mutableState = this.flag;
                break;
            }
            case 8: {
                newValue = Boolean.FALSE;
                mutableState = this.flag;
                break;
            }
            case 7: {
                newValue = Boolean.FALSE;
                mutableState = this.flag;
                break;
            }
            case 6: {
                newValue = Boolean.FALSE;
                mutableState = this.flag;
                break;
            }
            case 5: {
                newValue = Boolean.FALSE;
                mutableState = this.flag;
                break;
            }
            case 4: {
                newValue = Boolean.FALSE;
                mutableState = this.flag;
                break;
            }
            case 3: {
                newValue = Boolean.FALSE;
                mutableState = this.flag;
                break;
            }
            case 2: {
                newValue = Boolean.TRUE;
                mutableState = this.flag;
                break;
            }
            case 1: {
                newValue = Boolean.FALSE;
                mutableState = this.flag;
                break;
            }
            case 0: {
                newValue = Boolean.FALSE;
                mutableState = this.flag;
            }
        }
        // Every kind that breaks out of the switch writes here and returns the same shared result.
        mutableState.setValue(newValue);
        return h5.o_2.a;
    }
}
