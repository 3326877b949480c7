package app.ui;

/**
 * Every kind runs the same call, p1.h(p0), with the value fixed at construction. Kind only picks
 * the branch.
 */
public final class IntCallAction implements v5.a_2 {
    public final int kind;
    public final int p0;
    public final v0.d1_2 p1;

    public IntCallAction(int i, v0.d1_2 intHolder, int i2) {
        this.kind = i2;
        this.p0 = i;
        this.p1 = intHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.p1.h(this.p0);
                return h5.o_2.a;
            case 1:
                this.p1.h(this.p0);
                return h5.o_2.a;
            default:
                this.p1.h(this.p0);
                return h5.o_2.a;
        }
    }
}
