package app.ui;

import app.partner.FaceEffect;

public final class ToggleStateAction implements v5.a_2 {
    public final int kind;
    public final Object p0;
    public final Object p1;
    public final boolean p2;

    public ToggleStateAction(v5.e_2 function2, FaceEffect faceEffect, boolean z) {
        this.kind = 0;
        this.p0 = function2;
        this.p1 = faceEffect;
        this.p2 = z;
    }

    public ToggleStateAction(boolean z, v0.y0_2 mutableState, v0.y0_2 mutableState2) {
        this.kind = 1;
        this.p2 = z;
        this.p0 = mutableState;
        this.p1 = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                v5.e_2 function2 = (v5.e_2) this.p0;
                FaceEffect faceEffect = (FaceEffect) this.p1;
                // Sends the inverse of the captured flag, not of any current state.
                Boolean valueOf = Boolean.valueOf(!this.p2);
                function2.invoke(faceEffect, valueOf);
                return h5.o_2.a;
            default:
                v0.y0_2 mutableState = (v0.y0_2) this.p0;
                v0.y0_2 mutableState2 = (v0.y0_2) this.p1;
                // Once the first state holds true, calls do nothing. Otherwise only one state is
                // set: the second when the flag is true, the first when it is false. A null first
                // state fails on unboxing.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    return h5.o_2.a;
                }
                if (this.p2) {
                    mutableState2.setValue(Boolean.TRUE);
                    return h5.o_2.a;
                }
                Boolean bool = Boolean.TRUE;
                mutableState.setValue(bool);
                return h5.o_2.a;
        }
    }
}
