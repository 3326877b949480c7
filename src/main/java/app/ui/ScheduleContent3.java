/*
 * Calls ComposeUi.ScheduleContent again with the stored label, color, IntRange, icon and two
 * callbacks. It passes changedFlags with bit 0 set through v0.b_2.z and defaultFlags unchanged.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class ScheduleContent3 implements Function2 {
    public final String label;

    public final int color;
    /**
     * The IntRange is passed straight to ScheduleContent without being checked or changed.
     */
    public final IntRange shape;
    public final int icon;
    public final Function0 onClick;
    public final Function1 onChange;

    public final int changedFlags;
    public final int defaultFlags;

    public ScheduleContent3(String label, int color, IntRange shape, int icon, Function0 onClick, Function1 onChange, int changedFlags, int defaultFlags) {
        this.label = label;
        this.color = color;
        this.shape = shape;
        this.icon = icon;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // For example, a changedFlags of 0 becomes 1 before v0.b_2.z is applied.
        int changed = v0.b_2.z(this.changedFlags | 1);
        ComposeUi.ScheduleContent(this.label, this.color, this.shape, this.icon, this.onClick, this.onChange, composer, changed, this.defaultFlags);
        return h5.o_2.a;
    }
}
