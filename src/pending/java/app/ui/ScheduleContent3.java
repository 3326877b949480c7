package app.ui;

/**
 * Stored-argument wrapper that calls ComposeUi.ScheduleContent. changedFlags and defaultFlags are
 * captured at construction.
 */
public final class ScheduleContent3 implements v5.e_2 {
    public final String label;

    public final int color;
    public final a6.d_2 shape;
    public final int icon;
    public final v5.a_2 onClick;
    public final v5.c_2 onChange;

    public final int changedFlags;
    public final int defaultFlags;

    public ScheduleContent3(String label, int color, a6.d_2 shape, int icon, v5.a_2 onClick, v5.c_2 onChange, int changedFlags, int defaultFlags) {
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
        v0.r_2 composer = (v0.r_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the stored flags before v0.b_2.z. For example, 4 | 1 = 5.
        int changed = v0.b_2.z(this.changedFlags | 1);
        ComposeUi.ScheduleContent(this.label, this.color, this.shape, this.icon, this.onClick, this.onChange, composer, changed, this.defaultFlags);
        return h5.o_2.a;
    }
}
