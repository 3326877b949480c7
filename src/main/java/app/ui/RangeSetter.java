/*
 * A two-argument callback that writes a pair of Integers into two MutableIntState holders, such as
 * the start and end of a range.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

public final class RangeSetter implements Function2 {
    public final int kind;
    public final MutableIntState first;
    public final MutableIntState second;

    public RangeSetter(MutableIntState first, MutableIntState second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        // Both arguments must be Integers; anything else throws ClassCastException before any
        // state is written.
        int intValue = ((Integer) o1).intValue();
        int intValue1 = ((Integer) o2).intValue();
        // Every kind does the same thing: the first value goes to first, then the second to
        // second. Each setIntValue is a separate write, so code reading the states between the two
        // calls can see the new first value with the old second value.
        switch (kind) {
            default: {
                this.first.setIntValue(intValue);
                this.second.setIntValue(intValue1);
                break;
            }
            case 1: {
                this.first.setIntValue(intValue);
                this.second.setIntValue(intValue1);
                break;
            }
            case 0: {
                this.first.setIntValue(intValue);
                this.second.setIntValue(intValue1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
