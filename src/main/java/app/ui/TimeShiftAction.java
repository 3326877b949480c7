/*
 * Steps an hour-and-minute pair and reports the result through a captured callback. Kinds 0 and 1
 * move the hour by one, kinds 2 and 3 move the time by five minutes, and other kinds send p2 XOR
 * p1 to a one-argument callback. Results stay within 0 to 23 hours and 0 to 59 minutes when p1 is
 * 0 to 23 and p2 is 0 to 59.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Function;

public final class TimeShiftAction implements Function0 {
    public final int kind;
    public final int p1;
    public final int p2;
    public final Function p0;

    public TimeShiftAction(int i, int i2, Function2 function2, int i3) {
        this.kind = i3;
        this.p1 = i;
        this.p2 = i2;
        this.p0 = function2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.p0;
                // Moves the hour up with wrap, so 23 becomes (23 + 1) % 24 = 0. Minutes pass
                // unchanged.
                Integer valueOf = Integer.valueOf((this.p1 + 1) % 24);
                Integer valueOf2 = Integer.valueOf(this.p2);
                function2.invoke(valueOf, valueOf2);
                return h5.o_2.a;
            case 1:
                ((Function2) this.p0).invoke(Integer.valueOf((this.p1 + 23) % 24), Integer.valueOf(this.p2));
                return h5.o_2.a;
            case 2:
                // five minutes forward, wrapping around midnight
                int i = (this.p1 * 60) + this.p2 + 5;
                ((Function2) this.p0).invoke(Integer.valueOf((i / 60) % 24), Integer.valueOf(i % 60));
                return h5.o_2.a;
            case 3:
                // five minutes back (1435 = 24 * 60 - 5), wrapping around midnight
                int i2 = (this.p1 * 60) + this.p2 + 1435;
                ((Function2) this.p0).invoke(Integer.valueOf((i2 / 60) % 24), Integer.valueOf(i2 % 60));
                return h5.o_2.a;
            default:
                // Kinds 4 and above, and negative kinds, expect p0 to be a Function1. A Function2
                // here throws ClassCastException.
                Function1 function1 = (Function1) this.p0;
                Integer valueOf3 = Integer.valueOf(this.p2 ^ this.p1);
                function1.invoke(valueOf3);
                return h5.o_2.a;
        }
    }

    public TimeShiftAction(Function function, int i, int i2, int i3) {
        this.kind = i3;
        this.p0 = function;
        this.p1 = i;
        this.p2 = i2;
    }
}
