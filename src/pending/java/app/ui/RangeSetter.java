package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.IntHolder;

/**
 * Two-argument setter storing the first Integer in first and the second in second; every kind does
 * the same.
 */
public final class RangeSetter implements Function2 {
    public final int kind;
    public final IntHolder first;
    public final IntHolder second;

    public RangeSetter(IntHolder first, IntHolder second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        // Both arguments must be Integer; any other type throws ClassCastException.
        int intValue = ((Integer) o1).intValue();
        int intValue1 = ((Integer) o2).intValue();
        switch (kind) {
            default: {
                this.first.set(intValue);
                this.second.set(intValue1);
                break;
            }
            case 1: {
                this.first.set(intValue);
                this.second.set(intValue1);
                break;
            }
            case 0: {
                this.first.set(intValue);
                this.second.set(intValue1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
