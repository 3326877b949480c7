/*
 * A Function0 with two behaviours. Kind 0 reports a face effect to a callback along with the
 * opposite of its captured flag. Kind 1 sets one of two boolean states to true, unless the first
 * is already true.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import app.partner.FaceEffect;

public final class ToggleStateAction implements Function0 {
    public final int kind;
    public final Object p0;
    public final Object p1;
    public final boolean p2;

    public ToggleStateAction(Function2 function2, FaceEffect faceEffect, boolean z) {
        this.kind = 0;
        this.p0 = function2;
        this.p1 = faceEffect;
        this.p2 = z;
    }

    public ToggleStateAction(boolean z, MutableState mutableState, MutableState mutableState2) {
        this.kind = 1;
        this.p2 = z;
        this.p0 = mutableState;
        this.p1 = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.p0;
                FaceEffect faceEffect = (FaceEffect) this.p1;
                // Sends the negation, so an action built with true makes the callback receive
                // false.
                Boolean valueOf = Boolean.valueOf(!this.p2);
                function2.invoke(faceEffect, valueOf);
                return h5.o_2.a;
            default:
                MutableState mutableState = (MutableState) this.p0;
                MutableState mutableState2 = (MutableState) this.p1;
                // Does nothing while the first state is true. That state must hold a non-null
                // Boolean, or the cast and unboxing throw.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    return h5.o_2.a;
                }
                // When the flag is set the second state becomes true, otherwise the first does, so
                // each call changes at most one state.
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
