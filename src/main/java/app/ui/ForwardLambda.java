/*
 * Defers a call to BatteryComposables.showValueRow, holding its two strings, a long and two ints
 * until the function is invoked with a Composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ForwardLambda implements Function2 {
    public final String p0;
    public final String p1;
    public final long p2;
    public final int p3;
    public final int p4;

    public ForwardLambda(String str, String str2, long j, int i, int i2) {
        this.p0 = str;
        this.p1 = str2;
        this.p2 = j;
        this.p3 = i;
        this.p4 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // p3 gets its lowest bit set before v0.b_2.z, while p4 is passed unchanged.
        BatteryComposables.showValueRow(this.p0, this.p1, this.p2, (Composer) obj, v0.b_2.z(this.p3 | 1), this.p4);
        return h5.o_2.a;
    }
}
